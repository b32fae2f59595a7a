/*
 * Serializable row of six strings, id, name, type, date, organiser and votestatus, each with a
 * plain getter and setter.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;

public class VoteDiscussInfoRowsBean implements Serializable {
    /**
     * Fixed UID keeps serialized rows readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id is a string, so compare it with equals.
     */
    private String id;
    private String name;
    /**
     * type and votestatus are free text; no set of allowed values is enforced here.
     */
    private String type;
    /**
     * Raw date text, unparsed.
     */
    private String date;
    private String organiser;
    private String votestatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOrganiser() {
        return organiser;
    }

    public void setOrganiser(String organiser) {
        this.organiser = organiser;
    }

    public String getVotestatus() {
        return votestatus;
    }

    public void setVotestatus(String votestatus) {
        this.votestatus = votestatus;
    }
}
