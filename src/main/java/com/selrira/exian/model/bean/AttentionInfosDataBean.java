/*
 * Serializable page of attention rows, with the total count held as a String.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class AttentionInfosDataBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String total;
    private List<AttentionInfosRowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<AttentionInfosRowsBean> getRows() {
        return rows;
    }

    public void setRows(List<AttentionInfosRowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Labels itself DataBean and prints rows through each element's own toString; a null total or
     * null rows prints as null.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "total='" + total + '\'' +
                ", rows=" + rows +
                '}';
    }
}
