/*
 * Groups code and details strings with one VoteResultInfoDataBean in data, which holds a title,
 * originator, endtime and question list.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class VoteResultInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String details;
    /**
     * Null until setData runs; it is serialized with this bean.
     */
    private VoteResultInfoDataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public VoteResultInfoDataBean getData() {
        return data;
    }

    public void setData(VoteResultInfoDataBean data) {
        this.data = data;
    }
}
