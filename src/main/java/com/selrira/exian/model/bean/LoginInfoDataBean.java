/*
 * Serializable holder of three strings: token, filetoken and identity.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class LoginInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Kept in plain fields, so a serialized copy of this bean carries the token text as is.
     */
    private String token;
    private String filetoken;
    /**
     * identity is free text with no fixed set of values here.
     */
    private String identity;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFiletoken() {
        return filetoken;
    }

    public void setFiletoken(String filetoken) {
        this.filetoken = filetoken;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
