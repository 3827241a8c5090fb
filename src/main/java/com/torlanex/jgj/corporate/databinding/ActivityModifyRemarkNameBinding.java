/*
 * Gives typed access to the two required views of the activity_modify_remark_name layout: a
 * RightHintEditText with id et_comment_name and a ScaffoldNavbarView with id nav_title. Every path
 * to an instance goes through bind. bind checks both ids in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.RightHintEditText;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class ActivityModifyRemarkNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RightHintEditText etCommentName;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  /**
   * Private, so instances come only from bind, after both views have been found non-null.
   */
  private ActivityModifyRemarkNameBinding(@NonNull LinearLayout rootView,
      @NonNull RightHintEditText etCommentName, @NonNull ScaffoldNavbarView navTitle) {
    this.rootView = rootView;
    this.etCommentName = etCommentName;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyRemarkNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyRemarkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_remark_name, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyRemarkNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RightHintEditText etCommentName;
      id = R.id.et_comment_name;
      etCommentName = rootView.findViewById(id);
      if (etCommentName == null) {
        break missingId;
      }

      ScaffoldNavbarView navTitle;
      id = R.id.nav_title;
      navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout fails this
      // cast.
      return new ActivityModifyRemarkNameBinding((LinearLayout) rootView, etCommentName, navTitle);
    }
    // id still holds the value of the failed lookup, for example R.id.nav_title when only the
    // navbar is missing. getResourceName turns it into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
