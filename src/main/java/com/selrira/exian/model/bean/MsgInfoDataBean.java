/*
 * Serializable page of message items: a total held as a String and the untopItems list, both null
 * until set.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class MsgInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String total;
    private List<MsgInfoUntopItemsBean> untopItems;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<MsgInfoUntopItemsBean> getUntopItems() {
        return untopItems;
    }

    public void setUntopItems(List<MsgInfoUntopItemsBean> untopItems) {
        this.untopItems = untopItems;
    }
}
