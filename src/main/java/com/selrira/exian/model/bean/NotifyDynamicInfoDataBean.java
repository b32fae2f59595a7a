/*
 * Pairs a total string with a list of NotifyDynamicInfoRowsBean rows.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class NotifyDynamicInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String total;
    /**
     * Null until setRows runs; the getter returns this list itself, so edits made through it
     * change the bean.
     */
    private List<NotifyDynamicInfoRowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<NotifyDynamicInfoRowsBean> getRows() {
        return rows;
    }

    public void setRows(List<NotifyDynamicInfoRowsBean> rows) {
        this.rows = rows;
    }
}
