/*
 * Gives callers typed access to the activity_labor_credit_record layout: its LinearLayout root and
 * two required children. Each inflate overload inflates the layout and then calls bind. bind finds
 * every required child and builds the instance once. After that the final fields never change.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.ExplainTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityLaborCreditRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExplainTextLayout explainTextLayout;

  @NonNull
  public final LinearLayout llTag;

  private ActivityLaborCreditRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ExplainTextLayout explainTextLayout, @NonNull LinearLayout llTag) {
    this.rootView = rootView;
    this.explainTextLayout = explainTextLayout;
    this.llTag = llTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaborCreditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaborCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but with attach false, so the root gets layout params
    // from parent without being added to it. The view is added by hand below only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_labor_credit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaborCreditRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.explain_text_layout;
      ExplainTextLayout explainTextLayout = rootView.findViewById(id);
      if (explainTextLayout == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityLaborCreditRecordBinding((LinearLayout) rootView, explainTextLayout,
          llTag);
    }
    // Reached only by a break, with id still holding the last id tried. For example, if
    // explain_text_layout is found but ll_tag is not, the message names ll_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
