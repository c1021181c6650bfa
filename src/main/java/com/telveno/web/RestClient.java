/*
 * Builds the Retrofit implementation of API from three parts: an OkHttp client whose interceptor
 * adds a bearer authorization header, a lenient Gson converter, and the base URL from Config. The
 * token is read from Prefs when the service is built, so a caller must obtain a new service after
 * the stored token changes for the header to follow.
 */
package com.telveno.web;

import android.content.Context;

import com.telveno.config.Config;
import com.telveno.sharedpreferences.Prefs;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {


    /**
     * A new OkHttpClient and Retrofit are created on every call, so each returned service has its
     * own connection pool and its own copy of the token.
     */
    public static API getModalApiService(Context context) {

        // Captured once here, so the interceptor lambda keeps sending this value even if Prefs
        // changes later.
        String getToken = Prefs.with(context).getString("app_token", "");

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // addHeader appends rather than replaces any authorization header already on
                    // the request.
                    Request newRequest = request.newBuilder()
                            .addHeader("authorization", "bearer " + getToken)
                            .build();
                    return chain.proceed(newRequest);
                })
                .readTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(2, TimeUnit.MINUTES)
                .build();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or a bare
        // top-level string.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Config.getBaseURL())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit.create(API.class);
    }

    /**
     * Builds a client with ten-minute timeouts and body logging; the logging interceptor is added
     * after the auth interceptor, so it sees the request with the header, which redactHeader
     * masks.
     */
    private static OkHttpClient fetchHeaders(final Context context) {
        //Logging interceptor for debugging purpose
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.BODY);
        // keep the bearer token out of the logs
        logging.redactHeader("authorization");

        //Adding timeout
        OkHttpClient.Builder builder =
                new OkHttpClient.Builder().connectTimeout(10, TimeUnit.MINUTES)
                        .readTimeout(10, TimeUnit.MINUTES);
        String token = Prefs.with(context).getString("app_token", "");
        //adding headers
        builder.addInterceptor(chain -> {
            Request original = chain.request();
            Request request = original.newBuilder()
                    .header("authorization", "bearer " + token)
                    .build();
            return chain.proceed(request);
        });

        builder.interceptors().add(logging);

        return builder.build();
    }
}
