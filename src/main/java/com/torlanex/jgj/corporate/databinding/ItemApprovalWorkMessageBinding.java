/*
 * Binds the item_approval_work_message layout, nine child views under a ConstraintLayout root.
 * Calls flow one way: the inflate overloads create the tree, bind resolves the children by ID, and
 * the private constructor stores them as final public fields that callers read directly. The
 * children include two LinearLayouts, item_layout and ll_detail, alongside text views, image views
 * and a plain View, and every one is required. bind fails before constructing anything if any
 * child is absent.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemApprovalWorkMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailContent;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageTypeAndDate;

  @NonNull
  public final ImageView messageTypeIcon;

  @NonNull
  public final View viewLine;

  private ItemApprovalWorkMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailContent, @NonNull LinearLayout itemLayout,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayout llDetail,
      @NonNull TextView messageContent, @NonNull TextView messageTitle,
      @NonNull TextView messageTypeAndDate, @NonNull ImageView messageTypeIcon,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.detailContent = detailContent;
    this.itemLayout = itemLayout;
    this.ivMore = ivMore;
    this.llDetail = llDetail;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.messageTypeAndDate = messageTypeAndDate;
    this.messageTypeIcon = messageTypeIcon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the only field that gives access to the view tree itself; the public fields give
    // its children.
    return rootView;
  }

  @NonNull
  public static ItemApprovalWorkMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller gets a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalWorkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Passing true would make inflate return the
    // parent instead of the row's root, and bind would then receive the parent.
    View root = inflater.inflate(R.layout.item_approval_work_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalWorkMessageBinding bind(@NonNull View rootView) {
    // Every required view must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      // The nine lookups run in order. When the first eight succeed and view_line is missing, id
      // equals R.id.view_line at the break, the message names it, and the eight found views are
      // discarded.
      id = R.id.detail_content;
      TextView detailContent = rootView.findViewById(id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share the type TextView and a swap would still compile.
      return new ItemApprovalWorkMessageBinding((ConstraintLayout) rootView, detailContent,
          itemLayout, ivMore, llDetail, messageContent, messageTitle, messageTypeAndDate,
          messageTypeIcon, viewLine);
    }
    // Every missing child produces the same NullPointerException text; only the resource name
    // tells them apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
