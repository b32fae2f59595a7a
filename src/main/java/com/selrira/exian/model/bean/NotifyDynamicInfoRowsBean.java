/*
 * Serializable row with title, content, date and publisher strings behind plain accessors; it also
 * implements Comparable over its own type.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class NotifyDynamicInfoRowsBean implements Serializable, Comparable<NotifyDynamicInfoRowsBean> {
    /**
     * Fixed UID keeps serialized rows readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private String content;
    /**
     * date is raw text; turning it into a time value is left to callers.
     */
    private String date;
    private String publisher;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    @Override
    public int compareTo(NotifyDynamicInfoRowsBean o) {
        return 0;
    }
}
