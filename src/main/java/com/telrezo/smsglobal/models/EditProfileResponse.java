package com.telrezo.smsglobal.models;

/**
 * Answer of editProfile. Only its presence is checked, so no fields are read from it.
 */
public class EditProfileResponse {
}
