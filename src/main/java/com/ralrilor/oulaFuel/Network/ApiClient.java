package com.ralrilor.oulaFuel.Network;

import com.ralrilor.oulaFuel.Helpers.Constants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for ServiceInterface on Constants.BASE_URL. It is rebuilt when BASE_URL changes. Each
 * request carries the current Constants.accessToken as "Authorization: Bearer token", read when the
 * request is sent, so a token set after login reaches every later call.
 */
public class ApiClient {

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static synchronized Retrofit getClient() {
        if (retrofit == null || !Constants.BASE_URL.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                String token = Constants.accessToken;
                if (token == null || token.isEmpty()) return chain.proceed(chain.request());
                return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
            }).build();
            retrofitBaseUrl = Constants.BASE_URL;
            retrofit = new Retrofit.Builder()
                    .baseUrl(retrofitBaseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
