/*
 * Serializable model of a file list: a code, a details text and a data object whose rows each
 * carry a file name, an integer file type, an extension and a URL. There are plain getters and
 * setters only, and nothing is validated or defaulted, so any field may be null or zero.
 */
package com.selrira.exian.view.activity.adapter;

import java.io.Serializable;
import java.util.List;

/**
 * Description：资源包中的文件列表
 */
public class DesignersInfo implements Serializable {
    /**
     * A fixed version id keeps serialized copies readable after a rebuild, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String code;
    private String details;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested classes are serializable too, since serializing the outer object also writes the
     * data and each row it reaches.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean implements Serializable {
            private static final long serialVersionUID = 1L;
            private String fileName;
            /**
             * Kept as a plain int; its codes are not interpreted anywhere in this class.
             */
            private int fileType;
            private String ext;
            private String url;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public int getFileType() {
                return fileType;
            }

            public void setFileType(int fileType) {
                this.fileType = fileType;
            }

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
