/*
 * One task row of four String fields: id, icon, title and class, each with a getter and setter.
 */
package com.selrira.exian.model.bean;

/**
 * Not Serializable, so Java serialization fails if an instance is placed inside a Serializable
 * holder. Unset fields stay null.
 */
public class TaskAllInfoRowsBean {

    private String taskId;

    private String taskicon;

    private String title;

    private String taskClass;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskicon() {
        return taskicon;
    }

    public void setTaskicon(String taskicon) {
        this.taskicon = taskicon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaskClass() {
        return taskClass;
    }

    public void setTaskClass(String taskClass) {
        this.taskClass = taskClass;
    }
}
