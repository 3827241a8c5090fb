/*
 * Sends an in-process broadcast through LocalBroadcastManager, obtained with the application
 * instance, carrying one boolean extra; the no-argument overload always passes true.
 */
package com.dortario.account.broadcast;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.application.UclientApplication;

public class BroadcastUtils {

    public static void sendRefreshChatBroaderCast(boolean isRefreshMainPage) {
        // This action string is written inline, not taken from BroadcastConstance, so a receiver
        // must register for this exact literal.
        Intent intent = new Intent("refresh_local_database_main_index_and_chat_list");
        intent.putExtra("refresh_main_page", isRefreshMainPage);
        LocalBroadcastManager.getInstance(UclientApplication.getInstance()).sendBroadcast(intent);
    }

    public static void sendRefreshChatBroaderCast() {
        sendRefreshChatBroaderCast(true);
    }
}
