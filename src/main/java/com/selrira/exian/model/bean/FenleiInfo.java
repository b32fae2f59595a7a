/*
 * Groups a code string and a details string with one FenleiInfoDataBean held in data.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class FenleiInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String details;
    /**
     * Serialized along with this bean, so FenleiInfoDataBean must be Serializable or writing fails
     * with NotSerializableException.
     */
    private FenleiInfoDataBean data;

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

    public FenleiInfoDataBean getData() {
        return data;
    }

    public void setData(FenleiInfoDataBean data) {
        this.data = data;
    }
}
