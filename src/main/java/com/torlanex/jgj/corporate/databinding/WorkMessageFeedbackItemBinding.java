/*
 * Binds the work_message_feedback_item layout, whose root is a LinearLayout, to five typed child
 * views. inflate creates the view tree and passes its root to bind. bind checks each id in turn
 * and either returns a binding that holds all five views or throws with the resource name of the
 * first one missing. Lookups run in field order, so if several views are absent, only the earliest
 * is reported.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.jgjui.layout.JGJUIConstraintLayout;

public final class WorkMessageFeedbackItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JGJUIConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final AppCompatTextView messageTypeAndDate;

  @NonNull
  public final AppCompatTextView tvPhoneFeedback;

  @NonNull
  public final AppCompatTextView tvStatus;

  private WorkMessageFeedbackItemBinding(@NonNull LinearLayout rootView,
      @NonNull JGJUIConstraintLayout itemLayout, @NonNull AppCompatTextView messageContent,
      @NonNull AppCompatTextView messageTypeAndDate, @NonNull AppCompatTextView tvPhoneFeedback,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.messageContent = messageContent;
    this.messageTypeAndDate = messageTypeAndDate;
    this.tvPhoneFeedback = tvPhoneFeedback;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMessageFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMessageFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the addView call below, while a
    // non-null parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.work_message_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMessageFeedbackItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that a failed lookup leaves behind exactly the
    // id to report.
    int id;
    // A break from any null check jumps past the constructor to the exception code after this
    // block.
    missingId: {
      id = R.id.item_layout;
      JGJUIConstraintLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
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

      id = R.id.tv_phone_feedback;
      AppCompatTextView tvPhoneFeedback = rootView.findViewById(id);
      if (tvPhoneFeedback == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new WorkMessageFeedbackItemBinding((LinearLayout) rootView, itemLayout, messageContent,
          messageTypeAndDate, tvPhoneFeedback, tvStatus);
    }
    // For example, if tv_status is missing, id still holds R.id.tv_status here, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
