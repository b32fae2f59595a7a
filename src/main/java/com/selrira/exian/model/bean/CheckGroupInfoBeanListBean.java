/*
 * Named list of CheckGroupInfoBeanListData items, with a getter and setter for each field.
 */
package com.selrira.exian.model.bean;

import java.util.List;

public class CheckGroupInfoBeanListBean {

    private String listName;

    private List<CheckGroupInfoBeanListData> ListData;

    /**
     * Labels itself ListBean and prints the ListData field under the name listBean, so the log
     * label differs from the field name.
     */
    @Override
    public String toString() {
        return "ListBean{" +
                "listName='" + listName + '\'' +
                ", listBean=" + ListData +
                '}';
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public List<CheckGroupInfoBeanListData> getListData() {
        return ListData;
    }

    public void setListData(List<CheckGroupInfoBeanListData> listBean) {
        this.ListData = listBean;
    }
}
