/*
 * Binds the work_message_group_state_change_item layout to four text views and one image view
 * under a LinearLayout root. inflate inflates the layout and hands its root to bind. bind resolves
 * each child by id in turn and returns a binding only if all five are present; otherwise it throws
 * with the name of the first id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class WorkMessageGroupStateChangeItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the root view passed to bind, not one of the looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailContent;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageTypeAndDate;

  @NonNull
  public final ImageView messageTypeIcon;

  private WorkMessageGroupStateChangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailContent, @NonNull TextView messageContent,
      @NonNull TextView messageTitle, @NonNull TextView messageTypeAndDate,
      @NonNull ImageView messageTypeIcon) {
    this.rootView = rootView;
    this.detailContent = detailContent;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.messageTypeAndDate = messageTypeAndDate;
    this.messageTypeIcon = messageTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMessageGroupStateChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMessageGroupStateChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, even when attachToParent is true. The parent, if
    // given, only shapes the layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.work_message_group_state_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMessageGroupStateChangeItemBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the exception after the block can name the view whose lookup
    // returned null.
    int id;
    // Every null check breaks out of this labelled block, which makes the return statement
    // reachable only when all lookups succeed.
    missingId: {
      id = R.id.detail_content;
      TextView detailContent = rootView.findViewById(id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_type_and_date;
      TextView messageTypeAndDate = rootView.findViewById(id);
      if (messageTypeAndDate == null) {
        break missingId;
      }

      id = R.id.message_type_icon;
      // Looked up as a plain ImageView; a view of any ImageView subclass under this id also
      // satisfies the lookup.
      ImageView messageTypeIcon = rootView.findViewById(id);
      if (messageTypeIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new WorkMessageGroupStateChangeItemBinding((LinearLayout) rootView, detailContent,
          messageContent, messageTitle, messageTypeAndDate, messageTypeIcon);
    }
    // Runs only after a break, with id still set to the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
