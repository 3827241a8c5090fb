/*
 * Read-only serializable view of a group's management data: recorder and member lists, recorder
 * and admin flags, evaluation and reward counts, group info, share info and the foreman's user
 * info. All members are getters, so every value is filled from outside the shown methods. The list
 * fields may be null and the int fields default to 0.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class GroupManagerNew implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<JgjAddrList> group_recorder_list;
    private int is_recorder;
    /**
     * evaluate_count and reward_count are stored counts, not the sizes of any list held here.
     */
    private int evaluate_count;
    private int reward_count;
    private LaborGroupInfo group_info;
    private Share share_info;
    private int is_admin;
    private ChatUserInfo foreman_user_info;
    private List<JgjAddrList> group_member_list;
    /** 1 when reward/penalty records and evaluations may be made in this group. */
    private int reward_allow;
    private int evaluate_allow;

    public List<JgjAddrList> getGroup_recorder_list() {
        return group_recorder_list;
    }

    public int getIs_recorder() {
        return is_recorder;
    }

    public int getEvaluate_count() {
        return evaluate_count;
    }

    public int getReward_count() {
        return reward_count;
    }

    public LaborGroupInfo getGroup_info() {
        return group_info;
    }

    public Share getShare_info() {
        return share_info;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public ChatUserInfo getForeman_user_info() {
        return foreman_user_info;
    }

    public List<JgjAddrList> getGroup_member_list() {
        return group_member_list;
    }

    public int getReward_allow() {
        return reward_allow;
    }

    public int getEvaluate_allow() {
        return evaluate_allow;
    }
}
