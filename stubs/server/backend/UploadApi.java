// Stands in for the app's PHP backend (stubs/server): uploads kept in memory (store.files) and served back
// by URL: the multipart uploads of /NoLogin/upload(More), and the PUT of the Tencent COS stand-in.
package backend;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UploadApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.add("/NoLogin/upload", this::upload);
        r.add("/NoLogin/uploadMore", this::uploadMore);
        r.prefix("/cos/", this::cos);
        r.prefix("/uploads/", this::serve);
    }

    // POST multipart /NoLogin/upload {file} → String: the file's URL here, http://<host>/api.php/uploads/<yyyyMMdd>/<n>.<ext>.
    // Error: 请选择文件.
    Object upload(Request req) {
        List<Request.Upload> files = req.files("file");
        if (files.isEmpty()) {
            throw req.fail("请选择文件");
        }
        return Reply.ok("上传成功", url(req, keep(req, files.get(0))));
    }

    // POST multipart /NoLogin/uploadMore {file[] ×n} → String "uploads/<yyyyMMdd>/<n>.mp4,uploads/<yyyyMMdd>/<m>.png":
    // paths relative to http://<host>/api.php/, in the order sent (the app prefixes its own host; localPath(url)
    // maps such a URL back). Error: 请选择文件.
    Object uploadMore(Request req) {
        List<Request.Upload> files = req.files("file");
        if (files.isEmpty()) {
            throw req.fail("请选择文件");
        }
        List<String> keys = new ArrayList<>();
        for (Request.Upload f : files) {
            keys.add(keep(req, f));
        }
        return Reply.ok("上传成功", String.join(",", keys));
    }

    // PUT /api.php/cos/<bucket>/<key...> (the COS stand-in's upload), body = the file → String: its URL (the same URL);
    // GET on that URL → the bytes, content type from the extension (HTTP 404 when absent).
    Object cos(Request req) {
        String key = req.path.substring(1);
        if ("PUT".equals(req.method) || "POST".equals(req.method)) {
            String name = key.substring(key.lastIndexOf('/') + 1);
            keep(req, key, name, contentType(name), req.body);
            return Reply.ok("上传成功", url(req, key));
        }
        return serve(req);
    }

    // GET /api.php/uploads/... → the bytes kept by /NoLogin/upload(More) (HTTP 404 when absent).
    Object serve(Request req) {
        Store.StoredFile f = req.store.files.get(req.path.substring(1));
        return f == null ? Reply.file(null, null) : Reply.file(f.contentType, f.bytes);
    }

    /** Keeps an uploaded part under uploads/<yyyyMMdd>/<n>.<ext>; returns that key. */
    public static String keep(Request req, Request.Upload u) {
        String name = u.filename == null ? "" : u.filename;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && dot < name.length() - 1 ? name.substring(dot) : "";
        String key = datedKey(req, ext);
        return keep(req, key, name, contentType(key), u.bytes);
    }

    /** A new key uploads/<yyyyMMdd>/<n><ext>. */
    public static String datedKey(Request req, String ext) {
        return "uploads/" + Store.date(req.store.now()).replace("-", "") + "/" + req.store.newId("file") + ext;
    }

    /** Keeps bytes under key in store.files; returns the key. */
    public static String keep(Request req, String key, String name, String contentType, byte[] bytes) {
        Store.StoredFile f = new Store.StoredFile();
        f.key = key;
        f.name = name;
        f.contentType = contentType;
        f.bytes = bytes;
        f.createdAt = req.store.now();
        req.store.files.put(key, f);
        return key;
    }

    /** Appends one CSV row; a cell with a comma, quote or line break is quoted. */
    public static void csvLine(StringBuilder csv, String... cells) {
        for (int i = 0; i < cells.length; i++) {
            String c = cells[i] == null ? "" : cells[i];
            csv.append(i == 0 ? "" : ",").append(c.matches(".*[,\"\\n].*") ? "\"" + c.replace("\"", "\"\"") + "\"" : c);
        }
        csv.append('\n');
    }

    /** Keeps a CSV (UTF-8) under key → ExportBean {url, name, suffix "csv"}. */
    public static Map<String, Object> csvExport(Request req, String key, String name, CharSequence csv) {
        keep(req, key, name, "text/csv; charset=utf-8", csv.toString().getBytes(StandardCharsets.UTF_8));
        return Json.obj("url", url(req, key), "name", name, "suffix", "csv");
    }

    /** The URL that serves a stored key back. */
    public static String url(Request req, String key) {
        return req.baseUrl() + "/" + key;
    }

    /** Any URL or path of a stored file (whatever host the app put in front) → its key, e.g. "uploads/20240101/3.png". */
    public static String localPath(String url) {
        if (url == null) {
            return "";
        }
        for (String p : new String[]{"uploads/", "cos/"}) {
            int i = url.indexOf(p);
            if (i == 0 || (i > 0 && url.charAt(i - 1) == '/')) {
                return url.substring(i);
            }
        }
        return url;
    }

    public static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "mp4":
                return "video/mp4";
            case "mov":
                return "video/quicktime";
            case "3gp":
                return "video/3gpp";
            case "pdf":
                return "application/pdf";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "txt":
                return "text/plain; charset=utf-8";
            default:
                String guess = URLConnection.guessContentTypeFromName(name);
                return guess == null ? "application/octet-stream" : guess;
        }
    }
}
