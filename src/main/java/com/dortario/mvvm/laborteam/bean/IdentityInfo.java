package com.dortario.mvvm.laborteam.bean;

import java.io.Serializable;

/**
 * Holder of the labour group entry type that real-name identity records list.
 */
public class IdentityInfo implements Serializable {
    /**
     * A labour group the worker belongs to.
     */
    public static class LaborGroupInfo implements Serializable {
        private String groupId;
        private String groupName;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }
    }
}
