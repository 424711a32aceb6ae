// Stands in for the app's PHP backend (stubs/server): material management (材料管理, a paid tile: getAuthPass
// free=2 type=5): stock-in (入库单, wsno) and stock-out (出库单, exno) requests reviewed by the founder or an
// admin, and the stock on hand they leave. The app only reviews requests (it has no screen that makes them),
// so they are made in store.stockMoves. Every endpoint answers only while the team's VIP is active.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MaterialApi implements Routes.Area {

    /** A stock-in (out false; type 1 purchase in, 3 return) or stock-out request. */
    public static class StockMove {
        /** wsno of a stock-in, exno of a stock-out. */
        public String no;
        public String teamId;
        public boolean out;
        public String type = "1";
        public String pname = "";
        public String category = "";
        public double nums;
        public String unit = "";
        public String projectId = "";
        public String applicantUserId = "";
        public String remark = "";
        /** "0" pending, "1" passed, "2" rejected. */
        public String state = "0";
        public long createdAt;
    }

    @Override
    public void register(Routes r) {
        r.add("/Affairs/listWarehous", req -> list(req, false));
        r.add("/Affairs/listExWarehous", req -> list(req, true));
        r.add("/Affairs/warehousDetail", req -> detail(req, false));
        r.add("/Affairs/exWarehousDetail", req -> detail(req, true));
        r.add("/Affairs/appoveWarehous", req -> review(req, false));
        r.add("/Affairs/appoveExWarehous", req -> review(req, true));
        r.add("/Affairs/stockInventory", this::inventory);
        r.add("/Affairs/listZcatroy", this::categories);
    }

    private static String number(double n) {
        return n == Math.rint(n) ? String.valueOf((long) n) : String.valueOf(n);
    }

    private static Object goodsBean(Request req, StockMove s) {
        return Json.obj("wsno", s.out ? "" : s.no, "exno", s.out ? s.no : "", "pname", s.pname, "nums", number(s.nums),
                "unit", s.unit, "project_name", req.store.projectTitle(s.projectId), "uname", req.store.nameOf(s.teamId, s.applicantUserId),
                "remark", s.remark, "create_time", Store.datetime(s.createdAt), "state", s.state);
    }

    // POST /Affairs/listWarehous {type (1|3; other = both), state ("0" pending, "1" passed, "2" rejected)} and
    // /Affairs/listExWarehous {state} → [GoodsBean {wsno|exno, pname, nums, unit, project_name, uname, remark,
    // create_time, state}] of the team, newest first. Error: 会员.
    Object list(Request req, boolean out) {
        Store.Member m = WorkerApi.paidMember(req);
        String type = req.param("type").trim();
        List<Object> list = new ArrayList<>();
        for (StockMove s : req.store.stockMoves.values()) {
            if (s.teamId.equals(m.teamId) && s.out == out && req.matches("state", s.state)
                    && (out || !(type.equals("1") || type.equals("3")) || s.type.equals(type))) {
                list.add(0, goodsBean(req, s));
            }
        }
        return list;
    }

    private static StockMove move(Request req, Store.Member m, boolean out) {
        StockMove s = req.store.stockMoves.get(req.param(out ? "exno" : "wsno").trim());
        if (s == null || !s.teamId.equals(m.teamId) || s.out != out) {
            throw req.fail("单据不存在");
        }
        return s;
    }

    // POST /Affairs/warehousDetail {wsno} | /Affairs/exWarehousDetail {exno} → GoodsBean. Errors: 单据不存在 / 会员.
    Object detail(Request req, boolean out) {
        return goodsBean(req, move(req, WorkerApi.paidMember(req), out));
    }

    // POST /Affairs/appoveWarehous {wsno, state "1" pass | "2" reject} | /Affairs/appoveExWarehous {exno, state} →
    // msg "审核通过" / "已拒绝"; founder or admin, pending requests only; a stock-out needs the stock on hand. Errors:
    // 单据不存在 / 暂未分配权限 / 该单据已审核 / 请选择审核结果 / 库存不足 / 会员.
    Object review(Request req, boolean out) {
        Store.Member m = WorkerApi.paidMember(req);
        StockMove s = move(req, m, out);
        if (m.iden() > 2) {
            throw req.fail("暂未分配权限");
        }
        if (!s.state.equals("0")) {
            throw req.fail("该单据已审核");
        }
        String state = req.param("state").trim();
        if (!state.equals("1") && !state.equals("2")) {
            throw req.fail("请选择审核结果");
        }
        if (out && state.equals("1") && onHand(req.store, s.teamId, s.projectId, s.pname, s.unit) < s.nums) {
            throw req.fail("库存不足");
        }
        s.state = state;
        return Reply.msg(state.equals("1") ? "审核通过" : "已拒绝");
    }

    private static double onHand(Store store, String teamId, String projectId, String pname, String unit) {
        double n = 0;
        for (StockMove s : store.stockMoves.values()) {
            if (s.teamId.equals(teamId) && s.state.equals("1") && s.projectId.equals(projectId) && s.pname.equals(pname)
                    && s.unit.equals(unit)) {
                n += s.out ? -s.nums : s.nums;
            }
        }
        return n;
    }

    // POST /Affairs/stockInventory {pname (part of the name), zcatroy (category), project_id (each "" = any)} →
    // [GoodsBean {pname, nums (on hand), unit, project_name}] from the passed requests. Error: 会员.
    Object inventory(Request req) {
        Store.Member m = WorkerApi.paidMember(req);
        String name = req.param("pname").trim();
        Map<String, StockMove> sums = new LinkedHashMap<>();
        for (StockMove s : req.store.stockMoves.values()) {
            if (s.teamId.equals(m.teamId) && s.state.equals("1") && s.pname.contains(name)
                    && req.matches("zcatroy", s.category) && req.matches("project_id", s.projectId)) {
                StockMove sum = sums.computeIfAbsent(s.projectId + "\n" + s.pname + "\n" + s.unit, k -> {
                    StockMove t = new StockMove();
                    t.teamId = s.teamId;
                    t.pname = s.pname;
                    t.unit = s.unit;
                    t.projectId = s.projectId;
                    return t;
                });
                sum.nums += s.out ? -s.nums : s.nums;
            }
        }
        List<Object> out = new ArrayList<>();
        for (StockMove s : sums.values()) {
            out.add(Json.obj("pname", s.pname, "nums", number(s.nums), "unit", s.unit, "project_name",
                    req.store.projectTitle(s.projectId)));
        }
        return out;
    }

    // POST /Affairs/listZcatroy → [CatroyBean {id, title}]: the categories the team's requests use. Error: 会员.
    Object categories(Request req) {
        Store.Member m = WorkerApi.paidMember(req);
        List<String> seen = new ArrayList<>();
        List<Object> out = new ArrayList<>();
        for (StockMove s : req.store.stockMoves.values()) {
            if (s.teamId.equals(m.teamId) && !s.category.isEmpty() && !seen.contains(s.category)) {
                seen.add(s.category);
                out.add(Json.obj("id", s.category, "title", s.category));
            }
        }
        return out;
    }
}
