/*
 * Declares the teacher panel's REST endpoints as a Retrofit interface, resolved against
 * APIUtils.API_URL through getUserService. Every call except login and uploadImage takes an
 * Authorization header and an Accept header that the caller supplies. Requests are sent as form
 * fields, field maps, page queries or multipart parts. Each returned Call must be executed or
 * enqueued by the caller, and its JSON body is decoded into the named model by the Gson converter.
 */
package com.telrezo.smsglobal.teacherPanel.retrofit;

import com.telrezo.smsglobal.teacherPanel.models.LoginResponse;
import com.telrezo.smsglobal.teacherPanel.models.LogoutResponse;
import com.telrezo.smsglobal.teacherPanel.models.TeacherDateWiseResponse;
import com.telrezo.smsglobal.teacherPanel.models.TeacherGalleryResposne;
import com.telrezo.smsglobal.teacherPanel.models.TeacherGeneralResponse;
import com.telrezo.smsglobal.teacherPanel.models.TeacherMonthlyAttendanceReport;
import com.telrezo.smsglobal.teacherPanel.models.TeacherNoticeResponse;
import com.telrezo.smsglobal.teacherPanel.models.TeacherProfile;
import com.telrezo.smsglobal.teacherPanel.models.TeacherWResponse;
import com.telrezo.smsglobal.teacherPanel.models.TeacherWorkResponse;
import com.telrezo.smsglobal.teacherPanel.models.UpdatePasswordResponse;

import retrofit2.Call;
import retrofit2.http.*;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface TeacherService {

    /**
     * Sends the credentials as form fields; the Java parameter name is bound to the "email" field.
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> teacherLogin(
            @Field("email") String name,
            @Field("password") String password,
            @Field("type") String type);

    /**
     * Passes the token in the header and identifies the profile by the email form field.
     */
    @FormUrlEncoded
    @POST("profile")
    Call<TeacherProfile> teacherProfile(@Header("Authorization") String token,
                                       @Header("Accept") String type,
                                       @Field("email") String name);

    /**
     * Has no body fields; the request carries only the two headers.
     */
    @POST("logout")
    Call<LogoutResponse> logout(@Header("Authorization") String token,
                               @Header("Accept") String type);

    @POST("workUpload")
    @Multipart
    Call<TeacherWorkResponse> uploadImage(@Part MultipartBody.Part file,
                                         @Part MultipartBody.Part imageFile,
                                         @Part("user_id") int user_id,
                                         @Part("block_id") int block_id,
                                         @Part("class_id") int class_id,
                                         @Part("section_id") int section_id,
                                         @Part("session_id") int session_id,
                                         @Part("topic_name") String topic_name);

    /**
     * The same endpoint as uploadImage and uploadWorkWithoutFile; these differ only in how parts
     * are passed and in the model decoded. Each PartMap key becomes a part name, and its
     * RequestBody is sent as given.
     */
    @POST("workUpload")
    @Multipart
    Call<TeacherWResponse> uploadWork(@Header("Authorization") String token,
                                     @Header("Accept") String type,
                                     @Part List<MultipartBody.Part> image,
                                     @PartMap HashMap<String, RequestBody> map);

    /**
     * Sends only the map for work with no attachment, and decodes into TeacherWorkResponse rather
     * than uploadWork's TeacherWResponse.
     */
    @POST("workUpload")
    @Multipart
    Call<TeacherWorkResponse> uploadWorkWithoutFile(@Header("Authorization") String token,
                                                   @Header("Accept") String type,
                                                   @PartMap HashMap<String, RequestBody> map);

    /**
     * Has the same shape as uploadWork but sends to the updateWork endpoint.
     */
    @POST("updateWork")
    @Multipart
    Call<TeacherWResponse> updateWork(@Header("Authorization") String token,
                                     @Header("Accept") String type,
                                     @Part List<MultipartBody.Part> image,
                                     @PartMap HashMap<String, RequestBody> map);


    /**
     * getClass, getSection and getSession are header-only GET lookups that share the
     * TeacherGeneralResponse model.
     */
    @GET("getClass")
    Call<TeacherGeneralResponse> getClass(@Header("Authorization") String token,
                                         @Header("Accept") String type);

    @GET("getSection")
    Call<TeacherGeneralResponse> getSection(@Header("Authorization") String token,
                                           @Header("Accept") String type);

    @GET("getSession")
    Call<TeacherGeneralResponse> getSession(@Header("Authorization") String token,
                                           @Header("Accept") String type);

    /**
     * The page goes in the query string, so page 2 appends "?page=2" to getTeacherNotice.
     */
    @GET("getTeacherNotice")
    Call<TeacherNoticeResponse> getNotice(@Header("Authorization") String token,
                                         @Header("Accept") String type,
                                         @Query("page") int page);

    /**
     * Mixes an encoded body with a URL query: user_id goes in the form body and the page goes in
     * the URL.
     */
    @FormUrlEncoded
    @POST("getTeacherWork")
    Call<TeacherWorkResponse> getTeacherWork(@Header("Authorization") String token,
                                            @Header("Accept") String type,
                                            @Field("user_id") String userId,
                                            @Query("page") int page);

    /**
     * Each map entry becomes one form field. Retrofit rejects a null key or null value with an
     * IllegalArgumentException when it builds the request.
     */
    @FormUrlEncoded
    @POST("setAttendance")
    Call<TeacherDateWiseResponse> setAttendance(@Header("Authorization") String token,
                                               @Header("Accept") String type,
                                               @FieldMap HashMap<String, String> map);


    /**
     * Takes the same map form and the same response model as setAttendance, but sends to
     * updateAttendance.
     */
    @FormUrlEncoded
    @POST("updateAttendance")
    Call<TeacherDateWiseResponse> updateAttendance(@Header("Authorization") String token,
                                                  @Header("Accept") String type,
                                                  @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("getAdmission")
    Call<TeacherGeneralResponse> getAdmission(@Header("Authorization") String token,
                                             @Header("Accept") String type,
                                             @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("EditTeacherProfile")
    Call<TeacherGeneralResponse> editTeacherProfile(@Header("Authorization") String token,
                                                   @Header("Accept") String type,
                                                   @FieldMap HashMap<String, String> map);

    /**
     * Sends the id and the old and new passwords as form fields, and decodes the result into
     * UpdatePasswordResponse.
     */
    @FormUrlEncoded
    @POST("updateTeacher")
    Call<UpdatePasswordResponse> updateTeacher(@Header("Authorization") String token,
                                              @Header("Accept") String type,
                                              @Field("id") String id,
                                              @Field("oldpass") String oldPass,
                                              @Field("newpass") String newPass);

    @FormUrlEncoded
    @POST("getAttendance")
    Call<TeacherDateWiseResponse> getAttendanceDateWise(@Header("Authorization") String token,
                                                       @Header("Accept") String type,
                                                       @FieldMap HashMap<String, String> map);

    /**
     * Returns the monthly report model, whereas the date-wise query decodes into
     * TeacherDateWiseResponse.
     */
    @FormUrlEncoded
    @POST("ShowMonthClass")
    Call<TeacherMonthlyAttendanceReport> getAttendanceMonthWise(@Header("Authorization") String token,
                                                               @Header("Accept") String type,
                                                               @FieldMap HashMap<String, String> map);

    /**
     * Identifies the work to delete by a single id form field.
     */
    @FormUrlEncoded
    @POST("deleteWork")
    Call<TeacherWResponse> deleteWork(@Header("Authorization") String token,
                                     @Header("Accept") String type,
                                     @Field("id") String id);

    /**
     * A header-only GET, decoded into TeacherGalleryResposne.
     */
    @GET("getGallery")
    Call<TeacherGalleryResposne> getGallery(@Header("Authorization") String token,
                                           @Header("Accept") String type);


}
