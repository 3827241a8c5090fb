/*
 * Binds an inflated item layout rooted at a LinearLayout, giving typed access to an inner
 * JGJUIConstraintLayout, an AppCompat image and three AppCompat text views. inflate creates the
 * view and delegates to bind, and bind can also be called on a view inflated elsewhere. bind
 * checks the five ids one after another and builds the binding only if all are present. Otherwise
 * it throws a NullPointerException that names the first id it failed to find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.jgjui.layout.JGJUIConstraintLayout;

public final class WorkMessageUserInstructionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by id below the root, so the layout must contain item_layout; the root itself is
   * held separately in rootView.
   */
  @NonNull
  public final JGJUIConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivPictureTop;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final AppCompatTextView messageTypeAndDate;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  private WorkMessageUserInstructionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull JGJUIConstraintLayout itemLayout, @NonNull AppCompatImageView ivPictureTop,
      @NonNull AppCompatTextView messageContent, @NonNull AppCompatTextView messageTypeAndDate,
      @NonNull AppCompatTextView tvMessageTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivPictureTop = ivPictureTop;
    this.messageContent = messageContent;
    this.messageTypeAndDate = messageTypeAndDate;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMessageUserInstructionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMessageUserInstructionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; returning the inflated root, not the parent, is
    // what lets bind receive the right view.
    View root = inflater.inflate(R.layout.work_message_user_instructions_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMessageUserInstructionsItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.item_layout;
      JGJUIConstraintLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // The order of these lookups decides which id the error reports when several are absent:
      // item_layout is checked before iv_picture_top, and so on down the list.
      id = R.id.iv_picture_top;
      AppCompatImageView ivPictureTop = rootView.findViewById(id);
      if (ivPictureTop == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_type_and_date;
      AppCompatTextView messageTypeAndDate = rootView.findViewById(id);
      if (messageTypeAndDate == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      AppCompatTextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new WorkMessageUserInstructionsItemBinding((LinearLayout) rootView, itemLayout,
          ivPictureTop, messageContent, messageTypeAndDate, tvMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
