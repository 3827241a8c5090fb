// Part of the replacement server (standin.server, see ReplacementServer): the OkHttp interceptor
// that the HTTP stand-ins in stubs/ (xUtils 2 and 3) put on their clients, so their requests reach
// the server that the system property "app.server" names. The app's own clients carry
// com.jz.basic.network.interceptor.HostRewriteInterceptor, which does the same.
package standin.server;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When "app.server" is set (e.g. http://127.0.0.1:18080), sends each request there: scheme, host
 * and port become the server's, path and query stay, and the header X-Original-Host names the host
 * it was meant for. Unset, requests go out unchanged.
 */
public final class HostRewrite implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(ReplacementServer.PROPERTY);
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        HttpUrl url = request.url();
        if (target == null || (target.host().equals(url.host()) && target.port() == url.port())) {
            return chain.proceed(request);
        }
        HttpUrl rewritten = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(rewritten).header("X-Original-Host", url.host()).build());
    }
}
