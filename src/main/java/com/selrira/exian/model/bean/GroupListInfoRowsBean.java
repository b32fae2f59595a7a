/*
 * Serializable row of seven strings (name, subject, url, school, gtype, identity, ismanager) with
 * plain getters and setters.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class GroupListInfoRowsBean implements Serializable {
    /**
     * Fixed UID keeps serialized rows readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private String subject;
    private String url;
    private String school;
    /**
     * gtype is free text; the bean sets no allowed values, so any check happens at the caller.
     */
    private String gtype;
    private String identity;
    /**
     * ismanager is a string rather than a boolean, so callers test its text; a null means it was
     * never set.
     */
    private String ismanager;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getGtype() {
        return gtype;
    }

    public void setGtype(String gtype) {
        this.gtype = gtype;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIsmanager() {
        return ismanager;
    }

    public void setIsmanager(String ismanager) {
        this.ismanager = ismanager;
    }
}
