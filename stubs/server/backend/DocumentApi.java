// Stands in for the app's PHP backend (stubs/server): the documents shown by the app (about, user agreement,
// privacy, share text, customer service), kept in store.documents.
package backend;

import java.util.Map;

public class DocumentApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.add("/Platform/documentDetail", this::documents);
    }

    // POST /Platform/documentDetail {type? user|privacy|aboutus|share_app|customer_service} → MineData: every key of
    // store.documents {share_app, privacy, aboutus, user, customer_service} as {type, title, content}, whatever type asks.
    Object documents(Request req) {
        Map<String, Object> out = Json.obj();
        for (Store.Document d : req.store.documents.values()) {
            out.put(d.type, Json.obj("type", d.type, "title", d.title, "content", d.content));
        }
        return out;
    }
}
