package com.dortario.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;
import com.torlanex.library.base.BaseApplication;
import com.torlanex.messageimpl.bean.ConversationBean;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The conversations (groups, teams, companies, single chats and the system boxes) stored on the
 * phone for the logged-in user (cuid), in LitePal's GroupDiscussionInfo table, keyed by group_id
 * and class_type.
 */
public class GroupMessageUtil {

    /**
     * Class type of a company.
     */
    public static final String COMPANY = "company";
    /**
     * Class type of a project team.
     */
    public static final String TEAM = "team";
    /**
     * Class type of a group chat.
     */
    public static final String GROUP = "group";
    /**
     * Class type of a group chat (a discussion group of friends).
     */
    public static final String GROUP_CHAT = "groupChat";
    /**
     * Group id and class type of the new-friend box.
     */
    public static final String NEW_FRIEND_ID = "-4";
    public static final String NEW_FRIEND_TYPE = "newFriends";

    /**
     * Local broadcast sent after the stored conversations changed.
     */
    public static final String ACTION_CONVERSATION_CHANGED = "com.dortario.conversation.changed";

    private GroupMessageUtil() {
    }

    private static String uid() {
        return BaseApplication.getUid();
    }

    private static List<GroupDiscussionInfo> find(String groupId, String classType) {
        return LitePal.where("group_id = ? and class_type = ? and cuid = ?", groupId, classType, uid())
                .find(GroupDiscussionInfo.class);
    }

    private static void notifyChanged(Context context) {
        Context target = context != null ? context : BaseApplication.getInstance();
        LocalBroadcastManager.getInstance(target).sendBroadcast(new Intent(ACTION_CONVERSATION_CHANGED));
    }

    /**
     * Tells the workbench screens ("readed_model") whether the function of functionKey in that
     * group shows its red dot.
     */
    public static void updateMsgRedCircle(String groupId, String classType, String functionKey, boolean showRedCircle) {
        Intent intent = new Intent("readed_model");
        intent.putExtra("group_id", groupId);
        intent.putExtra("classType", classType);
        intent.putExtra("function_key", functionKey);
        intent.putExtra("show_red_circle", showRedCircle);
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * The stored conversation of groupId / classType, or null. With isNeedClosed, a closed one is
     * returned too.
     */
    public static GroupDiscussionInfo getLocalSingleGroupChatInfo(String groupId, String classType, boolean isNeedClosed) {
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(classType)) {
            return null;
        }
        for (GroupDiscussionInfo info : find(groupId, classType)) {
            if (isNeedClosed || info.getIs_closed() == 0) {
                return info;
            }
        }
        return null;
    }

    /**
     * Whether the conversation groupId / classType is stored on the phone (closed ones count).
     */
    public static boolean checkGroupIsExist(String groupId, String classType) {
        return getLocalSingleGroupChatInfo(groupId, classType, true) != null;
    }

    /**
     * Every stored conversation of groupId / classType.
     */
    public static List<GroupDiscussionInfo> queryConversation(String groupId, String classType) {
        return find(groupId, classType);
    }

    /**
     * The stored conversations whose group ids are in the comma separated ids.
     */
    public static ArrayList<GroupDiscussionInfo> getLocalGroupInfos(String ids) {
        ArrayList<GroupDiscussionInfo> list = new ArrayList<>();
        if (TextUtils.isEmpty(ids)) {
            return list;
        }
        for (String id : ids.split(",")) {
            list.addAll(LitePal.where("group_id = ? and cuid = ?", id, uid()).find(GroupDiscussionInfo.class));
        }
        return list;
    }

    /**
     * The conversation list: every stored conversation not closed, pinned ones first, then newest first. With
     * isOnlyUnread only those with unread messages.
     */
    public static ArrayList<GroupDiscussionInfo> getLocalChatListData(boolean isOnlyUnread) {
        String condition = isOnlyUnread ? "cuid = ? and is_closed = 0 and unread_msg_count > 0" : "cuid = ? and is_closed = 0";
        return new ArrayList<>(LitePal.where(condition, uid()).order("is_sticked desc, sort_time desc").find(GroupDiscussionInfo.class));
    }

    /**
     * The stored projects and groups, optionally only those of one company (companyId) or one
     * class type; null filters take all.
     */
    public static ArrayList<GroupDiscussionInfo> getLocalGroupTeam(String companyId, String classType) {
        ArrayList<GroupDiscussionInfo> list = new ArrayList<>();
        for (GroupDiscussionInfo info : LitePal.where("cuid = ? and is_closed = 0", uid()).order("sort_time desc")
                .find(GroupDiscussionInfo.class)) {
            String type = info.getClass_type();
            boolean isTeamOrGroup = TEAM.equals(type) || GROUP.equals(type);
            if (!isTeamOrGroup) {
                continue;
            }
            if (classType != null && !classType.equals(type)) {
                continue;
            }
            if (companyId != null && !companyId.equals(info.getBelong_company_id())) {
                continue;
            }
            list.add(info);
        }
        return list;
    }

    /**
     * The stored group chats not closed, newest first: those I created (isCreatedByMe) or those I
     * joined, optionally only the ones whose name contains searchKey.
     */
    public static List<GroupDiscussionInfo> getLocalGroupChat(String searchKey, boolean isCreatedByMe) {
        List<GroupDiscussionInfo> list = new ArrayList<>();
        String me = uid();
        for (GroupDiscussionInfo info : LitePal.where("cuid = ? and class_type = ? and is_closed = 0", me, GROUP_CHAT)
                .order("sort_time desc").find(GroupDiscussionInfo.class)) {
            boolean mine = me.equals(info.getCreater_uid());
            if (mine != isCreatedByMe) {
                continue;
            }
            if (!TextUtils.isEmpty(searchKey) && (info.getGroup_name() == null || !info.getGroup_name().contains(searchKey))) {
                continue;
            }
            list.add(info);
        }
        return list;
    }

    /**
     * The stored company conversations, optionally only groupId / classType.
     */
    public static List<GroupDiscussionInfo> getLocalCompany(String groupId, String classType) {
        if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(classType)) {
            return find(groupId, classType);
        }
        return LitePal.where("cuid = ? and class_type = ?", uid(), COMPANY).find(GroupDiscussionInfo.class);
    }

    /**
     * The group ids of the projects of company companyId (all companies for null); closed ones only
     * with isNeedClosed.
     */
    public static Collection<String> getCompanyTeamId(String companyId, boolean isNeedClosed) {
        Set<String> ids = new HashSet<>();
        for (GroupDiscussionInfo info : LitePal.where("cuid = ? and class_type = ?", uid(), TEAM).find(GroupDiscussionInfo.class)) {
            if (!isNeedClosed && info.getIs_closed() != 0) {
                continue;
            }
            if (companyId == null || companyId.equals(info.getBelong_company_id())) {
                ids.add(info.getGroup_id());
            }
        }
        return ids;
    }

    /**
     * Stores a created or joined project or group as a conversation and, with a message, shows it;
     * with isNotify the conversation list is told to show it ("load_chat_list").
     */
    public static void addTeamOrGroupToLocalDataBase(Context context, String message, GroupDiscussionInfo info, boolean isNotify) {
        if (info == null) {
            return;
        }
        info.setCuid(uid());
        List<GroupDiscussionInfo> stored = find(info.getGroup_id(), info.getClass_type());
        if (stored.isEmpty()) {
            info.save();
        } else {
            info.updateAll("group_id = ? and class_type = ? and cuid = ?", info.getGroup_id(), info.getClass_type(), uid());
        }
        if (!TextUtils.isEmpty(message) && context != null) {
            CommonMethod.makeNoticeShort(context, message, true);
        }
        if (isNotify) {
            notifyChanged(context);
            LocalBroadcastManager.getInstance(context != null ? context : BaseApplication.getInstance()).sendBroadcast(new Intent("load_chat_list"));
        }
    }

    /**
     * Opens a closed project again.
     */
    public static void reOpen(String groupId, String classType) {
        for (GroupDiscussionInfo info : find(groupId, classType)) {
            info.setIs_closed(0);
            info.setToDefault("is_closed");
            info.updateAll("group_id = ? and class_type = ? and cuid = ?", groupId, classType, uid());
        }
    }

    /**
     * The unread count of a conversation goes to zero.
     */
    public static void clearUnreadMessageCount(Activity activity, GroupDiscussionInfo info) {
        if (info == null) {
            return;
        }
        info.setUnread_msg_count(0);
        for (GroupDiscussionInfo stored : find(info.getGroup_id(), info.getClass_type())) {
            stored.setToDefault("unread_msg_count");
            stored.updateAll("group_id = ? and class_type = ? and cuid = ?", info.getGroup_id(), info.getClass_type(), uid());
        }
        notifyChanged(activity);
    }

    /**
     * The unread count of a system box (new friends, recruitment, activities) goes to zero.
     */
    public static void clearWorkRecruitActivityMessageUnreadCount(GroupDiscussionInfo info) {
        clearUnreadMessageCount(null, info);
    }

    /**
     * The new-friend box, or null when none is stored.
     */
    public static GroupDiscussionInfo getNewFriendInfoFromDatabase() {
        return getLocalSingleGroupChatInfo(NEW_FRIEND_ID, NEW_FRIEND_TYPE, true);
    }

    /**
     * A system box's last message becomes the newest message stored for it; with isAddUnread its
     * unread count goes up by one.
     */
    public static void setLastMessageInfo(String groupId, String classType, boolean isAddUnread) {
        MessageBean last = DBMsgUtil.getInstance().selectLastMessage(groupId, classType);
        GroupDiscussionInfo info = getOrCreate(groupId, classType);
        if (last != null) {
            info.setMsg_text(last.getMsg_text());
            info.setSend_time(last.getSend_time());
            info.setSort_time(last.getSend_time());
        }
        if (isAddUnread) {
            info.setUnread_msg_count(info.getUnread_msg_count() + 1);
        }
        saveOrUpdate(info);
    }

    /**
     * Sets a conversation's unread count (when given), last message text, time (seconds), sender and
     * sender name; null values stay as stored.
     */
    public static void setLastMessageInfo(String groupId, String classType, String unreadCount, String msgText, long sendTime,
                                          String msgSender, String realName, String atMessage, String title) {
        GroupDiscussionInfo info = getOrCreate(groupId, classType);
        if (unreadCount != null) {
            info.setUnread_msg_count(Utils.stringToInt(unreadCount));
            defaultIfZero(info, "unread_msg_count", info.getUnread_msg_count());
        }
        if (msgText != null) {
            info.setMsg_text(msgText);
        }
        if (sendTime > 0) {
            info.setSend_time(sendTime);
            info.setSort_time(sendTime);
        }
        if (msgSender != null) {
            info.setMsg_sender(msgSender);
        }
        if (realName != null) {
            info.setReal_name(realName);
        }
        if (atMessage != null) {
            info.setAt_message(atMessage);
        }
        saveOrUpdate(info);
    }

    /**
     * The conversation of a message shows it as its last message.
     */
    public static void setLastMessageInfo(MessageBean messageBean) {
        if (messageBean == null) {
            return;
        }
        GroupDiscussionInfo info = getOrCreate(messageBean.getGroup_id(), messageBean.getClass_type());
        info.setMsg_text(messageBean.getMsg_text());
        info.setMsg_sender(messageBean.getMsg_sender());
        info.setReal_name(messageBean.getReal_name());
        info.setSend_time(messageBean.getSend_time());
        info.setSort_time(messageBean.getSend_time());
        saveOrUpdate(info);
    }

    private static GroupDiscussionInfo getOrCreate(String groupId, String classType) {
        GroupDiscussionInfo info = getLocalSingleGroupChatInfo(groupId, classType, true);
        if (info == null) {
            info = new GroupDiscussionInfo();
            info.setGroup_id(groupId);
            info.setClass_type(classType);
            info.setCuid(uid());
        }
        return info;
    }

    /**
     * LitePal's updateAll leaves a field at its default value out; a 0 has to be named.
     */
    private static void defaultIfZero(GroupDiscussionInfo info, String column, int value) {
        if (value == 0) {
            info.setToDefault(column);
        }
    }

    private static void saveOrUpdate(GroupDiscussionInfo info) {
        if (find(info.getGroup_id(), info.getClass_type()).isEmpty()) {
            info.save();
        } else {
            info.updateAll("group_id = ? and class_type = ? and cuid = ?", info.getGroup_id(), info.getClass_type(), uid());
        }
        notifyChanged(null);
    }

    /**
     * Changes what is stored of a project, group or company; null values (and 0 for stickTime) stay
     * as stored.
     */
    public static void modityLocalTeamGroupInfo(Context context, String isSticked, String groupName, String isNoDisturbed,
                                                String groupId, String classType, String proName, String proId,
                                                List<String> membersHeadPic, String membersNum, long stickTime,
                                                String isClosed, String realRole, String belongCompanyId,
                                                String canAtAll, String logo) {
        List<GroupDiscussionInfo> stored = find(groupId, classType);
        for (GroupDiscussionInfo info : stored) {
            if (isSticked != null) {
                info.setIs_sticked(Utils.stringToInt(isSticked));
                defaultIfZero(info, "is_sticked", Utils.stringToInt(isSticked));
            }
            if (groupName != null) {
                info.setGroup_name(groupName);
            }
            if (isNoDisturbed != null) {
                info.setIs_no_disturbed(Utils.stringToInt(isNoDisturbed));
                defaultIfZero(info, "is_no_disturbed", Utils.stringToInt(isNoDisturbed));
            }
            if (proName != null) {
                info.setPro_name(proName);
            }
            if (proId != null) {
                info.setPro_id(proId);
            }
            if (membersHeadPic != null) {
                info.setMembers_head_pic(membersHeadPic);
            }
            if (membersNum != null) {
                info.setMembers_num(membersNum);
            }
            if (stickTime > 0) {
                info.setSort_time(stickTime);
            }
            if (isClosed != null) {
                info.setIs_closed(Utils.stringToInt(isClosed));
                defaultIfZero(info, "is_closed", Utils.stringToInt(isClosed));
            }
            if (realRole != null) {
                info.setReal_role(Utils.stringToInt(realRole));
                defaultIfZero(info, "real_role", Utils.stringToInt(realRole));
            }
            if (belongCompanyId != null) {
                info.setBelong_company_id(belongCompanyId);
            }
            if (canAtAll != null) {
                info.setCan_at_all(Utils.stringToInt(canAtAll));
                defaultIfZero(info, "can_at_all", Utils.stringToInt(canAtAll));
            }
            if (logo != null) {
                info.setLogo(logo);
            }
            info.updateAll("group_id = ? and class_type = ? and cuid = ?", groupId, classType, uid());
        }
        if (!stored.isEmpty()) {
            notifyChanged(context);
        }
    }

    /**
     * Renames a stored project or group conversation.
     */
    public static void updateGroupName(String groupId, String classType, String groupName) {
        modityLocalTeamGroupInfo(null, null, groupName, null, groupId, classType, null, null, null, null, 0,
                null, null, null, null, null);
    }

    /**
     * Same as modityLocalTeamGroupInfo, with class type before group id.
     */
    public static void updateConversation(Context context, String isSticked, String groupName, String isNoDisturbed,
                                          String classType, String groupId, String proName, String proId,
                                          List<String> membersHeadPic, String membersNum, long stickTime,
                                          String isClosed, String realRole, String belongCompanyId,
                                          String canAtAll, String logo) {
        modityLocalTeamGroupInfo(context, isSticked, groupName, isNoDisturbed, groupId, classType, proName, proId,
                membersHeadPic, membersNum, stickTime, isClosed, realRole, belongCompanyId, canAtAll, logo);
    }

    /**
     * Gives conversations the names and avatars of conversations; returns those that changed.
     */
    public static Collection<GroupDiscussionInfo> updateConversationNames(Collection<ConversationBean> conversations) {
        List<GroupDiscussionInfo> changed = new ArrayList<>();
        if (conversations == null) {
            return changed;
        }
        for (ConversationBean bean : conversations) {
            String groupId = String.valueOf(bean.getGroupId());
            for (GroupDiscussionInfo info : find(groupId, bean.getClassType())) {
                boolean change = false;
                if (bean.getConversationName() != null && !bean.getConversationName().equals(info.getGroup_name())) {
                    info.setGroup_name(bean.getConversationName());
                    change = true;
                }
                if (bean.getConversationAvatar() != null && !bean.getConversationAvatar().equals(info.getLogo())) {
                    info.setLogo(bean.getConversationAvatar());
                    change = true;
                }
                if (change) {
                    info.updateAll("group_id = ? and class_type = ? and cuid = ?", groupId, bean.getClassType(), uid());
                    changed.add(info);
                }
            }
        }
        return changed;
    }

    /**
     * Stores a member's role and the group's "@all" permission.
     */
    public static void updateGroupPermission(String groupId, String classType, int canAtAll, int realRole, boolean isNotify) {
        for (GroupDiscussionInfo info : find(groupId, classType)) {
            info.setCan_at_all(canAtAll);
            info.setReal_role(realRole);
            defaultIfZero(info, "can_at_all", canAtAll);
            defaultIfZero(info, "real_role", realRole);
            info.updateAll("group_id = ? and class_type = ? and cuid = ?", groupId, classType, uid());
        }
        if (isNotify) {
            notifyChanged(null);
        }
    }
}
