/*
 * Serializable child entry of CreateVoteInfo, holding a title and a question string with plain
 * accessors.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class CreateVoteInfoChild implements Serializable {
    /**
     * Fixed UID keeps serialized children readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private String question;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
