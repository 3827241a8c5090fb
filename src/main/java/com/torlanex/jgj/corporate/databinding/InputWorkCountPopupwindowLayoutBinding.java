/*
 * Binds the input_work_count_popupwindow_layout view tree, rooted in a RelativeLayout, to nine
 * typed child fields. Both inflate overloads finish in bind, which resolves btn_cancel through
 * tv_work_count in order and stops at the first id it cannot find. The private constructor runs
 * only once all nine are present, so every public field is non-null for the life of the object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.JgjSoftInputKeyBoard;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.textview.TextViewTouchChangeAlpha;

public final class InputWorkCountPopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final JgjSoftInputKeyBoard jgjSoftInputKeyboard;

  @NonNull
  public final LinearLayout linLayout;

  /**
   * Declared as a plain TextView, while its sibling linWorkOne uses the touch-alpha subclass;
   * changing either view's class in the layout means changing the matching type here and in bind.
   */
  @NonNull
  public final TextView linWorkHalf;

  /**
   * This TextViewTouchChangeAlpha is the class imported from the scaffold textview package, not
   * the same-named widget class used in InputStockOutNumberDialogBinding, so code handling views
   * from both layouts must not assume they share a type.
   */
  @NonNull
  public final TextViewTouchChangeAlpha linWorkOne;

  @NonNull
  public final LinearLayout llWorkCount;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkCount;

  private InputWorkCountPopupwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull JgjSoftInputKeyBoard jgjSoftInputKeyboard,
      @NonNull LinearLayout linLayout, @NonNull TextView linWorkHalf,
      @NonNull TextViewTouchChangeAlpha linWorkOne, @NonNull LinearLayout llWorkCount,
      @NonNull TextView tvInputHint, @NonNull TextView tvTitle, @NonNull TextView tvWorkCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.jgjSoftInputKeyboard = jgjSoftInputKeyboard;
    this.linLayout = linLayout;
    this.linWorkHalf = linWorkHalf;
    this.linWorkOne = linWorkOne;
    this.llWorkCount = llWorkCount;
    this.tvInputHint = tvInputHint;
    this.tvTitle = tvTitle;
    this.tvWorkCount = tvWorkCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputWorkCountPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputWorkCountPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then attaches by hand. This keeps the
    // returned root the inflated RelativeLayout itself rather than the parent, which inflate
    // returns when asked to attach.
    View root = inflater.inflate(R.layout.input_work_count_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputWorkCountPopupwindowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.jgj_soft_input_keyboard;
      // A mismatch between the class declared in the layout and the type here shows up as
      // ClassCastException on this assignment, not as the missing-id exception below.
      JgjSoftInputKeyBoard jgjSoftInputKeyboard = rootView.findViewById(id);
      if (jgjSoftInputKeyboard == null) {
        break missingId;
      }

      id = R.id.lin_layout;
      LinearLayout linLayout = rootView.findViewById(id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.lin_work_half;
      TextView linWorkHalf = rootView.findViewById(id);
      if (linWorkHalf == null) {
        break missingId;
      }

      id = R.id.lin_work_one;
      TextViewTouchChangeAlpha linWorkOne = rootView.findViewById(id);
      if (linWorkOne == null) {
        break missingId;
      }

      id = R.id.ll_work_count;
      LinearLayout llWorkCount = rootView.findViewById(id);
      if (llWorkCount == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = rootView.findViewById(id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_count;
      TextView tvWorkCount = rootView.findViewById(id);
      if (tvWorkCount == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded. The RelativeLayout cast is checked
      // only now, so a root of another type fails here.
      return new InputWorkCountPopupwindowLayoutBinding((RelativeLayout) rootView, btnCancel,
          jgjSoftInputKeyboard, linLayout, linWorkHalf, linWorkOne, llWorkCount, tvInputHint,
          tvTitle, tvWorkCount);
    }
    // The first missing id wins and later ids are never looked up, so a layout missing both
    // btn_cancel and tv_title reports only btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
