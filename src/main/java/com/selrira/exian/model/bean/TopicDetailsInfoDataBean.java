/*
 * Holds a total count, a content value and a list of row beans.
 */
package com.selrira.exian.model.bean;

import java.util.List;

public class TopicDetailsInfoDataBean {

    /**
     * A primitive int, unlike the String totals in other holders, so it reads 0 until set.
     */
    private int total;

    /**
     * Typed as Object, so callers must check and cast whatever value was stored.
     */
    private Object dcontent;

    private List<TopicDetailsInfoRowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Object getDcontent() {
        return dcontent;
    }

    public void setDcontent(Object dcontent) {
        this.dcontent = dcontent;
    }

    public List<TopicDetailsInfoRowsBean> getRows() {
        return rows;
    }

    public void setRows(List<TopicDetailsInfoRowsBean> rows) {
        this.rows = rows;
    }
}
