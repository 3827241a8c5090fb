/*
 * Connects the listview_bottom_tips layout to typed code: the inflate overloads build the view
 * tree, then bind looks up the one required TextView and wraps it with the LinearLayout root,
 * throwing if the lookup fails.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class ListviewBottomTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBottomTips;

  private ListviewBottomTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBottomTips) {
    this.rootView = rootView;
    this.txtBottomTips = txtBottomTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewBottomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewBottomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params from the
    // parent. The explicit addView attaches it only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listview_bottom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewBottomTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared throw below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.txt_bottom_tips;
      TextView txtBottomTips = (TextView) rootView.findViewById(id);
      if (txtBottomTips == null) {
        break missingId;
      }

      return new ListviewBottomTipsBinding((LinearLayout) rootView, txtBottomTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
