/*
 * Serializable message record of five String fields, exposed through getters and setters. It has
 * the same field set as MsgInfoUntopItemsBean.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

/**
 * Description：消息内容
 */

public class AllNotifyInfoType3Bean implements Serializable,Comparable<AllNotifyInfoType3Bean> {
    private static final long serialVersionUID = 1L;

    private String outboxId;

    private String msgContentFormart;

    private String readFlag;

    private String date;

    private String orgName;


    public String getOutboxId() {
        return outboxId;
    }

    public void setOutboxId(String outboxId) {
        this.outboxId = outboxId;
    }

    public String getMsgContentFormart() {
        return msgContentFormart;
    }

    public void setMsgContentFormart(String msgContentFormart) {
        this.msgContentFormart = msgContentFormart;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Returns 0 for every pair, so all instances compare equal, and a stable sort such as
     * Collections.sort leaves a list of them in its original order.
     */
    @Override
    public int compareTo(AllNotifyInfoType3Bean o) {
        return 0;
    }


}
