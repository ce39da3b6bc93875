package com.telrezo.smsglobal.teacherPanel.retrofit;

import c.b.b.f_2;
import c.b.b.g_2;

import i.m;
import i.p.a.a_2;

import okhttp3.OkHttpClient;

public class RetrofitClient {

    private static i.m retrofit = null;

    /**
     * Builds the client once and reuses it; later calls ignore baseUrl, so every caller gets the
     * URL from the first call.
     */
    public static i.m getClient(String baseUrl) {

        // A new builder is made on every call but only used when no client exists yet.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        if (retrofit == null) {

            f_2 gson = new g_2()
                    .b()
                    .a();

            m.b_2 retrofitBuilder = new m.b_2();
            retrofitBuilder.a(baseUrl);
            retrofitBuilder.a(a_2.a(gson));
            retrofitBuilder.a(httpClient.build());
            retrofit = retrofitBuilder.a();
        }
        return retrofit;
    }
}
