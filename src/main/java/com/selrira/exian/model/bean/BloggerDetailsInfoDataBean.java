/*
 * Serializable detail record of one blog entry: name, type code, content, date, publisher and a
 * list of URL beans, each behind a getter and setter.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class BloggerDetailsInfoDataBean implements Serializable{
    private static final long serialVersionUID = 1L;

    private String blogName;

    /**
     * A primitive int, so it reads 0 rather than null until it is set.
     */
    private int btype;

    private String blogcontent;

    private String date;

    private String publisher;

    /**
     * Null until setUrls is called. getUrls returns the stored list itself, so changes made
     * through it reach this bean.
     */
    private List<BloggerDetailsInfoUrlsBean> urls;

    public String getBlogName() {
        return blogName;
    }

    public void setBlogName(String blogName) {
        this.blogName = blogName;
    }

    public int getBtype() {
        return btype;
    }

    public void setBtype(int btype) {
        this.btype = btype;
    }

    public String getBlogcontent() {
        return blogcontent;
    }

    public void setBlogcontent(String blogcontent) {
        this.blogcontent = blogcontent;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public List<BloggerDetailsInfoUrlsBean> getUrls() {
        return urls;
    }

    public void setUrls(List<BloggerDetailsInfoUrlsBean> urls) {
        this.urls = urls;
    }
}
