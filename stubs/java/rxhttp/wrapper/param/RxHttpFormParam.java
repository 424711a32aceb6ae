// Stand-in for RxHttp 2.x (rxhttp.wrapper.param.RxHttpFormParam): a POST of a form, url-encoded, or
// multipart/form-data once a file was added (a key may repeat, e.g. "file[]").
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {

    private boolean multipart;

    public RxHttpFormParam(String url) {
        super(url);
    }

    public RxHttpFormParam addFile(String key, File file) {
        params.add(new KeyValue(key, file));
        multipart = true;
        return this;
    }

    @Override
    protected Request buildRequest(HttpUrl httpUrl, List<KeyValue> params) {
        RequestBody body;
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (KeyValue kv : params) {
                if (kv.value instanceof File) {
                    File file = (File) kv.value;
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                    builder.addFormDataPart(kv.key, file.getName(), RequestBody.create(file, mediaType));
                } else {
                    builder.addFormDataPart(kv.key, String.valueOf(kv.value));
                }
            }
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (KeyValue kv : params) {
                builder.add(kv.key, String.valueOf(kv.value));
            }
            body = builder.build();
        }
        return new Request.Builder().url(httpUrl).post(body).build();
    }
}
