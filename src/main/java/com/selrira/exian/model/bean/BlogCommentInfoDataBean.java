/*
 * Pairs a total string with a list of BlogCommentInfoRowsBean rows.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class BlogCommentInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String total;
    /**
     * Null until setRows is called; serializing this bean needs the list and its rows to be
     * Serializable.
     */
    private List<BlogCommentInfoRowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<BlogCommentInfoRowsBean> getRows() {
        return rows;
    }

    public void setRows(List<BlogCommentInfoRowsBean> rows) {
        this.rows = rows;
    }
}
