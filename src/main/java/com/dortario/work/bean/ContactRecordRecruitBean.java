package com.dortario.work.bean;

import java.io.Serializable;
import java.util.List;

public class ContactRecordRecruitBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A worker of the record: the fields of MyLayourServiceBean.ListBean and the last contact time.
     */
    public static class ListBean extends MyLayourServiceBean.ListBean {
        private static final long serialVersionUID = 1L;

        private String last_contact_time;

        public String getLast_contact_time() {
            return last_contact_time;
        }
    }
}

