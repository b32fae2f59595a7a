/*
 * Serializable list entry with id, name and a boolean isselect flag, shaped like
 * RegionInfoListBean.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class SubjectInfoListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    /**
     * Defaults to false; only setIsselect changes it, and it is serialized with the other fields.
     */
    private boolean isselect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
