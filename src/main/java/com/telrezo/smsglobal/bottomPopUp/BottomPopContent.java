package com.telrezo.smsglobal.bottomPopUp;

/**
 * One stored login offered in the switch-account sheet: the name shown, its session token and its
 * admission number.
 */
public class BottomPopContent {
    private String name;
    private String token;
    private String adm_no;

    /**
     * Values are kept as given. ShowPopUp fills them from the "name", "token" and "admNo" keys.
     */
    public BottomPopContent(String name, String token, String adm_no) {
        this.name = name;
        this.token = token;
        this.adm_no = adm_no;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getAdm_no() {
        return adm_no;
    }
}
