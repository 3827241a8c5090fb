/*
 * Wraps the views of one real-name statistics item layout so callers reach them through typed
 * final fields instead of looking them up again. Both inflate overloads build the tree from
 * R.layout.real_name_statistics_item and pass it to bind. bind resolves each child by id and then
 * calls the private constructor. The root must itself be a ConstraintLayout and is stored twice,
 * as rootView for getRoot and as statisticsRoot. If a required child is absent, bind throws a
 * NullPointerException naming that id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.AppPaintTextView;

public final class RealNameStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppPaintTextView notRealNameCountTxt;

  @NonNull
  public final LinearLayout notRealNameLinear;

  @NonNull
  public final AppPaintTextView realNameCountTxt;

  @NonNull
  public final LinearLayout realNameLinear;

  @NonNull
  public final TextView realNameStatisticsName;

  @NonNull
  public final ConstraintLayout statisticsRoot;

  /**
   * Private, so instances come only from bind, after all five children have been found.
   */
  private RealNameStatisticsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppPaintTextView notRealNameCountTxt, @NonNull LinearLayout notRealNameLinear,
      @NonNull AppPaintTextView realNameCountTxt, @NonNull LinearLayout realNameLinear,
      @NonNull TextView realNameStatisticsName, @NonNull ConstraintLayout statisticsRoot) {
    this.rootView = rootView;
    this.notRealNameCountTxt = notRealNameCountTxt;
    this.notRealNameLinear = notRealNameLinear;
    this.realNameCountTxt = realNameCountTxt;
    this.realNameLinear = realNameLinear;
    this.realNameStatisticsName = realNameStatisticsName;
    this.statisticsRoot = statisticsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here and done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.real_name_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameStatisticsItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before its findViewById call. On a break, id therefore names the first
    // view not found, and no later view is looked up.
    missingId: {
      id = R.id.not_real_name_count_txt;
      AppPaintTextView notRealNameCountTxt = rootView.findViewById(id);
      if (notRealNameCountTxt == null) {
        break missingId;
      }

      id = R.id.not_real_name_linear;
      LinearLayout notRealNameLinear = rootView.findViewById(id);
      if (notRealNameLinear == null) {
        break missingId;
      }

      id = R.id.real_name_count_txt;
      AppPaintTextView realNameCountTxt = rootView.findViewById(id);
      if (realNameCountTxt == null) {
        break missingId;
      }

      id = R.id.real_name_linear;
      LinearLayout realNameLinear = rootView.findViewById(id);
      if (realNameLinear == null) {
        break missingId;
      }

      id = R.id.real_name_statistics_name;
      TextView realNameStatisticsName = rootView.findViewById(id);
      if (realNameStatisticsName == null) {
        break missingId;
      }

      // The root is its own statisticsRoot, so no lookup is made for it. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout statisticsRoot = (ConstraintLayout) rootView;

      return new RealNameStatisticsItemBinding((ConstraintLayout) rootView, notRealNameCountTxt,
          notRealNameLinear, realNameCountTxt, realNameLinear, realNameStatisticsName,
          statisticsRoot);
    }
    // getResourceName turns the int id back into its resource name. For example, if
    // real_name_linear was missing, the message ends with a name of the form
    // package:id/real_name_linear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
