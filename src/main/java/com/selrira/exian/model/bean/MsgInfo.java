/*
 * Groups code and details strings with one MsgInfoDataBean in data.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class MsgInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Text, not a number, so callers compare strings.
     */
    private String code;
    private String details;
    /**
     * Null until setData runs; because it is serialized with this bean, MsgInfoDataBean must be
     * Serializable too.
     */
    private MsgInfoDataBean data;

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

    public MsgInfoDataBean getData() {
        return data;
    }

    public void setData(MsgInfoDataBean data) {
        this.data = data;
    }
}
