/*
 * An OkHttp interceptor that sends each Retrofit call to the host registered for the endpoint its
 * interface method names. It reads the Invocation tag on the request, then the method's
 * BaseUrlAnnotation. It looks up the matching entry in DefaultEndpoints.ENDPOINTS and rewrites the
 * request URL before passing it down the chain.
 */
package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.util.AddBaseUrlException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

public final class BaseUrlInterceptor implements Interceptor {

    // Moves the request onto the scheme, host and port registered for the method's base URL type.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Retrofit attaches the Invocation tag. Without the tag or the annotation, label stays
        // null and the call fails with AddBaseUrlException instead of being sent.
        Invocation invocation = request.tag(Invocation.class);
        Method method = null;
        if (invocation != null) {
            method = invocation.method();
        }

        BaseUrlAnnotation annotation = null;
        if (method != null) {
            annotation = method.getAnnotation(BaseUrlAnnotation.class);
        }

        ServiceEndpoint label = null;
        if (annotation != null) {
            label = annotation.value();
        }

        if (label == null) {
            throw new AddBaseUrlException("Please Check Your URL ");
        } else {
            HttpUrl.Companion companion = HttpUrl.Companion;
            ArrayList entries = DefaultEndpoints.ENDPOINTS;
            int size = entries.size();
            NamedRef entry = null;
            // A linear search matching by reference, so the first entry whose ref is the label
            // wins.
            for (int i = 0; i < size; i++) {
                NamedRef candidate = (NamedRef) entries.get(i);
                if (candidate.ref == label) {
                    entry = candidate;
                    break;
                }
            }
            HttpUrl localhost = companion.get(entry.name);
            HttpUrl.Builder builder = request.url().newBuilder()
                    .scheme(localhost.scheme())
                    .host(localhost.host())
                    .port(localhost.port());
            return chain.proceed(request.newBuilder().url(builder.build()).build());
        }
    }
}
