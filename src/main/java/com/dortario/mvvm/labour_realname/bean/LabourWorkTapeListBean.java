/*
 * Carries two separate option lists, positions and work types, each entry an id with a display
 * name. Either list may be null when absent, and the two are read apart with no link between them.
 */
package com.dortario.mvvm.labour_realname.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The positions and work types a project offers for real-name registration.
 */
public class LabourWorkTapeListBean implements Serializable {
    private List<PositionBean> position;
    private List<WorkTypeBean> work_type;

    public List<PositionBean> getPosition() {
        return position;
    }

    public List<WorkTypeBean> getWork_type() {
        return work_type;
    }

    /**
     * A management position.
     */
    public static class PositionBean implements Serializable {
        /**
         * Ids are held as text, so compare them with equals and not by numeric value.
         */
        private String position_id;
        private String position_name;

        public String getPosition_id() {
            return position_id;
        }

        public String getPosition_name() {
            return position_name;
        }
    }

    /**
     * A work type.
     */
    public static class WorkTypeBean implements Serializable {
        private String work_type_id;
        public String work_type_name;

        public String getWork_type_id() {
            return work_type_id;
        }

        public String getWork_type_name() {
            return work_type_name;
        }
    }
}
