package com.dortario.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.dortario.common.MessageBean;
import com.dortario.common.MessageExtend;
import com.google.gson.Gson;
import com.jz.common.global.AppGlobal;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The messages kept on the phone: the work, to-do, partner and discount boxes and the chats, one row
 * per message (its conversation's group id and class type, msg_id, send time, state and the whole
 * message as JSON) in the database "jgj_message.db". A message the server has not numbered yet
 * (msg_id 0: one being sent, or failed) is kept by its local_id and listed as the newest.
 */
public class DBMsgUtil {

    /**
     * Rows of one page.
     */
    private static final int PAGE_SIZE = 20;

    private static final String TABLE = "message";

    /**
     * Group id and class type of the work message box (to-dos are work messages too).
     */
    public static final String WORK_ID = "-1";
    public static final String WORK_TYPE = "work";
    /**
     * Group id and class type of the partner message box.
     */
    public static final String PARTNER_ID = "-19";
    public static final String PARTNER_TYPE = "jgbPartner";
    /**
     * Group id and class type of the discount message box.
     */
    public static final String DISCOUNT_ID = "-20";
    public static final String DISCOUNT_TYPE = "jgbSale";
    /**
     * Group id and class type of the new-friend box (friend requests).
     */
    public static final String NEW_FRIEND_ID = "-4";
    public static final String NEW_FRIEND_TYPE = "newFriends";
    /**
     * The recruitment messages' conversation.
     */
    public static final String RECRUIT_ID = "-11";
    public static final String RECRUIT_TYPE = "jgbRecruit";

    private static volatile DBMsgUtil instance;

    /**
     * Group id and class type of the conversation or message box open on screen (null when none).
     */
    public String currentEnterGroupId;
    public String currentEnterClassType;

    private final SQLiteOpenHelper helper;
    private final Gson gson = new Gson();

    private DBMsgUtil(Context context) {
        helper = new SQLiteOpenHelper(context, "jgj_message.db", null, 2) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (msg_id INTEGER, local_id TEXT, group_id TEXT, class_type TEXT, cuid TEXT,"
                        + " send_time INTEGER, msg_state INTEGER, json TEXT, PRIMARY KEY (msg_id, local_id, group_id, class_type, cuid))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("DROP TABLE " + TABLE);
                onCreate(db);
            }
        };
    }

    public static DBMsgUtil getInstance() {
        if (instance == null) {
            synchronized (DBMsgUtil.class) {
                if (instance == null) {
                    instance = new DBMsgUtil(AppGlobal.getInstance().getApplication());
                }
            }
        }
        return instance;
    }

    private static String uid() {
        return (String) SPUtils.get("uid", "");
    }

    // ---------------------------------------------------------------- writing

    /**
     * Stores messages of conversation groupId / classType; a message already stored is replaced.
     */
    public void saveMessages(List<MessageBean> messages, String groupId, String classType) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (MessageBean bean : messages) {
                if (bean.getMsg_id() != 0 && bean.getLocal_id() != null) {
                    // The server's copy of a message sent from here replaces the one kept while sending.
                    db.delete(TABLE, "msg_id = 0 and local_id = ? and cuid = ?", new String[]{bean.getLocal_id(), uid()});
                } else if (bean.getLocal_id() != null && DatabaseUtils.queryNumEntries(db, TABLE, "msg_id <> 0 and cuid = ? and json like ?",
                        new String[]{uid(), "%\"local_id\":\"" + bean.getLocal_id() + "\"%"}) > 0) {
                    // Nor is it kept when stored after the server's copy (a file message is stored as sent once it
                    // went out, and the server's answer may come first).
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("msg_id", bean.getMsg_id());
                values.put("local_id", localId(bean));
                values.put("group_id", groupId != null ? groupId : bean.getGroup_id());
                values.put("class_type", classType != null ? classType : bean.getClass_type());
                values.put("cuid", uid());
                values.put("send_time", bean.getSend_time());
                values.put("msg_state", bean.getMsg_state());
                values.put("json", gson.toJson(bean));
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void update(MessageBean bean) {
        ContentValues values = new ContentValues();
        values.put("msg_state", bean.getMsg_state());
        values.put("json", gson.toJson(bean));
        helper.getWritableDatabase().update(TABLE, values, "msg_id = ? and local_id = ? and cuid = ?",
                new String[]{String.valueOf(bean.getMsg_id()), localId(bean), uid()});
    }

    /**
     * The key of a message besides msg_id: its local_id while the server has not numbered it.
     */
    private static String localId(MessageBean bean) {
        return bean.getMsg_id() == 0 && bean.getLocal_id() != null ? bean.getLocal_id() : "";
    }

    /**
     * The stored copy of a work message takes its new text, title and type.
     */
    public void updateWorkMessageInfo(MessageBean bean) {
        if (bean != null) {
            update(bean);
        }
    }

    /**
     * A to-do message's finished state (1 finished) is stored.
     */
    public void updateMessageExtendFinish(MessageBean bean, int isFinish) {
        if (bean == null) {
            return;
        }
        MessageExtend extend = bean.getExtend();
        if (extend != null) {
            extend.setIs_finish(isFinish);
        }
        update(bean);
    }

    /**
     * Messages still being sent (state 2) are marked failed (state 1), as after a restart nothing is
     * sending them any more.
     */
    public void updateMessageFail(boolean onlySending) {
        for (MessageBean bean : query(onlySending ? "cuid = ? and msg_state = 2" : "cuid = ?", new String[]{uid()}, 0)) {
            bean.setMsg_state(1);
            update(bean);
        }
    }

    /**
     * The sender uid's name in the messages of a conversation becomes commentName.
     */
    public void updateNickName(String groupId, String classType, String commentName, String uid, Context context) {
        for (MessageBean bean : query("group_id = ? and class_type = ? and cuid = ?", new String[]{groupId, classType, uid()}, 0)) {
            if (TextUtils.equals(uid, bean.getMsg_sender())) {
                bean.setReal_name(commentName);
                update(bean);
            }
        }
    }

    /**
     * Removes the messages of a conversation and the conversation itself.
     */
    public void deleteMessage(Context context, String groupId, String classType) {
        clearMessages(groupId, classType);
        LitePal.deleteAll(com.dortario.common.GroupDiscussionInfo.class, "group_id = ? and class_type = ? and cuid = ?",
                groupId, classType, uid());
    }

    /**
     * Removes the messages of a conversation; the conversation stays, with no last message.
     */
    public void clearMessage(Context context, String groupId, String classType) {
        clearMessages(groupId, classType);
        GroupMessageUtil.setLastMessageInfo(groupId, classType, "0", "", 0, null, null, null, null);
    }

    /**
     * The conversation's stored messages are dropped, so that they are loaded from the server again.
     */
    public void syncMessage(Context context, String groupId, String classType) {
        clearMessages(groupId, classType);
    }

    private void clearMessages(String groupId, String classType) {
        helper.getWritableDatabase().delete(TABLE, "group_id = ? and class_type = ? and cuid = ?",
                new String[]{groupId, classType, uid()});
    }

    /**
     * Removes the stored work messages.
     */
    public static void clearWorkMessage() {
        getInstance().clearMessages(WORK_ID, WORK_TYPE);
    }

    /**
     * Leaving a message box: no conversation is open any more, and the stored send states of its
     * messages are checked again.
     */
    public void clearEnterMessageInfo() {
        currentEnterGroupId = null;
        currentEnterClassType = null;
        updateMessageFail(true);
    }

    // ---------------------------------------------------------------- reading

    private List<MessageBean> query(String selection, String[] args, int limit) {
        List<MessageBean> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"json"}, selection, args,
                null, null, "msg_id = 0 desc, msg_id desc, rowid desc", limit > 0 ? String.valueOf(limit) : null)) {
            while (cursor.moveToNext()) {
                MessageBean bean = gson.fromJson(cursor.getString(0), MessageBean.class);
                if (bean != null) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * One page of a box's messages, newest first, older than lastMessageId (from the newest when it
     * is empty).
     */
    private ArrayList<MessageBean> page(String groupId, String classType, String lastMessageId) {
        if (TextUtils.isEmpty(lastMessageId)) {
            return new ArrayList<>(query("group_id = ? and class_type = ? and cuid = ?",
                    new String[]{groupId, classType, uid()}, PAGE_SIZE));
        }
        return new ArrayList<>(query("group_id = ? and class_type = ? and cuid = ? and msg_id <> 0 and msg_id < ?",
                new String[]{groupId, classType, uid(), lastMessageId}, PAGE_SIZE));
    }

    /**
     * One page of a conversation's messages, newest first, older than lastMessageId (from the
     * newest when it is empty).
     */
    public ArrayList<MessageBean> selectMessages(String groupId, String classType, String lastMessageId) {
        return page(groupId, classType, lastMessageId);
    }

    /**
     * The newest message of a conversation, or null.
     */
    public MessageBean selectLastMessage(String groupId, String classType) {
        List<MessageBean> list = query("group_id = ? and class_type = ? and cuid = ?", new String[]{groupId, classType, uid()}, 1);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * A page of work messages; with isTodo only the to-dos still to be done.
     */
    public ArrayList<MessageBean> selectWorkAndTodoMessage(String lastMessageId, boolean isTodo) {
        ArrayList<MessageBean> list = page(WORK_ID, WORK_TYPE, lastMessageId);
        if (isTodo) {
            ArrayList<MessageBean> todo = new ArrayList<>();
            for (MessageBean bean : list) {
                if (bean.getExtend() != null && isEffectiveMsg(bean.getExtend())) {
                    todo.add(bean);
                }
            }
            return todo;
        }
        return list;
    }

    /**
     * A page of the to-dos still to be done.
     */
    public ArrayList<MessageBean> selectWorkTodoMessage(String lastMessageId) {
        return selectWorkAndTodoMessage(lastMessageId, true);
    }

    public ArrayList<MessageBean> selectPartnerMessage(String lastMessageId) {
        return page(PARTNER_ID, PARTNER_TYPE, lastMessageId);
    }

    public ArrayList<MessageBean> selectDiscountMessage(String lastMessageId) {
        return page(DISCOUNT_ID, DISCOUNT_TYPE, lastMessageId);
    }

    public ArrayList<MessageBean> selectRecruitMessage(String lastMessageId) {
        return page(RECRUIT_ID, RECRUIT_TYPE, lastMessageId);
    }

    public ArrayList<MessageBean> selectNewFriendMessage(String lastMessageId) {
        return page(NEW_FRIEND_ID, NEW_FRIEND_TYPE, lastMessageId);
    }

    /**
     * A to-do is still to be done: neither finished nor recalled nor past its expiry time.
     */
    public static boolean isEffectiveMsg(MessageExtend extend) {
        if (extend == null || extend.getIs_finish() == 1 || extend.getIs_recall() == 1) {
            return false;
        }
        long expire = extend.getExpire_time();
        return expire <= 0 || expire * 1000L > System.currentTimeMillis();
    }

    /**
     * A project's message has lapsed when its project is no longer among teamGroupIds.
     */
    public static boolean isLapse(MessageBean bean, Collection<String> teamGroupIds) {
        if (bean == null) {
            return true;
        }
        String classType = bean.getOrigin_class_type();
        String groupId = bean.getOrigin_group_id();
        if (!"team".equals(classType) || TextUtils.isEmpty(groupId) || teamGroupIds == null) {
            return false;
        }
        return !teamGroupIds.contains(groupId);
    }
}
