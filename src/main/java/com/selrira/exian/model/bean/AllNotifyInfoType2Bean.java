/*
 * Serializable record of four strings (title, content, date, publisher) with plain accessors; it
 * also implements Comparable over its own type.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class AllNotifyInfoType2Bean implements Serializable, Comparable<AllNotifyInfoType2Bean> {
    /**
     * Fixed UID lets serialized instances survive compatible edits to the field list.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private String content;
    /**
     * The date is kept as raw text, so any date arithmetic needs the caller to parse it first.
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
    public int compareTo(AllNotifyInfoType2Bean o) {
        return 0;
    }
}
