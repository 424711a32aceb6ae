// Stands in for the app's PHP backend (stubs/server): a small in-memory HTTP server on the JDK's
// com.sun.net.httpserver, answering BASE_URL paths (/api.php/<path> and /api.php<path>) always with HTTP 200
// and the envelope {"errorCode":0,"msg":"...","data":...} that the app's ResponseParser reads.
// Run: java -Dbackend.port=8080 backend.BackendServer (port 0 = any free port).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class BackendServer {

    /** Every area of the backend; a new area is one more line here. */
    static List<Routes.Area> areas() {
        return Arrays.asList(
                new AccountApi(),
                new MainApi(),
                new TeamApi(),
                new ProjectApi(),
                new VipApi(),
                new DocumentApi(),
                new FinanceApi(),
                new PostsApi(),
                new MemberApi(),
                new MediaPostApi(),
                new WatermarkApi(),
                new PunchApi(), new WorkbenchApi(),
                new WorkerApi(), new ApproveApi(), new MaterialApi(), new TilesApi(),
                new UploadApi(),
                new VideoApi());
    }

    /** Masked in the log. */
    private static final List<String> SECRET = Arrays.asList("pwd", "again_pwd", "password", "confirm_password");

    private static final com.google.gson.Gson ENVELOPE_GSON = Json.GSON.newBuilder().serializeNulls().create();

    public final Store store = new Store();
    public final Routes routes = new Routes();
    private final HttpServer http;
    private final ExecutorService pool;

    private BackendServer(int port) throws IOException {
        for (Routes.Area a : areas()) {
            a.register(routes);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts on this machine's loopback; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What Url.BASE_URL should be set to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api.php";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Starts on the port of the system property backend.port (default 8080) and stays up. */
    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(System.getProperty("backend.port", "8080"));
        BackendServer s = start(port);
        System.out.println("[backend] listening on " + s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Request req = Request.parse(store, ex, body);
            Reply reply;
            synchronized (store) {
                reply = dispatch(req);
            }
            log(req, reply);
            if (reply.bytes != null) {
                ex.getResponseHeaders().set("Content-Type", reply.contentType);
                send(ex, reply.status, reply.bytes);
            } else {
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                send(ex, 200, envelope(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace(System.out);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, 200, envelope(Reply.error(500, "服务器错误：" + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    Reply dispatch(Request req) {
        Routes.Handler h = routes.find(req.path);
        if (h == null) {
            return Reply.error(404, "接口不存在：" + req.path);
        }
        if (!Routes.isOpen(req.path) && !req.token().isEmpty() && req.account() == null) {
            return Reply.error(401, "登录信息已过期，请重新登录");
        }
        try {
            Object out = h.handle(req);
            if (out instanceof Reply) {
                return (Reply) out;
            }
            return out == null ? Reply.msg("操作成功") : Reply.ok(out);
        } catch (ApiException e) {
            return Reply.error(e.code, e.getMessage());
        }
    }

    static String envelope(Reply r) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", r.errorCode);
        o.addProperty("msg", r.msg == null ? "" : r.msg);
        JsonElement data = r.data == null ? JsonNull.INSTANCE : Json.GSON.toJsonTree(r.data);
        o.add("data", data);
        return ENVELOPE_GSON.toJson(o);
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static void log(Request req, Reply reply) {
        StringBuilder p = new StringBuilder();
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            String v = SECRET.contains(e.getKey()) ? "***" : e.getValue();
            if (v.length() > 60) {
                v = v.substring(0, 60) + "…";
            }
            p.append(p.length() == 0 ? "" : ", ").append(e.getKey()).append('=').append(v);
        }
        for (Request.Upload u : req.files) {
            p.append(p.length() == 0 ? "" : ", ").append(u.field).append("=<").append(u.filename)
                    .append(' ').append(u.bytes.length).append(" B>");
        }
        String answer = reply.bytes != null ? reply.status + " " + reply.bytes.length + " B"
                : reply.errorCode + " " + (reply.msg == null ? "" : reply.msg);
        System.out.println("[backend] " + req.method + " " + req.path + " {" + p + "} -> " + answer);
    }
}
