package services;

import android.os.Handler;
import android.os.Looper;

import common.SessionManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services of the app's backend. The base URL is a setting: the default below,
 * or the one given to setBaseUrl (the start command and the tests point it at the local backend).
 */
public final class RetrofitServices {

    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static String baseUrl = DEFAULT_BASE_URL;
    private static Retrofit retrofit;

    private RetrofitServices() {
    }

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        retrofit = null;
    }

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(authorize(chain.request()))).build())
                    // answers reach the screens on the main thread
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /** Adds the signed-in user's Authorization header, unless the call sets its own. */
    private static Request authorize(Request request) {
        SessionManager session = SessionManager.getInstance();
        String authorization = session == null ? null : session.getString(SessionManager.KEY_AUTHORIZATION);
        if (authorization == null || request.header("Authorization") != null) return request;
        return request.newBuilder().header("Authorization", authorization).build();
    }

    public static <S> S create(Class<S> serviceClass) {
        return getRetrofit().create(serviceClass);
    }
}
