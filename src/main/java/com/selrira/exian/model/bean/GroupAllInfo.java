/*
 * Groups code and details strings with a GroupAllInfoDataBean, which in turn holds a total and
 * GroupRowsBean rows.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class GroupAllInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Stored as text, not a number.
     */
    private String code;
    private String details;
    /**
     * Null until setData runs; serializing this bean serializes the nested rows too.
     */
    private GroupAllInfoDataBean data;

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

    public GroupAllInfoDataBean getData() {
        return data;
    }

    public void setData(GroupAllInfoDataBean data) {
        this.data = data;
    }
}
