/*
 * Serializable row of four strings (name, subject, url, school), each exposed through a plain
 * getter and setter.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class CheckGroupInfoBeanListData implements Serializable {
    /**
     * Fixed UID keeps serialized instances readable after compatible edits.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private String subject;
    /**
     * url is stored as given; nothing here checks its form or fetches it.
     */
    private String url;
    private String school;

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
}
