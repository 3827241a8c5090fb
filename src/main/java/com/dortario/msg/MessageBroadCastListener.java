package com.dortario.msg;

/**
 * What the chat screen does when a message row is used; every call names the row's position in
 * the message list.
 */
public interface MessageBroadCastListener {

    /**
     * Opens the detail behind a notice, log, quality, safety or approval message.
     */
    void toNoticeOrLogSafeQualityDetail(int position);

    /**
     * Opens the file of a file message.
     */
    void onFileClick(int position);

    /**
     * A long press on a message: the menu to copy, recall, delete or send again.
     */
    void onLongClickListener(int position);

    /**
     * A tap on a sender's avatar.
     */
    void clickHead(int position);

    /**
     * A long press on a sender's avatar (mentions the sender).
     */
    void onHeadLongClickListener(int position);

    /**
     * Opens the list of who has and hasn't read an own message.
     */
    void toReadInfoList(int position);
}
