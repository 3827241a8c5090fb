/*
 * Holds typed references to the nine named children of one inflated list-item layout, so callers
 * reach them through fields instead of searching the view tree. Both inflate overloads end in
 * bind, which looks each child up by id in a fixed order and only then calls the private
 * constructor, so every field of a built instance is non-null. The references are final and belong
 * to the single root passed to bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class ItemHomeFunctionProjectPopwindowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelectState;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final ConstraintLayout llProName;

  @NonNull
  public final LinearLayout llReopen;

  @NonNull
  public final TextView tvItemProject;

  @NonNull
  public final TextView tvProInfo;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final DrawableTextView txtReopen;

  @NonNull
  public final View viewLine;

  private ItemHomeFunctionProjectPopwindowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelectState, @NonNull AppCompatImageView ivCollect,
      @NonNull ConstraintLayout llProName, @NonNull LinearLayout llReopen,
      @NonNull TextView tvItemProject, @NonNull TextView tvProInfo, @NonNull TextView txtClose,
      @NonNull DrawableTextView txtReopen, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgSelectState = imgSelectState;
    this.ivCollect = ivCollect;
    this.llProName = llProName;
    this.llReopen = llReopen;
    this.tvItemProject = tvItemProject;
    this.tvProInfo = tvProInfo;
    this.txtClose = txtClose;
    this.txtReopen = txtReopen;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFunctionProjectPopwindowListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and comes back detached, for the
    // caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunctionProjectPopwindowListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params for that
    // parent. Attaching here would make the inflater return the parent instead of the new root, so
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.item_home_function_project_popwindow_list, parent, false);
    if (attachToParent) {
      // Asking for attachment with a null parent throws NullPointerException here, so a parent is
      // required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunctionProjectPopwindowListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is set before each search, a break leaves it naming the view that failed. For
    // example, if img_select_state is found but iv_collect is not, id holds the iv_collect id and
    // the seven later searches are skipped.
    missingId: {
      id = R.id.img_select_state;
      AppCompatImageView imgSelectState = rootView.findViewById(id);
      if (imgSelectState == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_pro_name;
      ConstraintLayout llProName = rootView.findViewById(id);
      if (llProName == null) {
        break missingId;
      }

      id = R.id.ll_reopen;
      LinearLayout llReopen = rootView.findViewById(id);
      if (llReopen == null) {
        break missingId;
      }

      id = R.id.tv_item_project;
      TextView tvItemProject = rootView.findViewById(id);
      if (tvItemProject == null) {
        break missingId;
      }

      id = R.id.tv_pro_info;
      TextView tvProInfo = rootView.findViewById(id);
      if (tvProInfo == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_reopen;
      DrawableTextView txtReopen = rootView.findViewById(id);
      if (txtReopen == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all nine searches succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the message below.
      return new ItemHomeFunctionProjectPopwindowListBinding((ConstraintLayout) rootView,
          imgSelectState, ivCollect, llProName, llReopen, tvItemProject, tvProInfo, txtClose,
          txtReopen, viewLine);
    }
    // getResourceName turns the int id into its "package:id/name" form, so a missing iv_collect is
    // reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
