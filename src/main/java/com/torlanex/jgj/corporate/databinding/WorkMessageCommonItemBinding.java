/*
 * Binds the work_message_common_item layout to typed fields, so callers can reach its nine child
 * views without looking each one up again. Callers get an instance from inflate, which inflates
 * the layout and passes the root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up each child by id in a fixed order. It either builds the object with all
 * of them or throws, naming the first id it could not find. The root must be a ConstraintLayout
 * because bind casts it, and every field is final and set once in the private constructor.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.jz.common.widget.roundImage.RoundedImageView;

public final class WorkMessageCommonItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same ConstraintLayout object that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailContent;

  @NonNull
  public final Group groupDetail;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageTypeAndDate;

  @NonNull
  public final RoundedImageView messageTypeIcon;

  @NonNull
  public final View viewLine;

  private WorkMessageCommonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailContent, @NonNull Group groupDetail,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView ivMore,
      @NonNull TextView messageContent, @NonNull TextView messageTitle,
      @NonNull TextView messageTypeAndDate, @NonNull RoundedImageView messageTypeIcon,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.detailContent = detailContent;
    this.groupDetail = groupDetail;
    this.itemLayout = itemLayout;
    this.ivMore = ivMore;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.messageTypeAndDate = messageTypeAndDate;
    this.messageTypeIcon = messageTypeIcon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMessageCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMessageCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. A non-null parent still supplies the
    // layout params, and the explicit addView below does the attaching, so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.work_message_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMessageCommonItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set to that
    // id, and the error message after the block uses it.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call, so
    // reaching the return means every listed view was found.
    missingId: {
      id = R.id.detail_content;
      TextView detailContent = rootView.findViewById(id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.group_detail;
      Group groupDetail = rootView.findViewById(id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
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
      RoundedImageView messageTypeIcon = rootView.findViewById(id);
      if (messageTypeIcon == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-id error.
      return new WorkMessageCommonItemBinding((ConstraintLayout) rootView, detailContent,
          groupDetail, itemLayout, ivMore, messageContent, messageTitle, messageTypeAndDate,
          messageTypeIcon, viewLine);
    }
    // Reached only through a break. For example, if view_line is absent, id still equals
    // R.id.view_line, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
