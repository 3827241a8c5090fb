/*
 * Keeps three process-wide sets of ids the user has viewed (job pids, plus uids under the keys
 * "list" and "sawFindWorker") and uses them to mark list items as browsed. The single-id checks
 * record an id the first time they see it, so the first call returns false and later calls return
 * true. The bulk markers only read the sets, so an id shows as browsed only after a single check
 * or putStringUids has recorded it. appendList joins the items of any list into one string.
 */
package com.dortario.work.utils;

import android.text.TextUtils;

import com.dortario.work.bean.FindWokerList;
import com.dortario.work.bean.QualityServiceBean;
import com.dortario.work.bean.WorkInfoList;
import com.torlanex.library.base.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorkUtil {

    /**
     * Pids recorded by constainsPid and read by checkIsBrowsePid.
     */
    private static Set<String> pidSet = new HashSet<>();

    /**
     * Uids under the key "list"; checkBrowseUids and checkBrowseQualityUids read only this set.
     */
    private static Set<String> listUidSet = new HashSet<>();

    /**
     * Written and read only through the key "sawFindWorker"; none of the bulk markers consult it.
     */
    private static Set<String> sawFindWorkerUidSet = new HashSet<>();

    /**
     * 判断该集合中是否含有pid，判断是否浏览过
     *
     * @param pid
     * @return 如果已经浏览过返回true，没有浏览过返回false
     */
    public static boolean constainsPid(String pid) {
        // A null or empty pid is never stored and always reports true, as if already browsed.
        if (!TextUtils.isEmpty(pid)) {
            if (!pidSet.contains(pid)) {
                pidSet.add(pid);
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * 检测是否已经浏览过
     *
     * @param mDatas
     */
    public static void checkIsBrowsePid(List<WorkInfoList> mDatas) {
        if (pidSet != null && !pidSet.isEmpty() && mDatas != null && mDatas.size() > 0) {
            for (WorkInfoList data : mDatas) {
                if (data.getWork_info() != null && pidSet.contains(data.getWork_info().getPid())) {
                    data.setBrowse(true);
                }
            }
        }
    }


    /**
     * A key other than "list" or "sawFindWorker" adds nothing, and a null key throws
     * NullPointerException at the string switch.
     */
    public static void putStringUids(HashSet<String> uids, String key) {
        if (uids == null) {
            return;
        }
        if (uids.isEmpty()) {
            return;
        }
        switch (key) {
            case "list":
                listUidSet.addAll(uids);
                break;
            case "sawFindWorker":
                sawFindWorkerUidSet.addAll(uids);
                break;
        }
    }


    /**
     * Applies the same first-seen rule as constainsPid for each key separately. An empty key, an
     * empty uid or an unknown key records nothing and returns true.
     */
    public static boolean checkBrowseUid(String uid, String key) {
        if (!TextUtils.isEmpty(key)) {
            if (!TextUtils.isEmpty(uid)) {
                switch (key) {
                    case "list":
                        if (!listUidSet.contains(uid)) {
                            listUidSet.add(uid);
                            return false;
                        }
                        break;
                    case "sawFindWorker":
                        if (!sawFindWorkerUidSet.contains(uid)) {
                            sawFindWorkerUidSet.add(uid);
                            return false;
                        }
                        break;
                }
            }
        }
        return true;
    }


    /**
     * Returns, in the iteration order of uids, those already recorded under key. An unknown key or
     * empty input gives an empty list, and a null key throws at the switch.
     */
    public static List<String> checkBrowseStringUids(Set<String> uids, String key) {
        List<String> list = new ArrayList<>();
        switch (key) {
            case "list":
                if (listUidSet != null && !listUidSet.isEmpty() && uids != null && !uids.isEmpty()) {
                    for (String uid : uids) {
                        if (listUidSet.contains(uid)) {
                            list.add(uid);
                        }
                    }
                }
                break;
            case "sawFindWorker":
                if (sawFindWorkerUidSet != null && !sawFindWorkerUidSet.isEmpty() && uids != null && !uids.isEmpty()) {
                    for (String uid : uids) {
                        if (sawFindWorkerUidSet.contains(uid)) {
                            list.add(uid);
                        }
                    }
                }
                break;
        }
        return list;
    }


    public static void checkBrowseUids(List<FindWokerList> mDatas) {
        if (listUidSet != null && !listUidSet.isEmpty() && mDatas != null && !mDatas.isEmpty()) {
            for (FindWokerList data : mDatas) {
                if (data.getUser_info() != null && listUidSet.contains(data.getUser_info().getUid())) {
                    data.setBrowse(true);
                }
            }
        }
    }

    public static void checkBrowseQualityUids(List<QualityServiceBean.ListBean> mDatas) {
        if (listUidSet != null && !listUidSet.isEmpty() && mDatas != null && !mDatas.isEmpty()) {
            for (QualityServiceBean.ListBean data : mDatas) {
                if (data.getUser_info() != null && listUidSet.contains(data.getUser_info().getUid())) {
                    data.setBrowse(true);
                }
            }
        }
    }


    //region 组装内索模板
    public static <T> StringBuilder appendList(List<T> list) {
        StringBuilder builder = new StringBuilder();
        // Null elements are skipped and the separator goes after every index except the last. So
        // [a, null, b] gives "a | b": a is followed by " | ", null is skipped, and b, at the last
        // index, gets none.
        for (int index = 0; index < Utils.getListSize(list); index++) {
            T name = list.get(index);
            if (name == null) {
                continue;
            }
            builder.append(name.toString());
            if (index != list.size() - 1) {
                builder.append(" | ");
            }
        }
        return builder;
    }
    //endregion
}
