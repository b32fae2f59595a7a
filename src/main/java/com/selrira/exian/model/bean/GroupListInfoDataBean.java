/*
 * Pairs a total string with a list of GroupListInfoRowsBean rows.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class GroupListInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String total;
    /**
     * Null until setRows runs; the getter hands out this same list, so caller edits alter the
     * bean.
     */
    private List<GroupListInfoRowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<GroupListInfoRowsBean> getRows() {
        return rows;
    }

    public void setRows(List<GroupListInfoRowsBean> rows) {
        this.rows = rows;
    }
}
