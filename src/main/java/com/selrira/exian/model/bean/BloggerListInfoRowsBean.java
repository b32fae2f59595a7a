/*
 * Serializable row holding blogId, blogName, an int blogType and a date string.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class BloggerListInfoRowsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String blogId;
    private String blogName;
    /**
     * The only int field; it defaults to 0 when never set, so 0 cannot be told apart from an
     * absent type.
     */
    private int blogType;
    /**
     * Raw date text; no parsing happens here.
     */
    private String date;

    public String getBlogId() {
        return blogId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public String getBlogName() {
        return blogName;
    }

    public void setBlogName(String blogName) {
        this.blogName = blogName;
    }

    public int getBlogType() {
        return blogType;
    }

    public void setBlogType(int blogType) {
        this.blogType = blogType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
