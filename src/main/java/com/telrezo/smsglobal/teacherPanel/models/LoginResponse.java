package com.telrezo.smsglobal.teacherPanel.models;

/**
 * Answer of TeacherService.teacherLogin: the same shape as the common login answer.
 */
public class LoginResponse extends com.telrezo.smsglobal.models.LoginResponse {
}
