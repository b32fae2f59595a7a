/*
 * Serializable entry holding a qid, a qtitle and a list of VoteDetailsInfoOptionlistBean options.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class VoteDetailsInfoQlistBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * qid is text, so matching entries means comparing strings with equals, not ==.
     */
    private String qid;
    private String qtitle;
    /**
     * Null until setOptionlist runs; the getter returns this same list.
     */
    private List<VoteDetailsInfoOptionlistBean> optionlist;

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getQtitle() {
        return qtitle;
    }

    public void setQtitle(String qtitle) {
        this.qtitle = qtitle;
    }

    public List<VoteDetailsInfoOptionlistBean> getOptionlist() {
        return optionlist;
    }

    public void setOptionlist(List<VoteDetailsInfoOptionlistBean> optionlist) {
        this.optionlist = optionlist;
    }
}
