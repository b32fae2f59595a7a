/*
 * Holds one list of FenleiInfoListBean items. It is not Serializable, and the list is null until
 * set.
 */
package com.selrira.exian.model.bean;

import java.util.List;

public class FenleiInfoDataBean {

    private List<FenleiInfoListBean> list;

    public List<FenleiInfoListBean> getList() {
        return list;
    }

    public void setList(List<FenleiInfoListBean> list) {
        this.list = list;
    }
}
