/*
 * Holds references to the task list item: a JGJUIConstraintLayout root with an avatar, an images
 * layout with a count, content, publisher, principal, project, time and status text, and a
 * divider. inflate creates the tree from item_task_list and passes it to bind. bind checks twelve
 * child ids in a fixed order and throws on the first one that is absent. The root is exposed
 * twice, through getRoot() and through cardView.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.HorizotalImageLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.jgjui.layout.JGJUIConstraintLayout;
import com.torlanex.scaffold.textview.DrawableSizeTextView;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public final class ItemTaskListBinding implements ViewBinding {
  @NonNull
  private final JGJUIConstraintLayout rootView;

  /**
   * Same object as getRoot(). bind takes it by casting the root rather than by an id lookup, so no
   * child id is searched for it.
   */
  @NonNull
  public final JGJUIConstraintLayout cardView;

  @NonNull
  public final ConstraintLayout imagesLayout;

  @NonNull
  public final RoundImageHashCodeTextLayout ivAvatar;

  @NonNull
  public final HorizotalImageLayout multiImageView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvImgCount;

  /**
   * Typed as DrawableSizeTextView, so the view under tv_principal must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawableSizeTextView tvPrincipal;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvPublisherName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewLine;

  private ItemTaskListBinding(@NonNull JGJUIConstraintLayout rootView,
      @NonNull JGJUIConstraintLayout cardView, @NonNull ConstraintLayout imagesLayout,
      @NonNull RoundImageHashCodeTextLayout ivAvatar, @NonNull HorizotalImageLayout multiImageView,
      @NonNull TextView tvContent, @NonNull TextView tvFinishTime, @NonNull TextView tvImgCount,
      @NonNull DrawableSizeTextView tvPrincipal, @NonNull TextView tvProName,
      @NonNull TextView tvPublishTime, @NonNull TextView tvPublisherName, @NonNull TextView tvStatus,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imagesLayout = imagesLayout;
    this.ivAvatar = ivAvatar;
    this.multiImageView = multiImageView;
    this.tvContent = tvContent;
    this.tvFinishTime = tvFinishTime;
    this.tvImgCount = tvImgCount;
    this.tvPrincipal = tvPrincipal;
    this.tvProName = tvProName;
    this.tvPublishTime = tvPublishTime;
    this.tvPublisherName = tvPublisherName;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public JGJUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The attach is done by addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException at
    // once instead of the missing-view exception.
    JGJUIConstraintLayout cardView = (JGJUIConstraintLayout) rootView;
    int id;
    // Lookups follow the order of the fields. If both tv_status and view_line are missing, id is
    // left at tv_status when the block breaks, so only that id is reported.
    missingId: {
      id = R.id.images_layout;
      ConstraintLayout imagesLayout = rootView.findViewById(id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageHashCodeTextLayout ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.multiImageView;
      HorizotalImageLayout multiImageView = rootView.findViewById(id);
      if (multiImageView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_img_count;
      TextView tvImgCount = rootView.findViewById(id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      DrawableSizeTextView tvPrincipal = rootView.findViewById(id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_publisher_name;
      TextView tvPublisherName = rootView.findViewById(id);
      if (tvPublisherName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cardView, and both refer to the
      // object cast above.
      return new ItemTaskListBinding((JGJUIConstraintLayout) rootView, cardView, imagesLayout,
          ivAvatar, multiImageView, tvContent, tvFinishTime, tvImgCount, tvPrincipal, tvProName,
          tvPublishTime, tvPublisherName, tvStatus, viewLine);
    }
    // getResourceName turns the int in id into its full name, in the form package:id/tv_status, so
    // the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
