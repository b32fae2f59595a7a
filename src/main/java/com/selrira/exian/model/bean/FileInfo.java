/*
 * Groups code and details strings with a list of FileInfoDataBean entries in data.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class FileInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String details;
    /**
     * A list rather than one object; null until setData runs, and the getter returns the stored
     * list itself, not a copy.
     */
    private List<FileInfoDataBean> data;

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

    public List<FileInfoDataBean> getData() {
        return data;
    }

    public void setData(List<FileInfoDataBean> data) {
        this.data = data;
    }
}
