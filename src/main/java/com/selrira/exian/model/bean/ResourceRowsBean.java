/*
 * Serializable row describing one file entry: an int fileId plus fileName, fileType, fileicon,
 * url, vnum and date strings, each with a plain getter and setter.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class ResourceRowsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The only numeric field; it reads 0 when never set, which cannot be told apart from a real id
     * of 0.
     */
    private int fileId;
    private String fileName;
    private String fileType;
    private String fileicon;
    private String url;
    /**
     * vnum is text, so any arithmetic on it needs parsing first.
     */
    private String vnum;
    /**
     * Raw date text with no parsing here.
     */
    private String date;

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileicon() {
        return fileicon;
    }

    public void setFileicon(String fileicon) {
        this.fileicon = fileicon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVnum() {
        return vnum;
    }

    public void setVnum(String vnum) {
        this.vnum = vnum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
