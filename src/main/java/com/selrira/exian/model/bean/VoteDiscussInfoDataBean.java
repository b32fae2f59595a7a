/*
 * Holds one discuss payload: an isManager value kept as a String and a list of
 * VoteDiscussInfoRowsBean rows, both stored and returned as given by plain accessors.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class VoteDiscussInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String isManager;
    private List<VoteDiscussInfoRowsBean> rows;

    public String getIsManager() {
        return isManager;
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }

    public List<VoteDiscussInfoRowsBean> getRows() {
        return rows;
    }

    public void setRows(List<VoteDiscussInfoRowsBean> rows) {
        this.rows = rows;
    }
}
