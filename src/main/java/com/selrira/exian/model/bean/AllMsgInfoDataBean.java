/*
 * Serializable holder of four int counters, each read and written through a plain getter and
 * setter pair.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class AllMsgInfoDataBean implements Serializable {
    /**
     * Fixed UID keeps previously serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * All counters start at 0 when never set, so a reader cannot tell an unset counter from a real
     * zero.
     */
    private int dynamicnum;
    private int noticeNum;
    private int unDealnum;
    private int worknum;

    public int getDynamicnum() {
        return dynamicnum;
    }

    public void setDynamicnum(int dynamicnum) {
        this.dynamicnum = dynamicnum;
    }

    public int getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(int noticeNum) {
        this.noticeNum = noticeNum;
    }

    public int getUnDealnum() {
        return unDealnum;
    }

    public void setUnDealnum(int unDealnum) {
        this.unDealnum = unDealnum;
    }

    public int getWorknum() {
        return worknum;
    }

    public void setWorknum(int worknum) {
        this.worknum = worknum;
    }
}
