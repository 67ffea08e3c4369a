package app.remoteconfig;

import android.app.Application;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Names the app on each request of the weather client: its package name as the user agent and as
 * the Android package header, as the app's other API calls send them.
 */
public final class AppContextInterceptor implements Interceptor {
    private final Application application;

    public AppContextInterceptor(Application application) {
        this.application = application;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String packageName = application.getPackageName();
        Request request = chain.request().newBuilder()
                .header("User-Agent", packageName)
                .header("X-Android-Package", packageName)
                .build();
        return chain.proceed(request);
    }
}
