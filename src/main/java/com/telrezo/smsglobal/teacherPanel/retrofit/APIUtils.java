/*
 * Builds the server addresses and request pieces the teacher panel uses. getUserService passes
 * API_URL to RetrofitClient.getClient and creates a TeacherService from the Retrofit instance it
 * returns. The upload folder URLs let views turn an image path from the server into a full link.
 * The two createRequestBody overloads wrap a file or a text value as a multipart/form-data body,
 * the type that TeacherService's @PartMap parameters take.
 */
package com.telrezo.smsglobal.teacherPanel.retrofit;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class APIUtils {
    // The server comes from the setting smsglobal.base_url (a system property; runs and tests point it at the
    // stand-in server), by default the school's own.
    public static final String API_URL = System.getProperty("smsglobal.base_url", "https://portal.example/public/") + "api/";
    private static final String MULTIPART_FORM_DATA = "multipart/form-data";
    /**
     * Built from the same property and suffix as API_URL, so it always holds the same string.
     */
    public static final String VERSION_URL = System.getProperty("smsglobal.base_url", "https://portal.example/public/") + "api/";
    /**
     * Read once when the class loads, so setting the property later changes neither this value nor
     * the folder URLs built from it.
     */
    private static String BASE_URL = System.getProperty("smsglobal.base_url", "https://portal.example/public/");

    /**
     * Each folder URL is the base plus a folder name and a trailing slash, so callers append only
     * the stored path; SliderAdapterExample does this with BANNER.
     */
    public static String NOTICE = BASE_URL + "upload_notice/";
    public static String GALLERY = BASE_URL + "upload_gallery/";
    public static String STUDENT = BASE_URL + "upload_student/";
    public static String WORK = BASE_URL + "upload_work/";
    public static String BANNER = BASE_URL + "upload_banner/";
    public static String MESSAGES = BASE_URL + "upload_message/";

    public static RequestBody createRequestBody(File file) {
        return RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), file);
    }

    public static RequestBody createRequestBody(String string) {
        return RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), string);
    }

    /**
     * Builds a new service proxy on each call, but over the one shared Retrofit instance.
     */
    public static TeacherService getUserService() {
        return RetrofitClient.getClient(API_URL).create(TeacherService.class);
    }
}
