/*
 * Keeps one Retrofit service for the app's server and carries the session cookie across requests
 * and restarts. init stores the application context and debug flag, drops the cached service and
 * reloads the saved cookie, so it must run before getMBAServer or getContext. getMBAServer builds
 * the service on demand from client() and gson(). The client's first interceptor sends the current
 * cookie and replaces it whenever a response sets one.
 */
package com.example.http;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.http.utils.Constant;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's networking module: one Retrofit for the server whose base URL is the string resource
 * base_url, RxJava 1 calls, Gson (bean fields named by @ParamNames where given), and the session
 * cookie that the server sets, kept in Constant.HTTP_COOKIE and the shared preferences.
 */
public class HttpUtils {
    private static HttpUtils instance;
    private Context context;
    private boolean debug;
    private Object mbaServer;

    public static HttpUtils getInstance() {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    public void init(Context context, boolean debug) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.debug = debug;
        // Clearing the cache lets the next getMBAServer build a client with the new debug flag.
        this.mbaServer = null;
        Constant.HTTP_COOKIE = prefs().getString("Cookie", "");
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T> T getMBAServer(Class<T> service) {
        // Only one service is cached: asking for another interface builds a new Retrofit and
        // replaces the old proxy.
        if (mbaServer == null || !service.isInstance(mbaServer)) {
            int id = context.getResources().getIdentifier("base_url", "string", context.getPackageName());
            // Retrofit tries converters in the order added, so String bodies go through the
            // scalars converter as plain text and all other types go through Gson.
            mbaServer = new Retrofit.Builder()
                    .baseUrl(context.getString(id))
                    .client(client())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(service);
        }
        return (T) mbaServer;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(Constant.SP_NAME, Context.MODE_PRIVATE);
    }

    private Gson gson() {
        // serializeNulls writes null fields as JSON null rather than leaving them out.
        return new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
            @Override
            public String translateName(Field f) {
                // A field marked @ParamNames("user_name") reads and writes the JSON key user_name;
                // unmarked fields use their own names.
                ParamNames name = f.getAnnotation(ParamNames.class);
                return name != null ? name.value() : f.getName();
            }
        }).serializeNulls().create();
    }

    private OkHttpClient client() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        // An empty cookie, as on first run, sends no Cookie header.
                        if (Constant.HTTP_COOKIE != null && !Constant.HTTP_COOKIE.isEmpty()) {
                            request.header("Cookie", Constant.HTTP_COOKIE);
                        }
                        Response response = chain.proceed(request.build());
                        String cookie = response.header("Set-Cookie");
                        if (cookie != null) {
                            // Only the name=value part is kept: "SID=abc; Path=/" is stored as
                            // "SID=abc".
                            Constant.HTTP_COOKIE = cookie.split(";")[0];
                            // Saved so the next init restores it.
                            prefs().edit().putString("Cookie", Constant.HTTP_COOKIE).apply();
                        }
                        return response;
                    }
                });
        if (debug) {
            // Added after the cookie interceptor, it logs the request that interceptor built;
            // BASIC covers request and response lines only.
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));
        }
        return builder.build();
    }
}
