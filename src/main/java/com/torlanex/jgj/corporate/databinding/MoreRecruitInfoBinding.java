/*
 * Binds the single txt_more_tips TextView of the more_recruit_info layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, and bind throws a
 * NullPointerException naming txt_more_tips if that view is absent.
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

public final class MoreRecruitInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMoreTips;

  private MoreRecruitInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMoreTips) {
    this.rootView = rootView;
    this.txtMoreTips = txtMoreTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreRecruitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreRecruitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by inflate itself, so the returned view is its root; attaching
    // happens below on request.
    View root = inflater.inflate(R.layout.more_recruit_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreRecruitInfoBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block the larger bindings use.
    int id = R.id.txt_more_tips;
    TextView txtMoreTips = rootView.findViewById(id);
    if (txtMoreTips == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new MoreRecruitInfoBinding((LinearLayout) rootView, txtMoreTips);
  }
}
