package telvino.yuejia.com.telvino.Tools;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services and the shared OkHttp client.
 *
 * When the Java system property {@code telvino.server} is set (e.g. http://127.0.0.1:18045/),
 * every request made through {@link #getOkHttpClient()} goes to that scheme, host and port, with
 * its own path and query kept. Without it the app's own addresses are used.
 */
public class NetUtils {

    /**
     * Name of the system property that points the app's requests at another server.
     */
    public static final String SERVER_PROPERTY = "telvino.server";

    private static OkHttpClient okHttpClient;

    /**
     * A Retrofit service on baseUrl with Gson bodies and RxJava2 Observables.
     */
    public static <T> T createService(Class<T> clazz, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(clazz);
    }

    /**
     * The one client of the app, with the server redirect applied.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new ServerRedirectInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    /**
     * Rewrites scheme, host and port to the server named by {@link #SERVER_PROPERTY}, read on each
     * request; the path and query are kept.
     */
    static class ServerRedirectInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty(SERVER_PROPERTY);
            if (server == null || server.trim().length() == 0) {
                return chain.proceed(request);
            }
            HttpUrl target = HttpUrl.parse(server.trim());
            if (target == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
