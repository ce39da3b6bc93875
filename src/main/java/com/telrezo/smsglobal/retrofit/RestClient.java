package com.telrezo.smsglobal.retrofit;

import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.teacherPanel.retrofit.RetrofitClient;

public class RestClient {

    /**
     * Shares the teacher side's Retrofit instance, so both panels use the same base URL and client.
     */
    public static ApiService getModalApiService() {
        // Retrofit.create builds a new proxy on each call, so callers get a fresh ApiService every
        // time.
        return RetrofitClient.getClient(APIUtils.API_URL).create(ApiService.class);
    }
}
