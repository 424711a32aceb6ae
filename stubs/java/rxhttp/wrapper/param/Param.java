// Stand-in for RxHttp 2.x (rxhttp.wrapper.param.Param): the parameter holder handed to the global
// parameter assembly of RxHttpPlugins.
package rxhttp.wrapper.param;

public interface Param<P extends Param<P>> {

    P add(String key, Object value);
}
