package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

/**
 * Base of the chat input bars: the chat they belong to (group id, class type, whether everyone may
 * be @-mentioned, single chat or group), the listener that receives what is sent, and hiding the
 * soft keyboard.
 */
public abstract class ChatPrimaryMenuBase extends RelativeLayout {

    /**
     * Receives a typed text and a finished voice recording.
     */
    public interface ChatPrimaryMenuListener {
        void onSendTextmsg(String content);

        void onVoicefinish(float seconds, String filePath);
    }

    protected ChatPrimaryMenuListener listener;
    protected String classType;
    private String groupId;
    private int can_at_all;
    private boolean singleChat;

    public ChatPrimaryMenuBase(Context context) {
        super(context);
    }

    public ChatPrimaryMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatPrimaryMenuBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setChatPrimaryMenuListener(ChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    /**
     * The chat this bar sends to; canAtAll is 1 when the user may @-mention everyone.
     */
    public void setChatInfo(String groupId, String classType, int canAtAll, boolean singleChat) {
        this.groupId = groupId;
        this.classType = classType;
        this.can_at_all = canAtAll;
        this.singleChat = singleChat;
    }

    public boolean isSingleChat() {
        return singleChat;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getCan_at_all() {
        return can_at_all;
    }

    protected void hideKeyboard() {
        Context context = getContext();
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : getWindowToken(), 0);
        }
    }

    /**
     * Shows the example chat's voice mode, where recording is not allowed.
     */
    public abstract void setExampleVocie();

    /**
     * The panel below the input bar (emotions, more) was hidden.
     */
    public abstract void onBottomGone();

    /**
     * The panel below the input bar was shown.
     */
    public abstract void onBottomVisble();
}
