// Stand-in for RxHttp 2.x (rxhttp.wrapper.exception.ParseException): a backend answer that could not
// be turned into the wanted result. getLocalizedMessage() gives the error code, getMessage() the message.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {

    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
