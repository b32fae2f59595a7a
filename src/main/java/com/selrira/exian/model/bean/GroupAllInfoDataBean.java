/*
 * Pairs a total string with a list of GroupRowsBean rows; GroupAllInfo carries it as its data.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class GroupAllInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String total;
    /**
     * Null until setRows runs; no empty-list default exists.
     */
    private List<GroupRowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<GroupRowsBean> getRows() {
        return rows;
    }

    public void setRows(List<GroupRowsBean> rows) {
        this.rows = rows;
    }
}
