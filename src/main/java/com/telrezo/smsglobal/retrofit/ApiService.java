package com.telrezo.smsglobal.retrofit;

import com.google.gson.JsonObject;
import com.telrezo.smsglobal.models.AboutResponse;
import com.telrezo.smsglobal.models.BannerResponse;
import com.telrezo.smsglobal.models.EditProfileResponse;
import com.telrezo.smsglobal.models.GallaryResponse;
import com.telrezo.smsglobal.models.LoginResponse;
import com.telrezo.smsglobal.models.ShowProfileResponse;
import com.telrezo.smsglobal.models.StudentWorkResponse;
import com.telrezo.smsglobal.teacherPanel.models.TeacherMonthlyAttendanceReport;
import com.telrezo.smsglobal.teacherPanel.models.TeacherNoticeResponse;

import retrofit2.Call;
import retrofit2.http.*;

import java.util.HashMap;

/**
 * Student and common endpoints, on the same base URL as TeacherService. Except for login and
 * checkVersion, each call takes the "Bearer " token and the Accept type as headers first.
 */
public interface ApiService {

    /**
     * Form fields email, password and token (the device's push token).
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> login(@FieldMap HashMap<String, String> data);

    @GET("getBanners")
    Call<BannerResponse> getBanners(@Header("Authorization") String token,
                                    @Header("Accept") String type);

    /**
     * The admission number goes in the email field, as in the teacher profile call.
     */
    @FormUrlEncoded
    @POST("showprofile")
    Call<ShowProfileResponse> showprofile(@Header("Authorization") String token,
                                          @Header("Accept") String type,
                                          @Field("email") String admNo);

    /**
     * Paged: page goes in the query string, while the admission number goes in the form body.
     */
    @FormUrlEncoded
    @POST("notice")
    Call<TeacherNoticeResponse> notice(@Header("Authorization") String token,
                                       @Header("Accept") String type,
                                       @Field("email") String admNo,
                                       @Query("page") int page);

    /**
     * Every designation comes back in one list; callers pick entries by designation.
     */
    @GET("getMessages")
    Call<AboutResponse> getMessages(@Header("Authorization") String token,
                                    @Header("Accept") String type);

    /**
     * The form fields are sent from the map as given. The answer body carries no fields that are
     * read.
     */
    @FormUrlEncoded
    @POST("editProfile")
    Call<EditProfileResponse> editProfile(@Header("Authorization") String token,
                                          @Header("Accept") String type,
                                          @FieldMap HashMap<String, String> data);

    /**
     * The admission number goes in the email field, as in showprofile.
     */
    @FormUrlEncoded
    @POST("getStudentWork")
    Call<StudentWorkResponse> getStudentWork(@Header("Authorization") String token,
                                             @Header("Accept") String type,
                                             @Field("email") String admNo);

    /**
     * Takes no admission number, only the two headers.
     */
    @GET("gallary")
    Call<GallaryResponse> gallary(@Header("Authorization") String token,
                                  @Header("Accept") String type);

    /**
     * The student's days of one month; month is "yyyy-MM".
     */
    @FormUrlEncoded
    @POST("studentAttendance")
    Call<TeacherMonthlyAttendanceReport> studentAttendance(@Header("Authorization") String token,
                                                           @Header("Accept") String type,
                                                           @Field("email") String admNo,
                                                           @Field("month") String month);

    /**
     * Full URL, outside the base URL; the answer is {"version_code": n}.
     */
    @GET
    Call<JsonObject> checkVersion(@Url String url);
}
