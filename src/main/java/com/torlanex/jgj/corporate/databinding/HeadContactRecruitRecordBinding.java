/*
 * Wraps the head_contact_recruit_record layout. Bind requires the same ll_clear and tv_title IDs
 * as the contact record header; the two differ only in the layout resource that inflate reads.
 * Once constructed, the root and both child references are final and non-null.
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

public final class HeadContactRecruitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final TextView tvTitle;

  private HeadContactRecruitRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClear, @NonNull TextView tvTitle) {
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
  public static HeadContactRecruitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadContactRecruitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, while still using
    // parent for the root's layout params.
    View root = inflater.inflate(R.layout.head_contact_recruit_record, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadContactRecruitRecordBinding bind(@NonNull View rootView) {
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

      // Only reached after both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new HeadContactRecruitRecordBinding((LinearLayout) rootView, llClear, tvTitle);
    }
    // id still holds the ID whose lookup returned null, so the message reports that child, with
    // ll_clear taking precedence over tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
