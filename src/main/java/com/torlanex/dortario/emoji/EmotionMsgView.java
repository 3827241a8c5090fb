package com.torlanex.dortario.emoji;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortario.widget.ChatPrimaryMenuBase;
import com.jz.filemanager.common.FileManagerHelper;
import com.jz.filemanager.listener.FileSelectResultListener;
import com.torlanex.dortario.emoji.adapter.EmojiPageAdapter;
import com.torlanex.dortario.emoji.emotionkeyboardview.EmotionMsgKeyboard;
import com.torlanex.dortario.emoji.fragment.BaseFragment;
import com.torlanex.dortario.emoji.fragment.EmotiomComplateMsgFragment;
import com.torlanex.jgj.corporate.databinding.FragmentMsgEmotionBinding;
import com.torlanex.jgj.corporate.databinding.LayoutBottmMsgBinding;
import com.torlanex.library.base.utils.CameraPops;

import java.util.Collections;

/**
 * The input bar of a chat (fragment_msg_emotion, its bar layout_bottm_msg): a text field with its
 * send button, or in voice mode the press-to-speak button; the emoji panel (EmotionMsgKeyboard);
 * the "more" panel with the picture, camera and file entries. Texts and recordings of a second or
 * more go to the chat's listener; the pictures picked come back to the chat screen as the result
 * of CameraPops.REQUEST_IMAGE, the files chosen go to the file listener.
 */
public class EmotionMsgView extends LinearLayout {

    private final LayoutBottmMsgBinding bar;

    private ChatPrimaryMenuBase.ChatPrimaryMenuListener listener;

    private FileSelectResultListener fileSelectResultListener;

    public EmotionMsgView(Context context) {
        this(context, null);
    }

    public EmotionMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FragmentMsgEmotionBinding binding = FragmentMsgEmotionBinding.inflate(LayoutInflater.from(context), this, true);
        bar = binding.msgBottom;
        bar.btnSendTextMsg.setOnClickListener(v -> {
            String text = bar.etMessage.getText().toString().trim();
            if (TextUtils.isEmpty(text) || listener == null) {
                return;
            }
            bar.etMessage.setText("");
            listener.onSendTextmsg(text);
        });
        bar.btnSetModeVoice.setOnClickListener(v -> setModeVoice(true));
        bar.btnSetModeKeyboard.setOnClickListener(v -> setModeVoice(false));
        bar.btnPressToSpeak.setAudioFinishRecorderListener((seconds, filePath) -> {
            if (seconds >= 1 && listener != null) {
                listener.onVoicefinish(seconds, filePath);
            }
        });
        bar.btnMore.setOnClickListener(v -> bar.linMsgBottom.setVisibility(bar.linMsgBottom.getVisibility() == VISIBLE ? GONE : VISIBLE));
        bar.btnPic.setOnClickListener(v -> CameraPops.multiSelector((Activity) context, null, 9, true));
        bar.btnCamera.setOnClickListener(v -> CameraPops.singleSelector((Activity) context, null, true));
        bar.btnFile.setOnClickListener(v -> FileManagerHelper.getInstance().start(context, fileSelectResultListener));
        if (context instanceof FragmentActivity) {
            Bundle emojis = new Bundle();
            emojis.putInt("EMOTION_MAP_TYPE", 0);
            Fragment page = BaseFragment.newInstance(EmotiomComplateMsgFragment.class, emojis);
            binding.vpEmotion.setAdapter(new EmojiPageAdapter((FragmentActivity) context, Collections.singletonList(page)));
            EmotionMsgKeyboard.with((Activity) context, null)
                    .setEmotionView(binding.llEmotionLayout)
                    .bindToLayoutView(bar.getRoot())
                    .bindToEditText(bar.etMessage)
                    .bindToEmotionButton(bar.emotionButton)
                    .build();
        }
    }

    /**
     * Voice mode shows the press-to-speak button and the way back to the keyboard in place of the
     * text field (the emoji button goes back too, EmotionMsgKeyboard.setModeKeyboard).
     */
    private void setModeVoice(boolean voice) {
        bar.btnSetModeVoice.setVisibility(voice ? GONE : VISIBLE);
        bar.btnSetModeKeyboard.setVisibility(voice ? VISIBLE : GONE);
        bar.btnPressToSpeak.setVisibility(voice ? VISIBLE : GONE);
        bar.etMessage.setVisibility(voice ? GONE : VISIBLE);
    }

    public EditText getEditText() {
        return bar.etMessage;
    }

    public void setChatPrimaryMenuListener(ChatPrimaryMenuBase.ChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    public void setFileSelectResultListener(FileSelectResultListener fileSelectResultListener) {
        this.fileSelectResultListener = fileSelectResultListener;
    }
}
