/*
 * Pairs a total string with a list of TaskNoticeInfoRowsBean rows.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class TaskNoticeInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Text rather than a number; parse it before comparing with the row count.
     */
    private String total;
    /**
     * Null until setRows runs.
     */
    private List<TaskNoticeInfoRowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<TaskNoticeInfoRowsBean> getRows() {
        return rows;
    }

    public void setRows(List<TaskNoticeInfoRowsBean> rows) {
        this.rows = rows;
    }
}
