// Stands in for the app's PHP backend (stubs/server): an error a handler throws, answered in the envelope
// as {"errorCode": code, "msg": message, "data": null}.
package backend;

public class ApiException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
