/*
 * Serializable holder for one list of PeriodInfoListBean items. getList returns the stored list
 * itself, which is null until setList runs.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class PeriodInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<PeriodInfoListBean> list;

    public List<PeriodInfoListBean> getList() {
        return list;
    }

    public void setList(List<PeriodInfoListBean> list) {
        this.list = list;
    }
}
