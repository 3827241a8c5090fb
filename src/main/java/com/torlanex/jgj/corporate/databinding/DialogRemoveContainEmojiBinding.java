/*
 * Binds the dialog_remove_contain_emoji layout: a LinearLayout root with two touch-alpha buttons,
 * a ClearEmojiEditText named nickname, two TextViews and a plain View. Both inflate overloads end
 * in bind, which resolves the six ids in order and throws naming the first one absent, so a
 * returned binding has no null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class DialogRemoveContainEmojiBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha leftBtn;

  /**
   * The layout must declare R.id.nickname as a com.torlanex.scaffold.edittext ClearEmojiEditText;
   * a plain EditText under that id fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final ClearEmojiEditText nickname;

  @NonNull
  public final TextViewTouchChangeAlpha rightBtn;

  @NonNull
  public final TextView telph;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view;

  private DialogRemoveContainEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha leftBtn, @NonNull ClearEmojiEditText nickname,
      @NonNull TextViewTouchChangeAlpha rightBtn, @NonNull TextView telph,
      @NonNull TextView titleText, @NonNull View view) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.nickname = nickname;
    this.rightBtn = rightBtn;
    this.telph = telph;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveContainEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind receives the layout root rather than the parent; when
   * attachToParent is true the parent must be non-null for addView.
   */
  @NonNull
  public static DialogRemoveContainEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remove_contain_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up R.id.leftBtn and R.id.rightBtn, which are distinct ids from the left_btn and
   * right_btn used by DialogProjectManagerJgjBinding, so layouts cannot be swapped between the
   * two. id is set before each lookup so the break leaves it naming the missing view.
   */
  @NonNull
  public static DialogRemoveContainEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftBtn;
      TextViewTouchChangeAlpha leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.nickname;
      ClearEmojiEditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      TextViewTouchChangeAlpha rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.telph;
      TextView telph = rootView.findViewById(id);
      if (telph == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogRemoveContainEmojiBinding((LinearLayout) rootView, leftBtn, nickname,
          rightBtn, telph, titleText, view);
    }
    // Example: a layout missing only telph passes leftBtn, nickname and rightBtn, leaves the block
    // with id set to R.id.telph, and reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
