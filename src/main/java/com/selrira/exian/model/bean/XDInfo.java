/*
 * Serializable holder for a response-style triple: a string code, a details text and a nested data
 * object; the getters and setters only read and write the fields, with no checks.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class XDInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String details;
    private XDInfoDataBean data;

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

    public XDInfoDataBean getData() {
        return data;
    }

    public void setData(XDInfoDataBean data) {
        this.data = data;
    }
}
