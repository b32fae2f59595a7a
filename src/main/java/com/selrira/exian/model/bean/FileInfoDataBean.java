/*
 * Serializable description of one stored file: ten String fields covering paths, names,
 * identifiers, type directory and extension, plus an int size, each read and written through a
 * plain getter and setter. Unset String fields stay null, and fileSize stays 0 until it is set.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class FileInfoDataBean implements Serializable {
    /**
     * Kept at 1L; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String basePath;

    /**
     * An int, so it holds at most Integer.MAX_VALUE (2147483647). A reading of 0 may mean either
     * that it was never set or that it was set to zero.
     */
    private int fileSize;

    private String storeId;

    private String filePreviewPath;

    private String originalFileName;

    private String rsStyleId;

    private String rsMimeId;

    private String fileTypeDir;

    private String fileExtension;

    private String fileRealPath;

    private String newFileName;


    /**
     * The accessors below follow a different order from the fields, but each one maps to the field
     * of the same name.
     */
    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public String getFilePreviewPath() {
        return filePreviewPath;
    }

    public void setFilePreviewPath(String filePreviewPath) {
        this.filePreviewPath = filePreviewPath;
    }

    public String getFileRealPath() {
        return fileRealPath;
    }

    public void setFileRealPath(String fileRealPath) {
        this.fileRealPath = fileRealPath;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileTypeDir() {
        return fileTypeDir;
    }

    public void setFileTypeDir(String fileTypeDir) {
        this.fileTypeDir = fileTypeDir;
    }

    public String getNewFileName() {
        return newFileName;
    }

    public void setNewFileName(String newFileName) {
        this.newFileName = newFileName;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getRsMimeId() {
        return rsMimeId;
    }

    public void setRsMimeId(String rsMimeId) {
        this.rsMimeId = rsMimeId;
    }

    public String getRsStyleId() {
        return rsStyleId;
    }

    public void setRsStyleId(String rsStyleId) {
        this.rsStyleId = rsStyleId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
