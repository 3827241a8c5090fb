/*
 * Holds typed references to the views of the statistics_head_layout resource: a ConstraintLayout
 * root containing a PieChart, two plain views, and two ConstraintLayout cards, each with an
 * AppPaintTextView count and a TextView label. Callers either inflate the layout through one of
 * the two inflate methods or hand an already inflated root to bind. Both paths end in bind, which
 * looks up every required id and builds the instance through the private constructor. All fields
 * are final and set once, so a binding keeps pointing at the view tree it was built from.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.AppPaintTextView;

public final class StatisticsHeadLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart circleProgressView;

  @NonNull
  public final View color3985ffView;

  @NonNull
  public final View color4ad575View;

  @NonNull
  public final ConstraintLayout notRealNameCardView;

  @NonNull
  public final AppPaintTextView notRealNameCountTxt;

  @NonNull
  public final TextView notRealNameText;

  @NonNull
  public final ConstraintLayout realNameCardView;

  @NonNull
  public final AppPaintTextView realNameCountTxt;

  @NonNull
  public final TextView realNameText;

  private StatisticsHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart circleProgressView, @NonNull View color3985ffView,
      @NonNull View color4ad575View, @NonNull ConstraintLayout notRealNameCardView,
      @NonNull AppPaintTextView notRealNameCountTxt, @NonNull TextView notRealNameText,
      @NonNull ConstraintLayout realNameCardView, @NonNull AppPaintTextView realNameCountTxt,
      @NonNull TextView realNameText) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.color3985ffView = color3985ffView;
    this.color4ad575View = color4ad575View;
    this.notRealNameCardView = notRealNameCardView;
    this.notRealNameCountTxt = notRealNameCountTxt;
    this.notRealNameText = notRealNameText;
    this.realNameCardView = realNameCardView;
    this.realNameCountTxt = realNameCountTxt;
    this.realNameText = realNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without parent layout params and
    // leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout params
    // for the root, and the inflater then returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.statistics_head_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; attaching happens before bind, so a bind failure still leaves the root added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById returns the first view with the id in the root's subtree, the root included.
    // The checks run in field order, so if both cards were absent only not_real_name_cardView
    // would be reported, since it comes first.
    missingId: {
      id = R.id.circle_progress_view;
      PieChart circleProgressView = rootView.findViewById(id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.color_3985ff_view;
      View color3985ffView = rootView.findViewById(id);
      if (color3985ffView == null) {
        break missingId;
      }

      id = R.id.color_4ad575_view;
      View color4ad575View = rootView.findViewById(id);
      if (color4ad575View == null) {
        break missingId;
      }

      id = R.id.not_real_name_cardView;
      ConstraintLayout notRealNameCardView = rootView.findViewById(id);
      if (notRealNameCardView == null) {
        break missingId;
      }

      id = R.id.not_real_name_count_txt;
      AppPaintTextView notRealNameCountTxt = rootView.findViewById(id);
      if (notRealNameCountTxt == null) {
        break missingId;
      }

      id = R.id.not_real_name_text;
      TextView notRealNameText = rootView.findViewById(id);
      if (notRealNameText == null) {
        break missingId;
      }

      id = R.id.real_name_cardView;
      ConstraintLayout realNameCardView = rootView.findViewById(id);
      if (realNameCardView == null) {
        break missingId;
      }

      id = R.id.real_name_count_txt;
      AppPaintTextView realNameCountTxt = rootView.findViewById(id);
      if (realNameCountTxt == null) {
        break missingId;
      }

      id = R.id.real_name_text;
      TextView realNameText = rootView.findViewById(id);
      if (realNameText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type fails
      // here with ClassCastException rather than with the missing-id message.
      return new StatisticsHeadLayoutBinding((ConstraintLayout) rootView, circleProgressView,
          color3985ffView, color4ad575View, notRealNameCardView, notRealNameCountTxt,
          notRealNameText, realNameCardView, realNameCountTxt, realNameText);
    }
    // Reached only through a break, so id holds the first id not found; getResourceName turns it
    // into a name of the form package:id/circle_progress_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
