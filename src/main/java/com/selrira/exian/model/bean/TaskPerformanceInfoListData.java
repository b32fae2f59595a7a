/*
 * Serializable row of four strings, icon, name, score and submitflag, with plain accessors.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class TaskPerformanceInfoListData implements Serializable {
    private static final long serialVersionUID = 1L;
    private String icon;
    private String name;
    /**
     * score is text, so sums or averages need it parsed first, and a null means unset.
     */
    private String score;
    /**
     * submitflag is a string, not a boolean; callers compare its text.
     */
    private String submitflag;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSubmitflag() {
        return submitflag;
    }

    public void setSubmitflag(String submitflag) {
        this.submitflag = submitflag;
    }
}
