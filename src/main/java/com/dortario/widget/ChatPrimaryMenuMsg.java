/*
 * A chat input bar that switches between a text mode (edit box plus send button) and a
 * hold-to-talk voice mode, and hands finished text and recordings to the listener inherited from
 * ChatPrimaryMenuBase. Each constructor runs init, which inflates the layout, looks up the views
 * and wires their listeners; the mode methods rely on those fields being set. Typing toggles the
 * send button, and in a group chat a typed '@' starts a member picker whose result returns to the
 * hosting activity under request code 0x35. Each visibility change is mirrored to VdsAgent.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dortario.activity.AtMemberListActivity;
import com.dortario.recoed.manager.AudioRecordMessageButton;
import com.dortario.util.CommonMethod;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.CameraPops;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ChatPrimaryMenuMsg extends ChatPrimaryMenuBase implements View.OnClickListener {

    private EditText etMessage;
    private View buttonSetModeKeyboard;
    private AudioRecordMessageButton buttonPressToSpeak;
    private View buttonSetModeVoice;

    /**
     * The annotation aside, init also assigns this field through findViewById, so it is set either
     * way.
     */
    @ViewInject(R.id.btn_sendTextmsg)
    private Button btn_sendTextmsg;
    private Context context;
    private ImageView btn_pic;

    public ChatPrimaryMenuMsg(Context context) {
        super(context);
        init(context);
    }

    public ChatPrimaryMenuMsg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatPrimaryMenuMsg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    public EditText getEtMessage() {
        return etMessage;
    }

    /**
     * Only the field changes: the text watcher from init stays on the original view, while the
     * mode methods and the send handler use the new one.
     */
    public void setEtMessage(EditText etMessage) {
        this.etMessage = etMessage;
    }


    /**
     * The context must be an Activity: both the '@' picker launch and the photo button cast it,
     * and would throw at click time otherwise.
     */
    private void init(final Context context) {
        this.context = context;
        // Inflating with this as root attaches the layout's views as children, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.chat_primary_menu_msg, this);
        etMessage = (EditText) findViewById(R.id.et_message);
        buttonSetModeKeyboard = findViewById(R.id.btn_set_mode_keyboard);
        buttonSetModeVoice = findViewById(R.id.btn_set_mode_voice);
        buttonPressToSpeak = (AudioRecordMessageButton) findViewById(R.id.btn_press_to_speak);
        btn_sendTextmsg = (Button) findViewById(R.id.btn_sendTextmsg);
        buttonSetModeKeyboard.setOnClickListener(this);
        buttonSetModeVoice.setOnClickListener(this);
        btn_sendTextmsg.setOnClickListener(this);
        // The box starts empty, so the send button starts hidden.
        btn_sendTextmsg.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(btn_sendTextmsg, View.GONE);

        btn_pic = (ImageView) findViewById(R.id.btn_pic);

        etMessage.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check looks at the whole current text, so deleting the last character hides
                // the button again. Whitespace-only text still shows it; the send handler trims
                // that text and ignores it.
                if (TextUtils.isEmpty(s)) {
                    btn_sendTextmsg.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(btn_sendTextmsg, View.GONE);
                } else {
                    btn_sendTextmsg.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(btn_sendTextmsg, View.VISIBLE);
                }
                // In a single chat, '@' has no special meaning.
                if (isSingleChat()) {
                    return;
                }
                // a single "@" typed in a group chat opens the member picker
                if (before != 1 && start < s.length() && String.valueOf(s.charAt(start)).equals("@") && count == 1) {
                    // The picker receives the group id, the can-at-all flag and classType, all
                    // taken from the base class.
                    Intent intent = new Intent(context, AtMemberListActivity.class);
                    intent.putExtra("group_id", getGroupId());
                    intent.putExtra("mySelfGroup", getCan_at_all());
                    intent.putExtra("classType", classType);
                    ((Activity) context).startActivityForResult(intent, 0x35);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        buttonPressToSpeak.setAudioFinishRecorderListener(new AudioRecordMessageButton.AudioFinishRecorderListener() {

            @Override
            public void onFinished(float seconds, String filePath) {
                // Recordings under one second are dropped: for example, 0.8 seconds never reaches
                // the listener.
                if (seconds < 1) {
                    return;
                }
                listener.onVoicefinish(seconds, filePath);
            }
        });

        etMessage.requestFocus();

        btn_pic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CameraPops.multiSelector((Activity) context, null, 9, true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // With no listener set, every button here does nothing, including the switch back to
        // keyboard mode.
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            // The voice button is handled by nothing here, so this path never calls setModeVoice.
            case R.id.btn_set_mode_voice:
                break;
            case R.id.btn_set_mode_keyboard:
                setModeKeyboard();
                break;
            case R.id.btn_sendTextmsg:
                // Clearing the box fires onTextChanged, which hides the send button, before the
                // trimmed text goes to the listener.
                String s = etMessage.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    etMessage.setText("");
                    listener.onSendTextmsg(s);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Shows the hold-to-talk button in place of the edit box and send button, and hides the soft
     * keyboard through the base class.
     */
    protected void setModeVoice() {
        buttonSetModeVoice.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(buttonSetModeVoice, View.GONE);
        buttonSetModeKeyboard.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(buttonSetModeKeyboard, View.VISIBLE);
        buttonPressToSpeak.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(buttonPressToSpeak, View.VISIBLE);
        etMessage.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(etMessage, View.GONE);
        btn_sendTextmsg.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(btn_sendTextmsg, View.GONE);
        hideKeyboard();

    }

    @Override
    public void setExampleVocie() {
        buttonSetModeVoice.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(buttonSetModeVoice, View.GONE);
        buttonSetModeKeyboard.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(buttonSetModeKeyboard, View.VISIBLE);
        buttonPressToSpeak.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(buttonPressToSpeak, View.VISIBLE);
        etMessage.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(etMessage, View.GONE);
        btn_sendTextmsg.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(btn_sendTextmsg, View.GONE);
        hideKeyboard();
        buttonPressToSpeak.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    CommonMethod.makeNoticeShort(context, "创建班组后点击这里组里人员可以任意交流\n这是示范数据，点击无效！", true);
                }
                return true;
            }
        });
    }

    /**
     * The send button is re-derived from trimmed text here, so whitespace-only input hides it,
     * unlike in onTextChanged.
     */
    protected void setModeKeyboard() {
        buttonSetModeVoice.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(buttonSetModeVoice, View.VISIBLE);
        buttonSetModeKeyboard.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(buttonSetModeKeyboard, View.GONE);
        buttonPressToSpeak.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(buttonPressToSpeak, View.GONE);
        etMessage.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(etMessage, View.VISIBLE);
        if (TextUtils.isEmpty(etMessage.getText().toString().trim())) {
            btn_sendTextmsg.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(btn_sendTextmsg, View.GONE);
        } else {
            btn_sendTextmsg.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btn_sendTextmsg, View.VISIBLE);
        }
    }

    @Override
    public void onBottomGone() {

    }

    @Override
    public void onBottomVisble() {

    }

}
