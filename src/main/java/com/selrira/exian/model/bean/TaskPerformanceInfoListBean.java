/*
 * Named group of TaskPerformanceInfoListData entries, shaped like CheckGroupInfoBeanListBean.
 */
package com.selrira.exian.model.bean;

import java.util.List;

public class TaskPerformanceInfoListBean {

    private String listName;

    private List<TaskPerformanceInfoListData> ListData;

    /**
     * Prints the ListData field under the label listBean, so log output uses a different name from
     * the field and its accessors.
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

    public List<TaskPerformanceInfoListData> getListData() {
        return ListData;
    }

    public void setListData(List<TaskPerformanceInfoListData> listBean) {
        this.ListData = listBean;
    }
}
