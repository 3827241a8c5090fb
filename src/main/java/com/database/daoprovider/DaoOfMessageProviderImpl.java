/*
 * Hands the message module its chat user DAO, taken from AppDatabase.getInstance. init does
 * nothing, so chatUserInfoDao does not depend on init being called first.
 */
package com.database.daoprovider;

import android.content.Context;

import com.database.AppDatabase;
import com.torlanex.messageimpl.dao.ChatUserInfoDao;
import com.torlanex.messageimpl.dao.DaoOfMessageProvider;

public class DaoOfMessageProviderImpl implements DaoOfMessageProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public ChatUserInfoDao chatUserInfoDao(Context context) {
        return AppDatabase.getInstance(context).chatUSerInfoDao();
    }
}
