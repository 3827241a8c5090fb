/*
 * Binds workspace_dialog_most_member_limit, whose root is a JGJUILinearLayout holding a close
 * icon, a title row, title and description texts, and a DrawableTextView used as the confirm
 * control. Views come either from inflate or from a caller's existing tree via bind. bind requires
 * all five ids and throws on the first one absent.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;
import com.torlanex.scaffold.textview.DrawableTextView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogMostMemberLimitBinding implements ViewBinding {
  @NonNull
  private final JGJUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llTitleContent;

  @NonNull
  public final DrawableTextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private WorkspaceDialogMostMemberLimitBinding(@NonNull JGJUILinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llTitleContent,
      @NonNull DrawableTextView tvConfirm, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTitleContent = llTitleContent;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public JGJUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDialogMostMemberLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceDialogMostMemberLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.workspace_dialog_most_member_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceDialogMostMemberLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order, and a break leaves id on the missing view. For example, with
    // tv_confirm absent, id is R.id.tv_confirm and tv_desc and tv_title are never searched.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title_content;
      LinearLayout llTitleContent = rootView.findViewById(id);
      if (llTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      DrawableTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new WorkspaceDialogMostMemberLimitBinding((JGJUILinearLayout) rootView, ivClose,
          llTitleContent, tvConfirm, tvDesc, tvTitle);
    }
    // The message carries the resource name of the id stored before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
