/*
 * Serializable record of title, subject, endtime and week strings with plain accessors, also
 * comparable against its own type.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class AllNotifyInfoType4Bean implements Serializable, Comparable<AllNotifyInfoType4Bean> {
    /**
     * Fixed UID keeps older serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private String subject;
    /**
     * endtime is plain text, not a number, so comparing it against a clock needs the caller to
     * parse it.
     */
    private String endtime;
    private String week;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public int compareTo(AllNotifyInfoType4Bean o) {
        return 0;
    }
}
