/*
 * Holds references into layout_dialog_multiplemodify_success: eight text views plus two plain
 * views, all under a LinearLayout root. Two of the text views, used for the left and right
 * actions, are the touch-alpha type. inflate produces the tree, and bind runs ten lookups in a
 * fixed order before the private constructor stores them. Callers then write into the public
 * fields directly and use getRoot for the view to show. The holder keeps no other state, and
 * nothing here listens to or changes the views.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutDialogMultiplemodifySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field pairs with the id whose lookup fills it, for example tvAccontType with
   * R.id.tv_accont_type. Changing an id in the layout means changing the matching lookup below.
   */
  @NonNull
  public final TextView tvAccontType;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextViewTouchChangeAlpha tvLeft;

  @NonNull
  public final TextView tvOneHourMoney;

  @NonNull
  public final TextViewTouchChangeAlpha tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkMoney;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  private LayoutDialogMultiplemodifySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccontType, @NonNull TextView tvBottomHint, @NonNull TextView tvGroupName,
      @NonNull TextViewTouchChangeAlpha tvLeft, @NonNull TextView tvOneHourMoney,
      @NonNull TextViewTouchChangeAlpha tvRight, @NonNull TextView tvTime,
      @NonNull TextView tvWorkMoney, @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvAccontType = tvAccontType;
    this.tvBottomHint = tvBottomHint;
    this.tvGroupName = tvGroupName;
    this.tvLeft = tvLeft;
    this.tvOneHourMoney = tvOneHourMoney;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvWorkMoney = tvWorkMoney;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMultiplemodifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMultiplemodifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent before addView runs, when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_multiplemodify_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMultiplemodifySuccessBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The ten lookups run in this order. Whichever returns null decides what id holds when
      // control leaves the block.
      id = R.id.tv_accont_type;
      TextView tvAccontType = rootView.findViewById(id);
      if (tvAccontType == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      TextView tvBottomHint = rootView.findViewById(id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextViewTouchChangeAlpha tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // tv_one_hour_money and tv_work_money are separate views, so finding one says nothing about
      // the other.
      id = R.id.tv_one_hour_money;
      TextView tvOneHourMoney = rootView.findViewById(id);
      if (tvOneHourMoney == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextViewTouchChangeAlpha tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_work_money;
      TextView tvWorkMoney = rootView.findViewById(id);
      if (tvWorkMoney == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The eleven arguments must line up with the constructor's parameter order. Several share
      // the TextView type, so a swap would still compile.
      return new LayoutDialogMultiplemodifySuccessBinding((LinearLayout) rootView, tvAccontType,
          tvBottomHint, tvGroupName, tvLeft, tvOneHourMoney, tvRight, tvTime, tvWorkMoney, view,
          viewLine);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows, for
    // example, the tv_time entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
