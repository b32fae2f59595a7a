/*
 * Pairs a total string with a list of BloggerListInfoRowsBean rows.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class BloggerListInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * total is text, so it must be parsed before any arithmetic.
     */
    private String total;
    /**
     * Null until setRows runs; the getter hands back this same list, not a copy.
     */
    private List<BloggerListInfoRowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<BloggerListInfoRowsBean> getRows() {
        return rows;
    }

    public void setRows(List<BloggerListInfoRowsBean> rows) {
        this.rows = rows;
    }
}
