/*
 * Binds the debug screen layout: two buttons, two image buttons and two text views, all AppCompat
 * types, under a LinearLayout root. The inflate overloads create the tree and hand it to bind.
 * bind resolves each child in a fixed order and throws with the first missing id, so callers get
 * either a full binding or an exception.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Holds direct references only; click listeners and text are not set here and must be set by the
 * caller.
 */
public final class ActivityDebugBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton btLaunchRecruitmentDetail;

  public final AppCompatButton btLaunchWorkTypeSelector;

  public final AppCompatImageButton ibBack;

  public final AppCompatImageButton ibDebug;

  public final AppCompatTextView tvSubTitle;

  public final AppCompatTextView tvTitle;

  private ActivityDebugBinding(LinearLayout rootView, AppCompatButton btLaunchRecruitmentDetail,
      AppCompatButton btLaunchWorkTypeSelector, AppCompatImageButton ibBack,
      AppCompatImageButton ibDebug, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btLaunchRecruitmentDetail = btLaunchRecruitmentDetail;
    this.btLaunchWorkTypeSelector = btLaunchWorkTypeSelector;
    this.ibBack = ibBack;
    this.ibDebug = ibDebug;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDebugBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params but is not attached during inflation. When attachToParent is
   * true it must be non-null, because addView is called on it.
   */
  public static ActivityDebugBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as its root is a LinearLayout holding
   * all six ids.
   */
  public static ActivityDebugBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so after a break it identifies the failure. For
    // example, a missing ib_debug stops the search on the fourth lookup, and tv_sub_title and
    // tv_title are never checked.
    missingId: {
      id = R.id.bt_launch_recruitment_detail;
      AppCompatButton btLaunchRecruitmentDetail = rootView.findViewById(id);
      if (btLaunchRecruitmentDetail == null) {
        break missingId;
      }

      id = R.id.bt_launch_work_type_selector;
      AppCompatButton btLaunchWorkTypeSelector = rootView.findViewById(id);
      if (btLaunchWorkTypeSelector == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_debug;
      AppCompatImageButton ibDebug = rootView.findViewById(id);
      if (ibDebug == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. A non-LinearLayout root fails here
      // with ClassCastException.
      return new ActivityDebugBinding((LinearLayout) rootView, btLaunchRecruitmentDetail,
          btLaunchWorkTypeSelector, ibBack, ibDebug, tvSubTitle, tvTitle);
    }
    // getResourceName gives the full readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
