/*
 * Pairs a list of group members with a nested count object; both are read through getters only.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

/**
 * The data-source persons of a team not yet dealt with, and their counts.
 */
public class SourceMemberProManager implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<GroupMemberInfo> list;
    private SyncCount sync_count;

    public List<GroupMemberInfo> getList() {
        return list;
    }

    public SyncCount getSync_count() {
        return sync_count;
    }

    /**
     * Nothing here assigns sync_count, so getSync_count may return null; check it before reading
     * the count inside.
     */
    public static class SyncCount implements Serializable {
        private static final long serialVersionUID = 1L;

        private int sync_unsource_person_count;

        public int getSync_unsource_person_count() {
            return sync_unsource_person_count;
        }
    }
}
