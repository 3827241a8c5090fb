/*
 * Binds an inflated list item layout rooted at a LinearLayout, exposing six text and image
 * children plus an inner LinearLayout as final fields. inflate builds the view from the layout
 * resource and forwards it to bind, which is also the entry point for a view that already exists.
 * bind searches the ids in a fixed order and stops at the first one absent, so the
 * NullPointerException it throws names only that id even if later ones are missing too. Every
 * field of a returned binding is therefore non-null.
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

public final class WorkMessageSyncItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailContent;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageTypeAndDate;

  @NonNull
  public final ImageView messageTypeIcon;

  @NonNull
  public final TextView rightBtn;

  /**
   * This container is found by id inside the root, unlike the root itself, so it must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout syncBtnLayout;

  private WorkMessageSyncItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailContent, @NonNull TextView leftBtn, @NonNull TextView messageContent,
      @NonNull TextView messageTitle, @NonNull TextView messageTypeAndDate,
      @NonNull ImageView messageTypeIcon, @NonNull TextView rightBtn,
      @NonNull LinearLayout syncBtnLayout) {
    this.rootView = rootView;
    this.detailContent = detailContent;
    this.leftBtn = leftBtn;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.messageTypeAndDate = messageTypeAndDate;
    this.messageTypeIcon = messageTypeIcon;
    this.rightBtn = rightBtn;
    this.syncBtnLayout = syncBtnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMessageSyncItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view: with no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMessageSyncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the item root, not parent; the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.work_message_sync_item, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMessageSyncItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id still holds the one that was
      // not found.
      id = R.id.detail_content;
      TextView detailContent = rootView.findViewById(id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.left_btn;
      TextView leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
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
      ImageView messageTypeIcon = rootView.findViewById(id);
      if (messageTypeIcon == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.sync_btn_layout;
      LinearLayout syncBtnLayout = rootView.findViewById(id);
      if (syncBtnLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WorkMessageSyncItemBinding((LinearLayout) rootView, detailContent, leftBtn,
          messageContent, messageTitle, messageTypeAndDate, messageTypeIcon, rightBtn,
          syncBtnLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
