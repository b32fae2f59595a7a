/*
 * Serializable pair of String fields, num and qtitle, stored and returned through plain accessors.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class VoteResultInfoOptionlistBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String num;
    private String qtitle;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getQtitle() {
        return qtitle;
    }

    public void setQtitle(String qtitle) {
        this.qtitle = qtitle;
    }

    @Override
    public String toString() {
        // Prints both fields quoted, e.g. num 3 and qtitle A give QlistBean{num='3', qtitle='A'};
        // a null field prints as null.
        return "QlistBean{" +
                "num='" + num + '\'' +
                ", qtitle='" + qtitle + '\'' +
                '}';
    }
}
