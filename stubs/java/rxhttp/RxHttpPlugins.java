// Stand-in for RxHttp 2.x (rxhttp.RxHttpPlugins), not served by any registry: holds the OkHttpClient
// and the global parameter assembly that every request runs before it is sent.
package rxhttp;

import java.util.function.Function;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {

    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private Function<? super Param<?>, ? extends Param<?>> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    public RxHttpPlugins setDebug(boolean debug) {
        return this;
    }

    /**
     * Runs on every request whose assembly is enabled, after the caller's own parameters were added.
     */
    public RxHttpPlugins setOnParamAssembly(Function<? super Param<?>, ? extends Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public static OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) plugins.okClient = new OkHttpClient();
        return plugins.okClient;
    }

    public static void onParamAssembly(Param<?> param) {
        if (plugins.onParamAssembly != null) plugins.onParamAssembly.apply(param);
    }
}
