/*
 * Wraps the approval-process list row layout so callers reach its child views through fields
 * instead of repeated lookups. Both inflate methods build the view tree and pass it to bind. bind
 * looks up thirteen child views by id in a fixed order and hands them, with the root, to the
 * private constructor. If any view is absent, bind throws a NullPointerException naming the first
 * id it could not find, so an instance exists only when every view was found.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;
import com.torlanex.workspaceimpl.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public final class WorkspaceItemApprovalProcessSetListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the root to LinearLayout only after all
   * thirteen lookups pass, so a layout with another top type fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flShowAddNote;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final RoundImageHashCodeTextLayout ivAvatar;

  @NonNull
  public final AppCompatImageView ivDragRight;

  @NonNull
  public final AppCompatImageView ivItemTagIcon;

  @NonNull
  public final ImageView ivShowAddNote;

  @NonNull
  public final JGJUILinearLayout listItemNode;

  @NonNull
  public final LinearLayout llDataShow;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvNotSet;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Private, so bind is the only way to build an instance, and every field then refers to a view
   * that bind actually found.
   */
  private WorkspaceItemApprovalProcessSetListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flShowAddNote, @NonNull AppCompatImageView ivArrowRight,
      @NonNull RoundImageHashCodeTextLayout ivAvatar, @NonNull AppCompatImageView ivDragRight,
      @NonNull AppCompatImageView ivItemTagIcon, @NonNull ImageView ivShowAddNote,
      @NonNull JGJUILinearLayout listItemNode, @NonNull LinearLayout llDataShow,
      @NonNull TextView tvItemName, @NonNull TextView tvItemTitle, @NonNull TextView tvNotSet,
      @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.flShowAddNote = flShowAddNote;
    this.ivArrowRight = ivArrowRight;
    this.ivAvatar = ivAvatar;
    this.ivDragRight = ivDragRight;
    this.ivItemTagIcon = ivItemTagIcon;
    this.ivShowAddNote = ivShowAddNote;
    this.listItemNode = listItemNode;
    this.llDataShow = llDataShow;
    this.tvItemName = tvItemName;
    this.tvItemTitle = tvItemTitle;
    this.tvNotSet = tvNotSet;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemApprovalProcessSetListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment. With no parent, LayoutInflater has no container
    // to build layout params from, so the root's layout_ attributes are not applied until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemApprovalProcessSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row's own root and not
    // parent, which is what bind needs. parent only supplies layout params; the addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.workspace_item_approval_process_set_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemApprovalProcessSetListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent, and
    // reaching the return means all thirteen were found. findViewById checks the root itself and
    // then its descendants.
    missingId: {
      id = R.id.fl_show_add_note;
      FrameLayout flShowAddNote = rootView.findViewById(id);
      if (flShowAddNote == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_avatar, the two lookups above succeed, id becomes
      // R.id.iv_avatar, this check breaks out, and the thrown message ends with id/iv_avatar.
      id = R.id.iv_avatar;
      RoundImageHashCodeTextLayout ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_drag_right;
      AppCompatImageView ivDragRight = rootView.findViewById(id);
      if (ivDragRight == null) {
        break missingId;
      }

      id = R.id.iv_item_tag_icon;
      AppCompatImageView ivItemTagIcon = rootView.findViewById(id);
      if (ivItemTagIcon == null) {
        break missingId;
      }

      id = R.id.iv_show_add_note;
      ImageView ivShowAddNote = rootView.findViewById(id);
      if (ivShowAddNote == null) {
        break missingId;
      }

      id = R.id.list_item_node;
      JGJUILinearLayout listItemNode = rootView.findViewById(id);
      if (listItemNode == null) {
        break missingId;
      }

      id = R.id.ll_data_show;
      LinearLayout llDataShow = rootView.findViewById(id);
      if (llDataShow == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_set;
      TextView tvNotSet = rootView.findViewById(id);
      if (tvNotSet == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      return new WorkspaceItemApprovalProcessSetListBinding((LinearLayout) rootView, flShowAddNote,
          ivArrowRight, ivAvatar, ivDragRight, ivItemTagIcon, ivShowAddNote, listItemNode,
          llDataShow, tvItemName, tvItemTitle, tvNotSet, viewLineBottom, viewLineTop);
    }
    // Reached only through a break. Turns the numeric id back into its package:type/entry name, so
    // the message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning null, so a layout missing a required view never
    // yields a half-filled instance whose null fields fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
