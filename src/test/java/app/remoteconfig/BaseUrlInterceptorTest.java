/*
 * Checks that BaseUrlInterceptor sends each Retrofit request to the server named by its method's
 * BaseUrlAnnotation. A second interceptor records the final URL and answers 200 with an empty JSON
 * object, so no network is used. The Retrofit base URL only has to be valid, and the unannotated
 * method must fail.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.belrarix.offlinemapnavigationtracker.util.AddBaseUrlException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Each API call goes to the server that its method names, whatever the Retrofit base URL. */
public class BaseUrlInterceptorTest {

    interface Api {
        @BaseUrlAnnotation(ServiceEndpoint.WEATHER)
        @GET("data/2.5/weather")
        Call<ResponseBody> weather(@Query("lat") double lat);

        @GET("unrouted")
        Call<ResponseBody> unrouted();
    }

    @Test
    public void requestMovesToItsEndpointKeepingPathAndQueryAndUnmarkedMethodsFail() throws Exception {
        // A one-slot array, because the recording lambda can only capture effectively final
        // locals.
        HttpUrl[] sent = new HttpUrl[1];
        // Order matters: the recorder comes after BaseUrlInterceptor, so it sees the rewritten URL
        // rather than the Retrofit one.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlInterceptor())
                .addInterceptor(chain -> {
                    sent[0] = chain.request().url();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
                })
                .build();
        Api api = new Retrofit.Builder().baseUrl("https://api.com/").client(client).build().create(Api.class);

        api.weather(13.08).execute();
        assertEquals(HttpUrl.get(ServiceEndpoint.WEATHER.url).resolve("data/2.5/weather?lat=13.08"), sent[0]);

        assertThrows(AddBaseUrlException.class, () -> api.unrouted().execute());
    }
}
