/*
 * Serializable comment row of four strings, cName, cUrl, cdate and content, each with a plain
 * getter and setter.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class BlogCommentInfoRowsBean implements Serializable {
    /**
     * Fixed UID keeps serialized rows readable across compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String cName;
    private String cUrl;
    /**
     * cdate is raw text; parsing it into a date is left to callers.
     */
    private String cdate;
    private String content;

    public String getCName() {
        return cName;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }

    public String getCUrl() {
        return cUrl;
    }

    public void setCUrl(String cUrl) {
        this.cUrl = cUrl;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
