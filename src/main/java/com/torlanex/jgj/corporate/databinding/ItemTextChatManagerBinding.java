/*
 * Binds the item_text_chat_manager layout, a LinearLayout root with eight required children: two
 * plain views, two images and four text views, one of them named tvFeedbackUnread. inflate builds
 * the tree and calls bind. bind resolves every id in a fixed order and returns a binding only when
 * all eight exist, otherwise throwing with the first absent id.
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

public final class ItemTextChatManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView menuValue;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView tvFeedbackUnread;

  @NonNull
  public final TextView value;

  private ItemTextChatManagerBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull ImageView clickIcon, @NonNull View line, @NonNull TextView menu,
      @NonNull TextView menuValue, @NonNull ImageView rightImage,
      @NonNull TextView tvFeedbackUnread, @NonNull TextView value) {
    this.rootView = rootView;
    this.background = background;
    this.clickIcon = clickIcon;
    this.line = line;
    this.menu = menu;
    this.menuValue = menuValue;
    this.rightImage = rightImage;
    this.tvFeedbackUnread = tvFeedbackUnread;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextChatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextChatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the parent only provides layout parameters. The view is attached
    // by the explicit addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_chat_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextChatManagerBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, from background to value, and each one sets id first.
    // For example, if menuValue is missing, the five lookups after it are skipped and the message
    // names menuValue.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clickIcon;
      ImageView clickIcon = rootView.findViewById(id);
      if (clickIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuValue;
      TextView menuValue = rootView.findViewById(id);
      if (menuValue == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.tv_feedback_unread;
      TextView tvFeedbackUnread = rootView.findViewById(id);
      if (tvFeedbackUnread == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The constructor receives the root cast to LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemTextChatManagerBinding((LinearLayout) rootView, background, clickIcon, line,
          menu, menuValue, rightImage, tvFeedbackUnread, value);
    }
    // The id left by the break is converted to its resource name and appended to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
