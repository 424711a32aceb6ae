// Stands in for the app's PHP backend (stubs/server): the registry of paths. Each area (AccountApi,
// TeamApi, ...) registers its handlers here; BackendServer lists the areas.
package backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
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

    /** Normalised path, lower-cased → handler (the app writes some paths in another case). */
    private final Map<String, Handler> paths = new HashMap<>();
    /** Prefix → handler, in the order added. */
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();

    /** path as the app writes it ("/Project/list?team_id=" and "UserManage/userInfo" are fine). */
    public void add(String path, Handler handler) {
        paths.put(normalise(path).toLowerCase(Locale.ROOT), handler);
    }

    /** Every path that starts with prefix (e.g. "/cos/"). */
    public void prefix(String prefix, Handler handler) {
        prefixes.put(prefix, handler);
    }

    public Handler find(String normalisedPath) {
        Handler h = paths.get(normalisedPath.toLowerCase(Locale.ROOT));
        if (h != null) {
            return h;
        }
        for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
            if (normalisedPath.startsWith(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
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
