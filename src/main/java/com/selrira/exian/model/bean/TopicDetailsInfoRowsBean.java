/*
 * Serializable row of name, url, content and answerTime strings behind plain getters and setters.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class TopicDetailsInfoRowsBean implements Serializable {
    /**
     * Fixed UID keeps serialized rows readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private String url;
    private String content;
    /**
     * answerTime is raw text; parsing or formatting it is left to callers.
     */
    private String answerTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }
}
