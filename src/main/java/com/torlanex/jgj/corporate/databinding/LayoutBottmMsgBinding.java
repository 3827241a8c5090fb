/*
 * Gives typed access to a LinearLayout-rooted layout with twelve required children: four
 * RadioButtons, two ImageViewTouchChangeAlpha views, two ImageViews, an AudioRecordMessageButton,
 * a Button, an EditText and a nested LinearLayout. inflate creates the tree detached, attaches it
 * only on request, and hands it to bind. bind checks the twelve IDs in the order they are declared
 * and calls the constructor only when all of them are present. The constructor just stores each
 * reference, so after construction every field is non-null and never changes.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.recoed.manager.AudioRecordMessageButton;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutBottmMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCamera, btnFile, btnInfo and btnPic are typed as RadioButton, so their IDs must resolve to
   * RadioButton or a subclass; any other class throws ClassCastException in bind.
   */
  @NonNull
  public final RadioButton btnCamera;

  @NonNull
  public final RadioButton btnFile;

  @NonNull
  public final RadioButton btnInfo;

  @NonNull
  public final ImageViewTouchChangeAlpha btnMore;

  @NonNull
  public final RadioButton btnPic;

  /**
   * bind requires only that the view under btn_press_to_speak is an AudioRecordMessageButton or a
   * subclass of it.
   */
  @NonNull
  public final AudioRecordMessageButton btnPressToSpeak;

  @NonNull
  public final Button btnSendTextMsg;

  /**
   * The two mode views are typed differently. btn_set_mode_keyboard only has to be an ImageView,
   * while btn_set_mode_voice must be an ImageViewTouchChangeAlpha.
   */
  @NonNull
  public final ImageView btnSetModeKeyboard;

  @NonNull
  public final ImageViewTouchChangeAlpha btnSetModeVoice;

  @NonNull
  public final ImageView emotionButton;

  @NonNull
  public final EditText etMessage;

  /**
   * Found by lin_msg_bottom; the root itself is held separately in rootView.
   */
  @NonNull
  public final LinearLayout linMsgBottom;

  /**
   * The constructor is private and does no checks. bind is the only caller here, and it passes a
   * non-null value for every parameter.
   */
  private LayoutBottmMsgBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnCamera,
      @NonNull RadioButton btnFile, @NonNull RadioButton btnInfo,
      @NonNull ImageViewTouchChangeAlpha btnMore, @NonNull RadioButton btnPic,
      @NonNull AudioRecordMessageButton btnPressToSpeak, @NonNull Button btnSendTextMsg,
      @NonNull ImageView btnSetModeKeyboard, @NonNull ImageViewTouchChangeAlpha btnSetModeVoice,
      @NonNull ImageView emotionButton, @NonNull EditText etMessage,
      @NonNull LinearLayout linMsgBottom) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnFile = btnFile;
    this.btnInfo = btnInfo;
    this.btnMore = btnMore;
    this.btnPic = btnPic;
    this.btnPressToSpeak = btnPressToSpeak;
    this.btnSendTextMsg = btnSendTextMsg;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnSetModeVoice = btnSetModeVoice;
    this.emotionButton = emotionButton;
    this.etMessage = etMessage;
    this.linMsgBottom = linMsgBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottmMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching happens below and fails
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottm_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottmMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow the declaration order, from btn_camera to lin_msg_bottom. For example,
    // with btn_send_text_msg and et_message both absent, the first six lookups succeed and the
    // seventh breaks, so the message names btn_send_text_msg.
    missingId: {
      id = R.id.btn_camera;
      RadioButton btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_file;
      RadioButton btnFile = rootView.findViewById(id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btn_info;
      RadioButton btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageViewTouchChangeAlpha btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_pic;
      RadioButton btnPic = rootView.findViewById(id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.btn_press_to_speak;
      AudioRecordMessageButton btnPressToSpeak = rootView.findViewById(id);
      if (btnPressToSpeak == null) {
        break missingId;
      }

      id = R.id.btn_send_text_msg;
      Button btnSendTextMsg = rootView.findViewById(id);
      if (btnSendTextMsg == null) {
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

      id = R.id.emotion_button;
      ImageView emotionButton = rootView.findViewById(id);
      if (emotionButton == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.lin_msg_bottom;
      LinearLayout linMsgBottom = rootView.findViewById(id);
      if (linMsgBottom == null) {
        break missingId;
      }

      // The root is cast at this point, so a root that is not a LinearLayout throws
      // ClassCastException only after all twelve lookups have succeeded.
      return new LayoutBottmMsgBinding((LinearLayout) rootView, btnCamera, btnFile, btnInfo, btnMore,
          btnPic, btnPressToSpeak, btnSendTextMsg, btnSetModeKeyboard, btnSetModeVoice,
          emotionButton, etMessage, linMsgBottom);
    }
    // id still holds the ID of the failed lookup. getResourceName gives its qualified name, in the
    // form package:id/entry, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
