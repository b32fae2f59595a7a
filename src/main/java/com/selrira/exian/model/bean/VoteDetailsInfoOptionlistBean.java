/*
 * Serializable vote option with an id, a title and a selection flag.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class VoteDetailsInfoOptionlistBean implements Serializable {
    private static final long serialVersionUID = 1L;


    private String optionId;

    private String otitle;

    /**
     * Package-private and false by default. isSelect() and setSelect() form a JavaBeans property
     * named select, and the flag is serialized along with the other fields.
     */
    boolean isSelect;


    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOtitle() {
        return otitle;
    }

    public void setOtitle(String otitle) {
        this.otitle = otitle;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Includes the selection flag, so two dumps of the same option differ once setSelect changes
     * it.
     */
    @Override
    public String toString() {
        return "OptionlistBean{" +
                "optionId='" + optionId + '\'' +
                ", otitle='" + otitle + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
