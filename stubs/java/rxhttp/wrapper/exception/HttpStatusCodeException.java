// Stand-in for RxHttp 2.x (rxhttp.wrapper.exception.HttpStatusCodeException): an HTTP answer whose
// status is not 2xx. getLocalizedMessage() gives the status code.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {

    private final int statusCode;

    public HttpStatusCodeException(Response response) {
        super(response.code() + " " + response.message() + " " + response.request().url());
        this.statusCode = response.code();
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(statusCode);
    }
}
