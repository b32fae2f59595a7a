/*
 * Holds a list of TaskPerformanceInfoListBean groups; toString labels it DataBean and prints each
 * group through that group's own toString.
 */
package com.selrira.exian.model.bean;

import java.util.List;

public class TaskPerformanceInfoDataBean {

    private List<TaskPerformanceInfoListBean> listBean;

    @Override
    public String toString() {
        return "DataBean{" +
                "listBean=" + listBean +
                '}';
    }

    public List<TaskPerformanceInfoListBean> getListBean() {
        return listBean;
    }

    public void setListBean(List<TaskPerformanceInfoListBean> listBean) {
        this.listBean = listBean;
    }
}
