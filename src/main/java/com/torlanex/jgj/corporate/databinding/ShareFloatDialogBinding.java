/*
 * Wraps the share_float_dialog layout under a ConstraintLayout root, exposing a close icon, two
 * text views, a countdown DrawableTextView and a WrapGridview. The inflate overloads inflate the
 * tree and call bind. bind finds each view by id in the order close_icon, content,
 * count_down_time_view, fxd, gridView, and throws for the first one absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class ShareFloatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final DrawableTextView countDownTimeView;

  @NonNull
  public final TextView fxd;

  @NonNull
  public final WrapGridview gridView;

  private ShareFloatDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView content, @NonNull DrawableTextView countDownTimeView, @NonNull TextView fxd,
      @NonNull WrapGridview gridView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.content = content;
    this.countDownTimeView = countDownTimeView;
    this.fxd = fxd;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFloatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a container before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFloatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_float_dialog, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFloatDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count_down_time_view;
      // findViewById is generic, so the result is cast to DrawableTextView on assignment. A view
      // with this id but of another type throws ClassCastException instead of reaching the null
      // check.
      DrawableTextView countDownTimeView = rootView.findViewById(id);
      if (countDownTimeView == null) {
        break missingId;
      }

      id = R.id.fxd;
      TextView fxd = rootView.findViewById(id);
      if (fxd == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root throws ClassCastException here.
      return new ShareFloatDialogBinding((ConstraintLayout) rootView, closeIcon, content,
          countDownTimeView, fxd, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable name, such as package:id/fxd, for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
