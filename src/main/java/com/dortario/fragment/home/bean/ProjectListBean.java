/*
 * Groups a list of ProjectBean entries with two forms of tab data. The first is tags, a Tag object
 * with four named TabListBean slots. The second is tag_list, an ordered list of TabListBean. The
 * accessors only read or write their own fields and never fill one form from the other.
 */
package com.dortario.fragment.home.bean;

import java.util.List;

public class ProjectListBean {

    /**
     * May be null as well as empty; no default list is created.
     */
    private List<ProjectBean> list;
    private Tag tags;
    private List<TabListBean> tag_list;

    public List<TabListBean> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<TabListBean> tag_list) {
        this.tag_list = tag_list;
    }

    public List<ProjectBean> getList() {
        return list;
    }

    public void setList(List<ProjectBean> list) {
        this.list = list;
    }


    public void setTags(Tag tags) {
        this.tags = tags;
    }

    public Tag getTags() {
        return tags;
    }

    /**
     * One TabListBean for each fixed key: all, settle, on_build and stop. Any of them stays null
     * unless it is set.
     */
    public static class Tag {
        private TabListBean all;
        private TabListBean settle;
        private TabListBean on_build;
        private TabListBean stop;

        public TabListBean getAll() {
            return all;
        }

        public void setAll(TabListBean all) {
            this.all = all;
        }

        public TabListBean getSettle() {
            return settle;
        }

        public void setSettle(TabListBean settle) {
            this.settle = settle;
        }

        public TabListBean getOn_build() {
            return on_build;
        }

        public void setOn_build(TabListBean on_build) {
            this.on_build = on_build;
        }

        public TabListBean getStop() {
            return stop;
        }

        public void setStop(TabListBean stop) {
            this.stop = stop;
        }
    }

}
