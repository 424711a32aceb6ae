// Stands in for the app's PHP backend (stubs/server): one real-name worker (点工) of a team's roster, kept in
// store.workers. The fields carry WorkerBean's JSON names, so a worker serialises as the app's WorkerBean. The
// attendance area reads the roster (team punches); the roster's own endpoints belong to the worker area.
package backend;

public class Worker {
    /** Worker id (WorkerBean.id, sent back as werid/workerid). */
    public String id;
    public transient String teamId;
    public String uname = "";
    public String iconurl = "";
    public String nation = "";
    public String idcard = "";
    public String idarea = "";
    public String idtel = "";
    public String banker = "";
    public String bankcd = "";
    /** Work type (工种) id and name. */
    public String workid = "";
    public String wname = "";
    public String project_id = "";
    public String project_name = "";
    /** Team group (班组) id and name. */
    public String tid = "";
    public String tname = "";
    /** Skill and attainment ratings (stars). */
    public float artkind;
    public float vocation;
    public String remarks = "";
    /** "1" active, "2" left. */
    public String reside = "1";
}
