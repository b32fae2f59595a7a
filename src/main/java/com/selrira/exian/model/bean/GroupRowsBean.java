/*
 * Serializable row with groupId, groupName, groupDesc, url and isadd, all strings behind plain
 * accessors; GroupAllInfoDataBean holds a list of these.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class GroupRowsBean implements Serializable {
    /**
     * Fixed UID keeps serialized rows readable across compatible changes.
     */
    private static final long serialVersionUID = 1L;
    private String groupId;
    private String groupName;
    private String groupDesc;
    private String url;
    /**
     * isadd is text rather than a boolean, so its value is compared as a string and is null if
     * unset.
     */
    private String isadd;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsadd() {
        return isadd;
    }

    public void setIsadd(String isadd) {
        this.isadd = isadd;
    }
}
