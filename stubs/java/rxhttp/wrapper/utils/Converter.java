// Stand-in for RxHttp 2.x (rxhttp.wrapper.utils.Converter): reads an OkHttp answer with Gson into
// rawType<types...>; a non-2xx status throws HttpStatusCodeException.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public class Converter {

    private static final Gson GSON = new Gson();

    public static <R> R convertTo(Response response, Type rawType, Type... types) throws IOException {
        if (!response.isSuccessful()) {
            throw new HttpStatusCodeException(response);
        }
        Type type = TypeToken.getParameterized(rawType, types).getType();
        ResponseBody body = response.body();
        String json = body == null ? "" : body.string();
        R result = GSON.fromJson(json, type);
        if (result == null) {
            throw new IllegalStateException("Could not read the body as " + type + ": " + json);
        }
        return result;
    }
}
