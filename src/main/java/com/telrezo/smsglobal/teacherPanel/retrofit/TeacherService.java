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

import i.b_2;
import i.q.c_2;
import i.q.h_2;
import i.q.j;
import i.q.o;
import i.q.p;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface TeacherService {

    /**
     * Form-encoded POST; the email, password and type fields are sent in the body, not as query
     * parameters.
     */
    @i.q.d_2
    @i.q.m("login")
    b_2<LoginResponse> teacherLogin(
            @i.q.b_2("email") String name,
            @i.q.b_2("password") String password,
            @i.q.b_2("type") String type);

    /**
     * Authorization and Accept are passed per call as headers, so each caller must supply the
     * token string in its final form.
     */
    @i.q.d_2
    @i.q.m("profile")
    b_2<TeacherProfile> teacherProfile(@h_2("Authorization") String token,
                                       @h_2("Accept") String type,
                                       @i.q.b_2("email") String name);

    /**
     * No form annotation here, so logout sends only the two headers and no body fields.
     */
    @i.q.m("logout")
    b_2<LogoutResponse> logout(@h_2("Authorization") String token,
                               @h_2("Accept") String type);

    /**
     * Multipart POST carrying two file parts and the numeric ids as named parts; the ints are
     * written as their text form.
     */
    @i.q.m("workUpload")
    @j
    b_2<TeacherWorkResponse> uploadImage(@o MultipartBody.Part file,
                                         @o MultipartBody.Part imageFile,
                                         @o("user_id") int user_id,
                                         @o("block_id") int block_id,
                                         @o("class_id") int class_id,
                                         @o("section_id") int section_id,
                                         @o("session_id") int session_id,
                                         @o("topic_name") String topic_name);

    /**
     * Same endpoint as uploadImage, but the files come as a list and other fields as a map of
     * named parts, so the map keys must match the server's field names.
     */
    @i.q.m("workUpload")
    @j
    b_2<TeacherWResponse> uploadWork(@h_2("Authorization") String token,
                                     @h_2("Accept") String type,
                                     @o List<MultipartBody.Part> image,
                                     @p HashMap<String, RequestBody> map);

    /**
     * Posts to workUpload with only the named parts and no file list, for work that has no
     * attachment.
     */
    @i.q.m("workUpload")
    @j
    b_2<TeacherWorkResponse> uploadWorkWithoutFile(@h_2("Authorization") String token,
                                                   @h_2("Accept") String type,
                                                   @p HashMap<String, RequestBody> map);

    /**
     * Same shape as uploadWork; the map must identify the work being updated, since no id
     * parameter is declared.
     */
    @i.q.m("updateWork")
    @j
    b_2<TeacherWResponse> updateWork(@h_2("Authorization") String token,
                                     @h_2("Accept") String type,
                                     @o List<MultipartBody.Part> image,
                                     @p HashMap<String, RequestBody> map);


    @i.q.e_2("getClass")
    b_2<TeacherGeneralResponse> getClass(@h_2("Authorization") String token,
                                         @h_2("Accept") String type);

    @i.q.e_2("getSection")
    b_2<TeacherGeneralResponse> getSection(@h_2("Authorization") String token,
                                           @h_2("Accept") String type);

    @i.q.e_2("getSession")
    b_2<TeacherGeneralResponse> getSession(@h_2("Authorization") String token,
                                           @h_2("Accept") String type);

    /**
     * Page number is sent as a query parameter on a GET, for paged notice lists.
     */
    @i.q.e_2("getTeacherNotice")
    b_2<TeacherNoticeResponse> getNotice(@h_2("Authorization") String token,
                                         @h_2("Accept") String type,
                                         @i.q.r("page") int page);

    /**
     * Mixes a form field for the user id with a query parameter for the page on the same POST.
     */
    @i.q.d_2
    @i.q.m("getTeacherWork")
    b_2<TeacherWorkResponse> getTeacherWork(@h_2("Authorization") String token,
                                            @h_2("Accept") String type,
                                            @i.q.b_2("user_id") String userId,
                                            @i.q.r("page") int page);

    /**
     * Each map entry becomes one form field, so all attendance values must already be strings.
     */
    @i.q.d_2
    @i.q.m("setAttendance")
    b_2<TeacherDateWiseResponse> setAttendance(@h_2("Authorization") String token,
                                               @h_2("Accept") String type,
                                               @c_2 HashMap<String, String> map);


    @i.q.d_2
    @i.q.m("updateAttendance")
    b_2<TeacherDateWiseResponse> updateAttendance(@h_2("Authorization") String token,
                                                  @h_2("Accept") String type,
                                                  @c_2 HashMap<String, String> map);

    @i.q.d_2
    @i.q.m("getAdmission")
    b_2<TeacherGeneralResponse> getAdmission(@h_2("Authorization") String token,
                                             @h_2("Accept") String type,
                                             @c_2 HashMap<String, String> map);

    @i.q.d_2
    @i.q.m("EditTeacherProfile")
    b_2<TeacherGeneralResponse> editTeacherProfile(@h_2("Authorization") String token,
                                                   @h_2("Accept") String type,
                                                   @c_2 HashMap<String, String> map);

    /**
     * Old and new passwords go as plain form fields in the request body.
     */
    @i.q.d_2
    @i.q.m("updateTeacher")
    b_2<UpdatePasswordResponse> updateTeacher(@h_2("Authorization") String token,
                                              @h_2("Accept") String type,
                                              @i.q.b_2("id") String id,
                                              @i.q.b_2("oldpass") String oldPass,
                                              @i.q.b_2("newpass") String newPass);

    @i.q.d_2
    @i.q.m("getAttendance")
    b_2<TeacherDateWiseResponse> getAttendanceDateWise(@h_2("Authorization") String token,
                                                       @h_2("Accept") String type,
                                                       @c_2 HashMap<String, String> map);

    @i.q.d_2
    @i.q.m("ShowMonthClass")
    b_2<TeacherMonthlyAttendanceReport> getAttendanceMonthWise(@h_2("Authorization") String token,
                                                               @h_2("Accept") String type,
                                                               @c_2 HashMap<String, String> map);

    /**
     * Removes a work item by id; the response uses the same type as uploadWork and updateWork.
     */
    @i.q.d_2
    @i.q.m("deleteWork")
    b_2<TeacherWResponse> deleteWork(@h_2("Authorization") String token,
                                     @h_2("Accept") String type,
                                     @i.q.b_2("id") String id);

    @i.q.e_2("getGallery")
    b_2<TeacherGalleryResposne> getGallery(@h_2("Authorization") String token,
                                           @h_2("Accept") String type);


}
