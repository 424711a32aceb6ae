// Stand-in for RxHttp 2.x (rxhttp.wrapper.param.RxHttpNoBodyParam): a GET whose parameters go into
// the query, after any query already written in the url.
package rxhttp.wrapper.param;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {

    public RxHttpNoBodyParam(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(HttpUrl httpUrl, List<KeyValue> params) {
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (KeyValue kv : params) {
            builder.addQueryParameter(kv.key, String.valueOf(kv.value));
        }
        return new Request.Builder().url(builder.build()).get().build();
    }
}
