/*
 * Holds one list of RegionInfoListBean items; unlike the period and subject holders, it is not
 * Serializable.
 */
package com.selrira.exian.model.bean;

import java.util.List;

public class RegionInfoDataBean {
    private List<RegionInfoListBean> list;

    public List<RegionInfoListBean> getList() {

        return list;
    }

    public void setList(List<RegionInfoListBean> list) {
        this.list = list;
    }
}
