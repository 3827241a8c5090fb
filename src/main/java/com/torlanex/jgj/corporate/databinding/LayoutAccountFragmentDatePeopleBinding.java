/*
 * Wraps the account fragment date-people layout in an object whose public fields expose its views:
 * a RelativeLayout root holding a GridViewForScrollView, a RadioButton, a ConstraintLayout, a
 * LinearLayout and seven TextViews. Both inflate overloads end in bind, which finds eleven
 * children by id in field order and throws NullPointerException naming the first missing id.
 * reaHintAccount is not looked up: it is the root view itself, the same object getRoot() returns.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.GridViewForScrollView;
import com.torlanex.jgj.corporate.R;

/**
 * Use the {@link LayoutAccountFragmentDatePeopleBinding#inflate} or
 * {@link LayoutAccountFragmentDatePeopleBinding#bind} methods to create or bind instances.
 */
public final class LayoutAccountFragmentDatePeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridViewForScrollView gdView;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final ConstraintLayout reaFormanSelect;

  /**
   * Same object as rootView, assigned in bind without an id lookup.
   */
  @NonNull
  public final RelativeLayout reaHintAccount;

  /**
   * bind's implicit cast throws ClassCastException if the view with id rea_role_forman is not a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout reaRoleForman;

  @NonNull
  public final TextView tvGroupAllCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSelectDay;

  /**
   * Private; only bind constructs, after all eleven lookups succeed.
   */
  private LayoutAccountFragmentDatePeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull GridViewForScrollView gdView, @NonNull RadioButton rbOpen,
      @NonNull ConstraintLayout reaFormanSelect, @NonNull RelativeLayout reaHintAccount,
      @NonNull LinearLayout reaRoleForman, @NonNull TextView tvGroupAllCount,
      @NonNull TextView tvHint, @NonNull TextView tvRole, @NonNull TextView tvSearchText,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectCount, @NonNull TextView tvSelectDay) {
    this.rootView = rootView;
    this.gdView = gdView;
    this.rbOpen = rbOpen;
    this.reaFormanSelect = reaFormanSelect;
    this.reaHintAccount = reaHintAccount;
    this.reaRoleForman = reaRoleForman;
    this.tvGroupAllCount = tvGroupAllCount;
    this.tvHint = tvHint;
    this.tvRole = tvRole;
    this.tvSearchText = tvSearchText;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectCount = tvSelectCount;
    this.tvSelectDay = tvSelectDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountFragmentDatePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Root returned detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountFragmentDatePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, addView below attaches and needs a
    // non-null parent. Passing parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.layout_account_fragment_date_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountFragmentDatePeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so the throw after the block always names the view
      // that failed; with tv_hint and tv_role both absent, it names tv_hint.
      id = R.id.gd_view;
      GridViewForScrollView gdView = rootView.findViewById(id);
      if (gdView == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = rootView.findViewById(id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rea_forman_select;
      ConstraintLayout reaFormanSelect = rootView.findViewById(id);
      if (reaFormanSelect == null) {
        break missingId;
      }

      // Taking the root needs no null check; the cast throws ClassCastException mid-lookup, after
      // three views have already been found, if the root is not a RelativeLayout.
      RelativeLayout reaHintAccount = (RelativeLayout) rootView;

      // id still holds rea_forman_select until here, which does no harm because the root
      // assignment above cannot break out of the block.
      id = R.id.rea_role_forman;
      LinearLayout reaRoleForman = rootView.findViewById(id);
      if (reaRoleForman == null) {
        break missingId;
      }

      id = R.id.tv_group_all_count;
      TextView tvGroupAllCount = rootView.findViewById(id);
      if (tvGroupAllCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_search_text;
      TextView tvSearchText = rootView.findViewById(id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_select_day;
      TextView tvSelectDay = rootView.findViewById(id);
      if (tvSelectDay == null) {
        break missingId;
      }

      // rootView is cast once more for the root field; both casts apply to the same object, so
      // reaHintAccount and getRoot() agree.
      return new LayoutAccountFragmentDatePeopleBinding((RelativeLayout) rootView, gdView, rbOpen,
          reaFormanSelect, reaHintAccount, reaRoleForman, tvGroupAllCount, tvHint, tvRole,
          tvSearchText, tvSelectAll, tvSelectCount, tvSelectDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
