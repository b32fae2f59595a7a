/*
 * Pairs a total string with a list of ResourceRowsBean rows.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class ResourceInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String total;
    /**
     * Null until setRows runs; serialization needs each ResourceRowsBean and the list itself to be
     * Serializable.
     */
    private List<ResourceRowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ResourceRowsBean> getRows() {
        return rows;
    }

    public void setRows(List<ResourceRowsBean> rows) {
        this.rows = rows;
    }
}
