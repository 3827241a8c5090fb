package com.torlanex.messageimpl.bean.po;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * @desc：聊天模块下群用户的信息，局部类
 */
@Entity(tableName = ChatUserInfoPo.TAB_NAME,
        indices = {
                @Index(value = {ChatUserInfoPo.COLUMN_ID},
                        unique = true),
                @Index(value = {ChatUserInfoPo.COLUMN_GROUP_ID,
                        ChatUserInfoPo.COLUMN_CLASS_TYPE,
                        ChatUserInfoPo.COLUMN_UID,
                        ChatUserInfoPo.COLUMN_OWN_ID}),
        }
)
public class ChatUserInfoPo {
    // The column constants feed the entity and index annotations, so changing a value renames the
    // SQL column; the DAO's query strings spell the same names literally and must change with
    // them.
    public static final String TAB_NAME = "chat_user_info";//表名

    public static final String COLUMN_ID = "id";//主键
    public static final String COLUMN_UID = "uid";//用户Id
    public static final String COLUMN_GROUP_ID = "group_id";//群Id
    public static final String COLUMN_OWN_ID = "own_id";//属于哪个用户
    public static final String COLUMN_CLASS_TYPE = "class_type";//群类型
    public static final String COLUMN_HEAD_PIC = "head_pic";//用户头像
    public static final String COLUMN_IS_ACTIVE = "is_active";//是否正常
    public static final String COLUMN_NAME = "name";//用户名

    // Boxed so a new row can carry null, which the insert binds as NULL and SQLite replaces with a
    // fresh row id.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    public Long id;

    @NonNull
    @ColumnInfo(name = COLUMN_UID)
    public long uid;//用户Id

    @NonNull
    @ColumnInfo(name = COLUMN_GROUP_ID)
    public long groupId;//群Id

    @NonNull
    @ColumnInfo(name = COLUMN_OWN_ID)
    public long ownId;//属于哪个用户

    // May be null; a query comparing class_type = ? against NULL matches nothing, so such rows are
    // unreachable by the class-type lookups.
    @ColumnInfo(name = COLUMN_CLASS_TYPE)
    public String classType;//群类型

    @ColumnInfo(name = COLUMN_HEAD_PIC)
    public String headPic;

    // Persisted as integer 1 or 0.
    @NonNull
    @ColumnInfo(name = COLUMN_IS_ACTIVE)
    public boolean isActive;//是否正常

    @ColumnInfo(name = COLUMN_NAME)
    public String name;//用户名

    // Leaves out id, so a fetched row equals an unsaved copy with the same content.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatUserInfoPo that = (ChatUserInfoPo) o;
        return uid == that.uid &&
                groupId == that.groupId &&
                ownId == that.ownId &&
                isActive == that.isActive &&
                Objects.equals(classType, that.classType) &&
                Objects.equals(headPic, that.headPic) &&
                Objects.equals(name, that.name);
    }

    // Hashes the same fields that equals compares, keeping the two consistent.
    @Override
    public int hashCode() {
        return Objects.hash(uid, groupId, ownId, classType, headPic, isActive, name);
    }
}
