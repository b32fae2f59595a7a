/*
 * Serializable holder of a qitle string and a list of VoteResultInfoOptionlistBean entries, so one
 * instance nests several option beans under one title.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class VoteResultInfoQlistBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String qitle;
    private List<VoteResultInfoOptionlistBean> optionlist;

    @Override
    public String toString() {
        // The optionlist part comes from the list's own toString, which prints each nested bean
        // through its toString.
        return "QlistBean{" +
                "qitle='" + qitle + '\'' +
                ", optionlist=" + optionlist +
                '}';
    }

    public String getQitle() {
        return qitle;
    }

    public void setQitle(String qitle) {
        this.qitle = qitle;
    }

    public List<VoteResultInfoOptionlistBean> getOptionlist() {
        return optionlist;
    }

    public void setOptionlist(List<VoteResultInfoOptionlistBean> optionlist) {
        this.optionlist = optionlist;
    }
}
