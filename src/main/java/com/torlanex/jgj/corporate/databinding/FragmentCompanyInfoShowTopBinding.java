/*
 * Binds the two TextViews of fragment_company_info_show_top, tv_title_top and tv_type_top, to
 * final fields under a LinearLayout root. Both inflate overloads pass the inflated root to bind.
 * bind checks the two IDs in that order and either builds the instance or throws a
 * NullPointerException naming the first one missing.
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

public final class FragmentCompanyInfoShowTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvTypeTop;

  private FragmentCompanyInfoShowTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleTop, @NonNull TextView tvTypeTop) {
    this.rootView = rootView;
    this.tvTitleTop = tvTitleTop;
    this.tvTypeTop = tvTypeTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyInfoShowTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it after
   * inflation with attachToRoot false.
   */
  @NonNull
  public static FragmentCompanyInfoShowTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_company_info_show_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree contains both IDs is accepted; the root cast is checked last, after
   * both lookups.
   */
  @NonNull
  public static FragmentCompanyInfoShowTopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_title_top;
      TextView tvTitleTop = rootView.findViewById(id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_type_top;
      TextView tvTypeTop = rootView.findViewById(id);
      if (tvTypeTop == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when both text views
      // were found.
      return new FragmentCompanyInfoShowTopBinding((LinearLayout) rootView, tvTitleTop, tvTypeTop);
    }
    // id holds whichever ID failed: tv_title_top if the first lookup failed, otherwise
    // tv_type_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
