/*
 * Binds the report_member_choose_ac layout to typed fields. The inflate overloads build the view
 * tree and hand its root to bind, which looks up each required child by id and then either builds
 * the holder or throws with the first id it could not find. The instance does not change after
 * construction. Callers reach the root through getRoot or the public rootView field, and both hold
 * the same LinearLayout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ReportMemberChooseAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final Button redBtn;

  /**
   * This is the same object that rootView_ and getRoot() return, because bind passes the one cast
   * root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAllChoose;

  private ReportMemberChooseAcBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout flBottom, @NonNull Button redBtn, @NonNull LinearLayout rootView,
      @NonNull TextView tvAllChoose) {
    this.rootView_ = rootView_;
    this.flBottom = flBottom;
    this.redBtn = redBtn;
    this.rootView = rootView;
    this.tvAllChoose = tvAllChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ReportMemberChooseAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMemberChooseAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater derive layout params from
    // parent without adding the view to it. Attaching happens only in the check below.
    View root = inflater.inflate(R.layout.report_member_choose_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMemberChooseAcBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.redBtn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout. It runs
      // after fl_bottom and redBtn are found, so a missing view among those is reported first.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_all_choose;
      TextView tvAllChoose = rootView.findViewById(id);
      if (tvAllChoose == null) {
        break missingId;
      }

      return new ReportMemberChooseAcBinding((LinearLayout) rootView, flBottom, redBtn, rootView_,
          tvAllChoose);
    }
    // id still holds the id whose lookup failed. For example, if redBtn is absent, id equals
    // R.id.redBtn and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
