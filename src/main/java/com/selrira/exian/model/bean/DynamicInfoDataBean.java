/*
 * Pairs a total string with a list of DynamicInfoRowsBean rows.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class DynamicInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String total;
    /**
     * Null until setRows runs; serializing this bean also serializes every row, so rows must be
     * Serializable.
     */
    private List<DynamicInfoRowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DynamicInfoRowsBean> getRows() {
        return rows;
    }

    public void setRows(List<DynamicInfoRowsBean> rows) {
        this.rows = rows;
    }
}
