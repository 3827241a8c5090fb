/*
 * Binds the common_recyclerview_menu_top_msg_item layout, a LinearLayout root holding a menu icon
 * and a menu label. inflate creates the tree detached, adds it to parent only when attachToParent
 * is true, and calls bind. bind looks up the icon, then the text view, and stops at the first
 * missing one, naming it in a NullPointerException. A returned binding therefore has both fields
 * set.
 */
package com.jz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jz.common.R;

public final class CommonRecyclerviewMenuTopMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenuIcon;

  @NonNull
  public final AppCompatTextView tvMenuText;

  private CommonRecyclerviewMenuTopMsgItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMenuIcon, @NonNull AppCompatTextView tvMenuText) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuText = tvMenuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewMenuTopMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewMenuTopMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attaching is off, so that the root's layout params are
    // generated from it. With a null parent, no layout params are generated.
    View root = inflater.inflate(R.layout.common_recyclerview_menu_top_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewMenuTopMsgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_menu_icon;
      AppCompatImageView ivMenuIcon = rootView.findViewById(id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_text;
      AppCompatTextView tvMenuText = rootView.findViewById(id);
      if (tvMenuText == null) {
        break missingId;
      }

      // The root is cast only after both children were found; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new CommonRecyclerviewMenuTopMsgItemBinding((LinearLayout) rootView, ivMenuIcon,
          tvMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
