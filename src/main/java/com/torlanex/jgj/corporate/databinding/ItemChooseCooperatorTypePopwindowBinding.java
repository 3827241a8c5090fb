/*
 * Binds the item_choose_cooperator_type_popwindow layout, exposing three view fields beside the
 * privately held root. Inflation leads into bind, which checks ivGou and then tvName by id and
 * throws, naming whichever is missing first. llParent is not looked up: it is the root view
 * itself, so llParent and getRoot return the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemChooseCooperatorTypePopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGou;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvName;

  private ItemChooseCooperatorTypePopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGou, @NonNull LinearLayout llParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGou = ivGou;
    this.llParent = llParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCooperatorTypePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCooperatorTypePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root, which
    // bind relies on to supply llParent.
    View root = inflater.inflate(R.layout.item_choose_cooperator_type_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCooperatorTypePopwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_gou;
      AppCompatImageView ivGou = rootView.findViewById(id);
      if (ivGou == null) {
        break missingId;
      }

      // No lookup and no null check, since the root is used directly; a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChooseCooperatorTypePopwindowBinding((LinearLayout) rootView, ivGou, llParent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
