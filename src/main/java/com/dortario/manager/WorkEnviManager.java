/*
 * Keeps one shared instance that holds a set of observers for changes of the work team and work
 * company. Callers get the instance through getInstance() and add or remove observers with the
 * register and unregister methods.
 */
package com.dortario.manager;

import com.dortario.common.GroupDiscussionInfo;

import java.util.HashSet;
import java.util.Set;

@Deprecated
public class WorkEnviManager {

    /**
     * Marked volatile so that a thread reading the field in getInstance() sees a fully constructed
     * instance and not a partly initialised one.
     */
    private volatile static WorkEnviManager sInstance;

    /**
     * Because this is a set, registering the same observer twice keeps one entry, as decided by
     * its equals and hashCode.
     */
    private Set<WorkEnviObserver> mWorkEnviObservers;

    /**
     * 回调
     */
    public interface WorkEnviObserver {
        void onWorkEnviChanged(GroupDiscussionInfo workTeam, GroupDiscussionInfo workCompany);
    }

    private WorkEnviManager() {
        mWorkEnviObservers = new HashSet<>();
    }

    public static WorkEnviManager getInstance() {
        // The first check runs without the lock, so calls after creation never synchronize.
        if (sInstance == null) {
            synchronized (WorkEnviManager.class) {
                // The second check under the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (sInstance == null){
                    sInstance = new WorkEnviManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns false for null and for an observer already in the set, and true only when it is
     * newly added.
     */
    public boolean registerWorkEnviObserver(WorkEnviObserver workEnviObserver) {
        if (workEnviObserver != null) {
            return mWorkEnviObservers.add(workEnviObserver);
        }
        return false;
    }

    /**
     * Returns false when the observer was not registered.
     */
    public boolean unregisterWorkEnviObserver(WorkEnviObserver workEnviObserver) {
        return mWorkEnviObservers.remove(workEnviObserver);
    }

    private GroupDiscussionInfo getTeamOfWorkEnvi() {
        // TODO:获取工作协作班组（可能为空（没有分配任何班组）,可能有多个（选择器选择）一个（选择器不需要选））
        return null;
    }

    public GroupDiscussionInfo getCompanyOfWorkEnvi() {
        // TODO:获取工作协作公司（可能为空（没有加入任何公司）,一个（没有选择器，固定显示））
        return null;
    }

    public void notifyWorkEnviChanged(GroupDiscussionInfo workTeam, GroupDiscussionInfo workCompany) {
    }
}
