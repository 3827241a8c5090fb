/*
 * Upload callbacks keyed by position: one updates a TextView from a data list, one marks voice as
 * read, and one updates a BubbleImageView from a data list.
 */
package com.dortario.listener;

import android.widget.TextView;

import com.dortario.widget.BubbleImageView;

import java.util.List;

public interface MsgUploadListener {
    void UpListener(int position, List<String> datas, TextView tvContent);
    void UpVoiceRead(int position);
    void UpListenerBuddleImg(int position, List<String> datas, BubbleImageView bubbleImageView);
}
