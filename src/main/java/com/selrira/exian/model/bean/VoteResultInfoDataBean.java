/*
 * Serializable result holder with title, originator, a long endtime and a list of
 * VoteResultInfoQlistBean entries.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class VoteResultInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;
    private String originator;
    /**
     * Unlike the string endtime in AllNotifyInfoType4Bean, this is a long; it reads 0 when never
     * set.
     */
    private long endtime;
    /**
     * Null until setQlist runs; the getter returns this list itself, not a copy.
     */
    private List<VoteResultInfoQlistBean> qlist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOriginator() {
        return originator;
    }

    public void setOriginator(String originator) {
        this.originator = originator;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public List<VoteResultInfoQlistBean> getQlist() {
        return qlist;
    }

    public void setQlist(List<VoteResultInfoQlistBean> qlist) {
        this.qlist = qlist;
    }
}
