/*
 * Serializable row describing one user: id, name, picture, school, grade, two counts and a flag,
 * all stored as strings with plain getters and setters.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class AttentionInfosRowsBean implements Serializable {
    /**
     * Fixed UID so serialized rows stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String userId;
    private String userName;
    private String headPic;
    private String school;
    private String grade;
    /**
     * Both attentionNum and fansNum are strings, so updating one means parsing it to a number,
     * changing it and formatting it back.
     */
    private String attentionNum;
    private String fansNum;
    /**
     * islike is a string, not a boolean, so callers compare its text rather than testing it
     * directly.
     */
    private String islike;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(String attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getIslike() {
        return islike;
    }

    public void setIslike(String islike) {
        this.islike = islike;
    }
}
