/*
 * Serializable wrapper around a single url string with a getter and setter.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class BloggerDetailsInfoUrlsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
