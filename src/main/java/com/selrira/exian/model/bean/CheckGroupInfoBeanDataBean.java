/*
 * Second wrapper level: its data field holds a CheckGroupInfoBeanListBean, giving the nesting
 * data.data.
 */
package com.selrira.exian.model.bean;

public class CheckGroupInfoBeanDataBean {

    private CheckGroupInfoBeanListBean data;

    public CheckGroupInfoBeanListBean getData() {
        return data;
    }

    public void setData(CheckGroupInfoBeanListBean data) {
        this.data = data;
    }
}
