/*
 * Pairs a total string with a list of TaskAllInfoRowsBean rows.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class TaskAllInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String total;
    /**
     * Null until setRows runs; the getter returns this list itself rather than a copy.
     */
    private List<TaskAllInfoRowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<TaskAllInfoRowsBean> getRows() {
        return rows;
    }

    public void setRows(List<TaskAllInfoRowsBean> rows) {
        this.rows = rows;
    }
}
