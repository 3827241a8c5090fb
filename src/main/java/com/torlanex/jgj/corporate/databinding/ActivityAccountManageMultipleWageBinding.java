/*
 * Binds the activity_account_manage_multiple_wage layout, whose root is a DrawerLayout, to typed
 * references for two edit fields, a radio group with two buttons, start and end time rows, several
 * text views, a drawer child view and three nested bindings for included layouts. inflate builds
 * the tree and passes its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind checks the ids in a fixed order and builds each nested binding as soon as its include is
 * found. It constructs the instance only once every lookup has succeeded; otherwise it throws,
 * naming the first id that was absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawerLayoutGroupManager;
import com.torlanex.jgj.corporate.R;

public final class ActivityAccountManageMultipleWageBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final EditText edOverOneHoursToWorkday;

  @NonNull
  public final EditText edWorkMoneyToWorkday;

  /**
   * The three include fields hold child bindings, each already checked by its own bind. Their
   * inner views are therefore reached through the child binding's fields, with no further lookups.
   */
  @NonNull
  public final LayoutSelectProjectFormanBinding includeGroup;

  @NonNull
  public final LayoutAccountFragmentDatePeopleBinding includePeople;

  @NonNull
  public final LayoutDelSaveBottomBinding includebottom;

  /**
   * This is not a separate child view. bind sets it to the root itself, so layoutDrawer and
   * getRoot() return the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final DrawerLayoutGroupManager layoutDrawerChild;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbHour;

  @NonNull
  public final RelativeLayout reaEndTime;

  @NonNull
  public final RelativeLayout reaStartTime;

  @NonNull
  public final RelativeLayout reaWorkMoneyToWorkday;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvEdWorkMoneyToWorkday;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  /**
   * Receives views that are already resolved. It is private so that only bind, after its null
   * checks, can create an instance.
   */
  private ActivityAccountManageMultipleWageBinding(@NonNull DrawerLayout rootView,
      @NonNull EditText edOverOneHoursToWorkday, @NonNull EditText edWorkMoneyToWorkday,
      @NonNull LayoutSelectProjectFormanBinding includeGroup,
      @NonNull LayoutAccountFragmentDatePeopleBinding includePeople,
      @NonNull LayoutDelSaveBottomBinding includebottom, @NonNull DrawerLayout layoutDrawer,
      @NonNull DrawerLayoutGroupManager layoutDrawerChild, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbHour, @NonNull RelativeLayout reaEndTime,
      @NonNull RelativeLayout reaStartTime, @NonNull RelativeLayout reaWorkMoneyToWorkday,
      @NonNull RadioGroup rgType, @NonNull TextView tvAllType,
      @NonNull TextView tvEdWorkMoneyToWorkday, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.edOverOneHoursToWorkday = edOverOneHoursToWorkday;
    this.edWorkMoneyToWorkday = edWorkMoneyToWorkday;
    this.includeGroup = includeGroup;
    this.includePeople = includePeople;
    this.includebottom = includebottom;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.rbAll = rbAll;
    this.rbHour = rbHour;
    this.reaEndTime = reaEndTime;
    this.reaStartTime = reaStartTime;
    this.reaWorkMoneyToWorkday = reaWorkMoneyToWorkday;
    this.rgType = rgType;
    this.tvAllType = tvAllType;
    this.tvEdWorkMoneyToWorkday = tvEdWorkMoneyToWorkday;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageMultipleWageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageMultipleWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root proper layout parameters. Attaching is left to
    // addView, so bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_account_manage_multiple_wage, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks the root and then its descendants depth-first, returning the first match.
   * If an id appears twice in the tree, whichever view comes first is bound.
   */
  @NonNull
  public static ActivityAccountManageMultipleWageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ed_over_one_hours_to_workday;
      EditText edOverOneHoursToWorkday = rootView.findViewById(id);
      if (edOverOneHoursToWorkday == null) {
        break missingId;
      }

      id = R.id.ed_work_money_to_workday;
      EditText edWorkMoneyToWorkday = rootView.findViewById(id);
      if (edWorkMoneyToWorkday == null) {
        break missingId;
      }

      id = R.id.include_group;
      View includeGroup = rootView.findViewById(id);
      if (includeGroup == null) {
        break missingId;
      }
      // The child binding is created before the later lookups. A view missing inside the included
      // layout makes the child's bind throw before any later id here is checked.
      LayoutSelectProjectFormanBinding binding_includeGroup = LayoutSelectProjectFormanBinding.bind(includeGroup);

      id = R.id.include_people;
      View includePeople = rootView.findViewById(id);
      if (includePeople == null) {
        break missingId;
      }
      LayoutAccountFragmentDatePeopleBinding binding_includePeople = LayoutAccountFragmentDatePeopleBinding.bind(includePeople);

      id = R.id.includebottom;
      View includebottom = rootView.findViewById(id);
      if (includebottom == null) {
        break missingId;
      }
      LayoutDelSaveBottomBinding binding_includebottom = LayoutDelSaveBottomBinding.bind(includebottom);

      // The cast happens midway through the lookups. A root that is not a DrawerLayout passes the
      // five earlier checks and then fails with ClassCastException, not the missing-view error.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      DrawerLayoutGroupManager layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_hour;
      RadioButton rbHour = rootView.findViewById(id);
      if (rbHour == null) {
        break missingId;
      }

      id = R.id.rea_end_time;
      RelativeLayout reaEndTime = rootView.findViewById(id);
      if (reaEndTime == null) {
        break missingId;
      }

      id = R.id.rea_start_time;
      RelativeLayout reaStartTime = rootView.findViewById(id);
      if (reaStartTime == null) {
        break missingId;
      }

      id = R.id.rea_work_money_to_workday;
      RelativeLayout reaWorkMoneyToWorkday = rootView.findViewById(id);
      if (reaWorkMoneyToWorkday == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_all_type;
      TextView tvAllType = rootView.findViewById(id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tv_ed_work_money_to_workday;
      TextView tvEdWorkMoneyToWorkday = rootView.findViewById(id);
      if (tvEdWorkMoneyToWorkday == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as the public layoutDrawer
      // field.
      return new ActivityAccountManageMultipleWageBinding((DrawerLayout) rootView,
          edOverOneHoursToWorkday, edWorkMoneyToWorkday, binding_includeGroup,
          binding_includePeople, binding_includebottom, (DrawerLayout) rootView,
          layoutDrawerChild, rbAll, rbHour, reaEndTime, reaStartTime, reaWorkMoneyToWorkday,
          rgType, tvAllType, tvEdWorkMoneyToWorkday, tvEndTime, tvStartTime, tvType);
    }
    // Produces a name such as "com.torlanex.jgj.corporate:id/rb_hour" for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
