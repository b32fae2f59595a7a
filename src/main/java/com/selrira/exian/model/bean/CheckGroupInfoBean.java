/*
 * Outer wrapper whose single data field holds a CheckGroupInfoBeanDataBean; the field is null
 * until set.
 */
package com.selrira.exian.model.bean;

public class CheckGroupInfoBean {

    private CheckGroupInfoBeanDataBean data;

    public CheckGroupInfoBeanDataBean getData() {
        return data;
    }

    public void setData(CheckGroupInfoBeanDataBean data) {
        this.data = data;
    }
}
