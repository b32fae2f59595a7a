/*
 * Serializable list entry pairing a regionId and name with a boolean isselect flag.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class RegionInfoListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String regionId;
    private String name;
    /**
     * Starts false and changes only through setIsselect; the flag is serialized along with the id
     * and name.
     */
    private boolean isselect;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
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
