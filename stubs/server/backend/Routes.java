// Stands in for the app's PHP backend (stubs/server): the registry of paths. Each area (AccountApi,
// TeamApi, ...) registers its handlers here; BackendServer lists the areas.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Routes {

    /** Returns the answer's data (sent with errorCode 0), a Reply, or null (msg "操作成功"); throws ApiException for errors. */
    public interface Handler {
        Object handle(Request req);
    }

    /** One area of the backend: registers its paths. */
    public interface Area {
        void register(Routes routes);
    }

    /** Paths that never answer 401 for an unknown token (signing in, documents, files). */
    private static final String[] OPEN = {"/NoLogin/", "/WxLogin/", "/Platform/", "/Notify/", "/cos/", "/uploads/"};

    private final Map<String, Handler> exact = new HashMap<>();
    private final Map<String, Handler> ignoringCase = new HashMap<>();
    private final List<String> prefixes = new ArrayList<>();
    private final List<Handler> prefixHandlers = new ArrayList<>();

    /** path as the app writes it ("/Project/list?team_id=" and "UserManage/userInfo" are fine). */
    public void add(String path, Handler handler) {
        String p = normalise(path);
        exact.put(p, handler);
        ignoringCase.put(p.toLowerCase(Locale.ROOT), handler);
    }

    /** Every path that starts with prefix (e.g. "/cos/"). */
    public void prefix(String prefix, Handler handler) {
        prefixes.add(prefix);
        prefixHandlers.add(handler);
    }

    public Handler find(String normalisedPath) {
        Handler h = exact.get(normalisedPath);
        if (h == null) {
            h = ignoringCase.get(normalisedPath.toLowerCase(Locale.ROOT));
        }
        for (int i = 0; h == null && i < prefixes.size(); i++) {
            if (normalisedPath.startsWith(prefixes.get(i))) {
                h = prefixHandlers.get(i);
            }
        }
        return h;
    }

    public static boolean isOpen(String normalisedPath) {
        for (String p : OPEN) {
            if (normalisedPath.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    /** "/api.php/Project/list?x=1", "/api.phpUserManage/userInfo" and "UserManage/userInfo" → "/Project/list", "/UserManage/userInfo". */
    public static String normalise(String path) {
        String p = path == null ? "" : path;
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        if (p.startsWith("/api.php")) {
            p = p.substring("/api.php".length());
        }
        p = ("/" + p).replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
