/*
 * Binds an inflated item layout whose root is a JGJUIFrameLayout, exposing the root and its two
 * required children as final fields. inflate creates the view from the layout resource and hands
 * it to bind, and callers holding an existing view call bind directly. bind resolves every child
 * before constructing, so any returned instance has all fields filled. A missing child ends in a
 * NullPointerException that names its resource id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.jgjui.layout.JGJUIFrameLayout;

public final class WorkMessageRegisterPushSelectItemBinding implements ViewBinding {
  @NonNull
  private final JGJUIFrameLayout rootView;

  /**
   * The root view itself under a second name; bind casts it instead of searching for it, so no
   * missing-id check applies to it.
   */
  @NonNull
  public final JGJUIFrameLayout flBg;

  @NonNull
  public final ImageView ivSelectChildTag;

  @NonNull
  public final TextView tvSelectChildText;

  private WorkMessageRegisterPushSelectItemBinding(@NonNull JGJUIFrameLayout rootView,
      @NonNull JGJUIFrameLayout flBg, @NonNull ImageView ivSelectChildTag,
      @NonNull TextView tvSelectChildText) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivSelectChildTag = ivSelectChildTag;
    this.tvSelectChildText = tvSelectChildText;
  }

  @Override
  @NonNull
  public JGJUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMessageRegisterPushSelectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMessageRegisterPushSelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // return value the inflated root rather than the parent; attaching is done below instead.
    View root = inflater.inflate(R.layout.work_message_register_push_select_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMessageRegisterPushSelectItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      JGJUIFrameLayout flBg = (JGJUIFrameLayout) rootView;

      id = R.id.iv_select_child_tag;
      ImageView ivSelectChildTag = rootView.findViewById(id);
      if (ivSelectChildTag == null) {
        break missingId;
      }

      id = R.id.tv_select_child_text;
      TextView tvSelectChildText = rootView.findViewById(id);
      if (tvSelectChildText == null) {
        break missingId;
      }

      return new WorkMessageRegisterPushSelectItemBinding((JGJUIFrameLayout) rootView, flBg,
          ivSelectChildTag, tvSelectChildText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
