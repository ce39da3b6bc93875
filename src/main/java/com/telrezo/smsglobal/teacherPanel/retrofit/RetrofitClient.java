/*
 * Lazily builds a single Retrofit instance, with a lenient Gson converter and a default OkHttp
 * client, and returns that same instance on every later call.
 */
package com.telrezo.smsglobal.teacherPanel.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

public class RetrofitClient {

    /**
     * Null until the first getClient call and shared by every caller after that.
     */
    private static Retrofit retrofit = null;

    /**
     * Only the baseUrl of the first call is used; later calls get the first instance back even if
     * they pass a different URL.
     */
    public static Retrofit getClient(String baseUrl) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        if (retrofit == null) {

            // Lenient mode lets Gson read responses that are not strictly well-formed JSON rather
            // than failing on them.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(baseUrl);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofitBuilder.client(httpClient.build());
            retrofit = retrofitBuilder.build();
        }
        return retrofit;
    }
}
