/*
 * Serializable node with title, content, an expanded flag and a list of CreateVoteInfoChild
 * entries, forming a two-level tree.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class CreateVoteInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;
    private String content;
    /**
     * Starts false; only setExpanded changes it.
     */
    private boolean expanded;
    /**
     * Null until setChildList runs; the getter returns this same list, so edits made through it
     * change the bean.
     */
    private List<CreateVoteInfoChild> childList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<CreateVoteInfoChild> getChildList() {
        return childList;
    }

    public void setChildList(List<CreateVoteInfoChild> childList) {
        this.childList = childList;
    }
}
