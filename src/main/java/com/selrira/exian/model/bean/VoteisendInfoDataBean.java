/*
 * Serializable holder of a single int isend; being primitive, it reads 0 until setIsend is called.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class VoteisendInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int isend;

    public int getIsend() {
        return isend;
    }

    public void setIsend(int isend) {
        this.isend = isend;
    }

}
