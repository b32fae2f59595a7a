/*
 * Serializable holder of seven strings: school, grade, userName, three counts and headPic, each
 * behind a plain getter and setter.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class UserInfoDataBean implements Serializable {
    /**
     * Fixed UID keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String school;
    private String grade;
    private String userName;
    /**
     * attentionNum, fansNum and friendsNum are all strings, so incrementing one means parsing,
     * adding and formatting it back.
     */
    private String attentionNum;
    private String fansNum;
    private String friendsNum;
    /**
     * headPic is stored as given; nothing here validates or loads it.
     */
    private String headPic;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getFriendsNum() {
        return friendsNum;
    }

    public void setFriendsNum(String friendsNum) {
        this.friendsNum = friendsNum;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
}
