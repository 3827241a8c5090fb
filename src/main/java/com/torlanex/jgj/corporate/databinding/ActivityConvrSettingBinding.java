/*
 * Binds the activity_convr_setting layout into typed fields. inflate builds the tree, and bind
 * looks up seven views and two included layouts, wrapping each include in its own binding class.
 * Lookups run in field order and stop at the first absent id, which bind reports by name in a
 * NullPointerException. The root must be a LinearLayout, or the final cast fails.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityConvrSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSplitLine;

  /**
   * Holds the binding of the included group_fixed layout, not the view itself.
   */
  @NonNull
  public final CellConvrGroupForSettingBinding groupFixed;

  @NonNull
  public final ImageView ivGroupedSwitch;

  /**
   * Declared as RelativeLayout. bind assigns findViewById's result to this type, so the layout tag
   * must be a RelativeLayout or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llGroupSort;

  @NonNull
  public final LinearLayout llGroupTitle;

  @NonNull
  public final RelativeLayout rlGroupedSwitch;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final HeadRightTextBinding topBar;

  @NonNull
  public final TextView tvChatGroup;

  private ActivityConvrSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSplitLine, @NonNull CellConvrGroupForSettingBinding groupFixed,
      @NonNull ImageView ivGroupedSwitch, @NonNull RelativeLayout llGroupSort,
      @NonNull LinearLayout llGroupTitle, @NonNull RelativeLayout rlGroupedSwitch,
      @NonNull RecyclerView rvGroup, @NonNull HeadRightTextBinding topBar,
      @NonNull TextView tvChatGroup) {
    this.rootView = rootView;
    this.flSplitLine = flSplitLine;
    this.groupFixed = groupFixed;
    this.ivGroupedSwitch = ivGroupedSwitch;
    this.llGroupSort = llGroupSort;
    this.llGroupTitle = llGroupTitle;
    this.rlGroupedSwitch = rlGroupedSwitch;
    this.rvGroup = rvGroup;
    this.topBar = topBar;
    this.tvChatGroup = tvChatGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvrSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for LayoutParams and is never told to attach. addView attaches
    // the root when asked, before bind runs, so a failed lookup leaves the root already in parent.
    View root = inflater.inflate(R.layout.activity_convr_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvrSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.fl_split_line;
      FrameLayout flSplitLine = rootView.findViewById(id);
      if (flSplitLine == null) {
        break missingId;
      }

      id = R.id.group_fixed;
      View groupFixed = rootView.findViewById(id);
      if (groupFixed == null) {
        break missingId;
      }
      // The nested bind runs right after the group_fixed check and before any later id here is
      // looked up. Any exception it raises therefore surfaces ahead of an absent id further down
      // this list.
      CellConvrGroupForSettingBinding binding_groupFixed = CellConvrGroupForSettingBinding.bind(groupFixed);

      id = R.id.iv_grouped_switch;
      ImageView ivGroupedSwitch = rootView.findViewById(id);
      if (ivGroupedSwitch == null) {
        break missingId;
      }

      id = R.id.ll_group_sort;
      RelativeLayout llGroupSort = rootView.findViewById(id);
      if (llGroupSort == null) {
        break missingId;
      }

      id = R.id.ll_group_title;
      LinearLayout llGroupTitle = rootView.findViewById(id);
      if (llGroupTitle == null) {
        break missingId;
      }

      id = R.id.rl_grouped_switch;
      RelativeLayout rlGroupedSwitch = rootView.findViewById(id);
      if (rlGroupedSwitch == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = rootView.findViewById(id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Same pattern for top_bar: the plain View is handed to HeadRightTextBinding.bind only after
      // its null check passes.
      HeadRightTextBinding binding_topBar = HeadRightTextBinding.bind(topBar);

      id = R.id.tv_chat_group;
      TextView tvChatGroup = rootView.findViewById(id);
      if (tvChatGroup == null) {
        break missingId;
      }

      // The two nested bindings, not their views, fill the groupFixed and topBar argument slots.
      return new ActivityConvrSettingBinding((LinearLayout) rootView, flSplitLine,
          binding_groupFixed, ivGroupedSwitch, llGroupSort, llGroupTitle, rlGroupedSwitch, rvGroup,
          binding_topBar, tvChatGroup);
    }
    // Reached only through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
