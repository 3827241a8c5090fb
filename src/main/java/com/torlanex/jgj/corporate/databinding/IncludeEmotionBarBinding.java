/*
 * Binds the include_emotion_bar layout. inflate creates the view tree, and bind collects a Button,
 * an EditText, an ImageViewTouchChangeAlpha, an ImageView and an inner LinearLayout into final
 * fields. Callers can inflate a fresh tree or call bind on an existing view that contains these
 * ids. Either way, bind checks the ids in declaration order and throws on the first one missing.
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

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class IncludeEmotionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button barBtnSend;

  @NonNull
  public final EditText barEditText;

  @NonNull
  public final ImageViewTouchChangeAlpha barImageAddBtn;

  @NonNull
  public final ImageView emotionButton;

  @NonNull
  public final LinearLayout rlEditbarBg;

  private IncludeEmotionBarBinding(@NonNull LinearLayout rootView, @NonNull Button barBtnSend,
      @NonNull EditText barEditText, @NonNull ImageViewTouchChangeAlpha barImageAddBtn,
      @NonNull ImageView emotionButton, @NonNull LinearLayout rlEditbarBg) {
    this.rootView = rootView;
    this.barBtnSend = barBtnSend;
    this.barEditText = barEditText;
    this.barImageAddBtn = barImageAddBtn;
    this.emotionButton = emotionButton;
    this.rlEditbarBg = rlEditbarBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmotionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have nothing to resolve against,
    // and the caller must attach the returned root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmotionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split. Passing parent with false keeps the returned view as the
    // bar's own root so bind can read it, and addView then attaches it only on request.
    View root = inflater.inflate(R.layout.include_emotion_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmotionBarBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById searches the whole subtree under rootView, not only its direct children. A
    // null result jumps past the return to the error path below, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.bar_btn_send;
      Button barBtnSend = rootView.findViewById(id);
      if (barBtnSend == null) {
        break missingId;
      }

      id = R.id.bar_edit_text;
      EditText barEditText = rootView.findViewById(id);
      if (barEditText == null) {
        break missingId;
      }

      id = R.id.bar_image_add_btn;
      ImageViewTouchChangeAlpha barImageAddBtn = rootView.findViewById(id);
      if (barImageAddBtn == null) {
        break missingId;
      }

      id = R.id.emotion_button;
      ImageView emotionButton = rootView.findViewById(id);
      if (emotionButton == null) {
        break missingId;
      }

      id = R.id.rl_editbar_bg;
      LinearLayout rlEditbarBg = rootView.findViewById(id);
      if (rlEditbarBg == null) {
        break missingId;
      }

      // rootView is cast rather than searched for, so the view passed to bind must itself be the
      // LinearLayout root of this layout, or a ClassCastException follows.
      return new IncludeEmotionBarBinding((LinearLayout) rootView, barBtnSend, barEditText,
          barImageAddBtn, emotionButton, rlEditbarBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
