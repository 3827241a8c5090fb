/*
 * Service interface that supplies a ChatUserInfoDao for a given Context.
 */
package com.torlanex.messageimpl.dao;

import android.content.Context;

import com.jz.common.provider.IService;

public interface DaoOfMessageProvider extends IService {
    ChatUserInfoDao chatUserInfoDao(Context context);
}
