// Stands in for the app's PHP backend (stubs/server): one answer. JSON answers go out in the envelope
// {"errorCode":0,"msg":"...","data":...} that the app's ResponseParser reads; files go out as raw bytes.
package backend;

public class Reply {
    public int errorCode;
    public String msg;
    public Object data;
    /** Raw answers (served files) only. */
    public int status = 200;
    public String contentType;
    public byte[] bytes;

    public static Reply ok(String msg, Object data) {
        Reply r = new Reply();
        r.msg = msg;
        r.data = data;
        return r;
    }

    public static Reply ok(Object data) {
        return ok("请求成功", data);
    }

    /** data null: the app's parser hands msg to the caller (String answers, toasts). */
    public static Reply msg(String msg) {
        return ok(msg, null);
    }

    public static Reply error(int code, String msg) {
        Reply r = new Reply();
        r.errorCode = code;
        r.msg = msg;
        return r;
    }

    public static Reply file(String contentType, byte[] bytes) {
        Reply r = new Reply();
        r.contentType = contentType;
        r.bytes = bytes;
        if (bytes == null) {
            r.status = 404;
            r.contentType = "text/plain; charset=utf-8";
            r.bytes = "not found".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
        return r;
    }
}
