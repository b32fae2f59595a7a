/*
 * Wraps a list of XDInfoListBean; unlike the other beans shown, it does not implement
 * Serializable.
 */
package com.selrira.exian.model.bean;

import java.util.List;

public class XDInfoDataBean {

    private List<XDInfoListBean> list;

    public List<XDInfoListBean> getList() {
        return list;
    }

    public void setList(List<XDInfoListBean> list) {
        this.list = list;
    }
}
