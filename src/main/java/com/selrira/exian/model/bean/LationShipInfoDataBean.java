/*
 * Serializable pair of int counters, fnum and num, with plain accessors.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class LationShipInfoDataBean implements Serializable {
    /**
     * Fixed UID keeps serialized copies readable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Both counters default to 0 when never set.
     */
    private int fnum;
    private int num;

    public int getFnum() {
        return fnum;
    }

    public void setFnum(int fnum) {
        this.fnum = fnum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
