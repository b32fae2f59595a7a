/*
 * Serializable holder for four lists of notification beans, one per type, each read and written
 * through a plain getter and setter. A list stays null until its setter is called.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class AllNotifyInfoDataBean implements Serializable {
    /**
     * Fixed at 1L so serialized forms stay readable while it is unchanged. Serializing also
     * requires each list element type to be Serializable.
     */
    private static final long serialVersionUID = 1L;
    private List<AllNotifyInfoType1Bean> type1;
    private List<AllNotifyInfoType2Bean> type2;
    private List<AllNotifyInfoType3Bean> type3;
    private List<AllNotifyInfoType4Bean> type4;

    public List<AllNotifyInfoType1Bean> getType1() {
        return type1;
    }

    public void setType1(List<AllNotifyInfoType1Bean> type1) {
        this.type1 = type1;
    }

    public List<AllNotifyInfoType3Bean> getType3() {
        return type3;
    }

    public void setType3(List<AllNotifyInfoType3Bean> type3) {
        this.type3 = type3;
    }

    public List<AllNotifyInfoType2Bean> getType2() {
        return type2;
    }

    public void setType2(List<AllNotifyInfoType2Bean> type2) {
        this.type2 = type2;
    }

    public List<AllNotifyInfoType4Bean> getType4() {
        return type4;
    }

    public void setType4(List<AllNotifyInfoType4Bean> type4) {
        this.type4 = type4;
    }
}
