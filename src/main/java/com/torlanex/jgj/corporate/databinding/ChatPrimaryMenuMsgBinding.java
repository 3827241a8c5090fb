/*
 * Binds the chat_primary_menu_msg layout, rooted at a LinearLayout, to six typed children: two
 * ImageViewTouchChangeAlpha views, an AudioRecordMessageButton, a Button, an ImageView and an
 * EditText. Callers either inflate through one of the two overloads or pass an existing root to
 * bind. bind resolves each ID in order into a local variable and passes all of them with the root
 * to the private constructor, so a returned binding never has a null field. The first ID not found
 * ends binding with a NullPointerException naming it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.recoed.manager.AudioRecordMessageButton;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ChatPrimaryMenuMsgBinding implements ViewBinding {
    /**
     * The bound root, cast from the view given to bind; getRoot returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
  
    @NonNull
    public final ImageViewTouchChangeAlpha btnPic;
  
    @NonNull
    public final AudioRecordMessageButton btnPressToSpeak;
  
    @NonNull
    public final Button btnSendTextmsg;
  
    @NonNull
    public final ImageView btnSetModeKeyboard;
  
    @NonNull
    public final ImageViewTouchChangeAlpha btnSetModeVoice;
  
    @NonNull
    public final EditText etMessage;
  
    private ChatPrimaryMenuMsgBinding(@NonNull LinearLayout rootView,
        @NonNull ImageViewTouchChangeAlpha btnPic,
        @NonNull AudioRecordMessageButton btnPressToSpeak, @NonNull Button btnSendTextmsg,
          @NonNull ImageView btnSetModeKeyboard,
          @NonNull ImageViewTouchChangeAlpha btnSetModeVoice, @NonNull EditText etMessage) {
      this.rootView = rootView;
      this.btnPic = btnPic;
      this.btnPressToSpeak = btnPressToSpeak;
      this.btnSendTextmsg = btnSendTextmsg;
      this.btnSetModeKeyboard = btnSetModeKeyboard;
      this.btnSetModeVoice = btnSetModeVoice;
      this.etMessage = etMessage;
    }
  
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static ChatPrimaryMenuMsgBinding inflate(@NonNull LayoutInflater inflater) {
      // The result is detached and has no parent-generated LayoutParams until the caller adds it
      // somewhere.
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static ChatPrimaryMenuMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the returned view is the layout root; passing the parent still
      // lets its LayoutParams be generated.
      View root = inflater.inflate(R.layout.chat_primary_menu_msg, parent, false);
      if (attachToParent) {
        // Requires a non-null parent when attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static ChatPrimaryMenuMsgBinding bind(@NonNull View rootView) {
      int id;
      // Each null lookup breaks out of this block, skipping the constructor so that no binding
      // with missing views can be returned.
      missingId: {
        id = R.id.btn_pic;
        ImageViewTouchChangeAlpha btnPic = rootView.findViewById(id);
        if (btnPic == null) {
          break missingId;
        }
  
        id = R.id.btn_press_to_speak;
        AudioRecordMessageButton btnPressToSpeak = rootView.findViewById(id);
        if (btnPressToSpeak == null) {
          break missingId;
        }
  
        // This ID mixes camel case with underscores; the lookup must match the declared name
        // exactly.
        id = R.id.btn_sendTextmsg;
        Button btnSendTextmsg = rootView.findViewById(id);
        if (btnSendTextmsg == null) {
          break missingId;
        }
  
        id = R.id.btn_set_mode_keyboard;
        ImageView btnSetModeKeyboard = rootView.findViewById(id);
        if (btnSetModeKeyboard == null) {
          break missingId;
        }
  
        id = R.id.btn_set_mode_voice;
        ImageViewTouchChangeAlpha btnSetModeVoice = rootView.findViewById(id);
        if (btnSetModeVoice == null) {
          break missingId;
        }
  
        id = R.id.et_message;
        EditText etMessage = rootView.findViewById(id);
        if (etMessage == null) {
          break missingId;
        }
  
        // Every argument here has passed its null check; the cast still requires the root itself
        // to be a LinearLayout.
        return new ChatPrimaryMenuMsgBinding((LinearLayout) rootView, btnPic, btnPressToSpeak,
            btnSendTextmsg, btnSetModeKeyboard, btnSetModeVoice, etMessage);
      }
      // If et_message were the only view missing, the five earlier lookups would succeed and this
      // message would end in ":id/et_message".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
