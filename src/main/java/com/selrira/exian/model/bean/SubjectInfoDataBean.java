/*
 * Serializable holder for one list of SubjectInfoListBean items, with the same shape as
 * PeriodInfoDataBean; the list is null until set.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class SubjectInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<SubjectInfoListBean> list;

    public List<SubjectInfoListBean> getList() {
        return list;
    }

    public void setList(List<SubjectInfoListBean> list) {
        this.list = list;
    }
}
