package app.booster.core;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** 给每个请求加上公共参数：应用 key 与渠道 */
public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // addQueryParameter appends, so a request that already carries these names ends up with
        // them twice.
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter(StringDecoder.decode(""), ApiManager.APP_KEY_PARAM)
                .addQueryParameter(StringDecoder.decode(""), ApiManager.CHANNEL_PARAM)
                .build();
        // Method, headers and body are kept; only the URL is replaced.
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
