/*
 * Wraps the head_contact_record layout. Inflate builds the tree from the layout resource, and bind
 * checks that the ll_clear and tv_title children exist before storing them beside the LinearLayout
 * root. An instance therefore only exists with both public fields non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class HeadContactRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final TextView tvTitle;

  private HeadContactRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClear,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llClear = llClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadContactRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadContactRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent, while parent's
    // layout params still apply to it. Attaching happens by hand next, if requested.
    View root = inflater.inflate(R.layout.head_contact_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadContactRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ll_clear;
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout. Any other view type throws
      // ClassCastException here, even when both children were found.
      return new HeadContactRecordBinding((LinearLayout) rootView, llClear, tvTitle);
    }
    // id names whichever lookup failed first: ll_clear is checked before tv_title, so if both are
    // absent the message names ll_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
