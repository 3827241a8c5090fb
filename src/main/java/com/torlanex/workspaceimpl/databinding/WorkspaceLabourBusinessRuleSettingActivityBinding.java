/*
 * Holds direct references to the views of the labour business-rule settings screen, so callers
 * reach them without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout resource and hands the root to bind, or they call bind directly on a root that is already
 * inflated. bind resolves each view by ID, wraps the four numeric-input includes and the three
 * title-with-switch includes in their own binding objects, and passes everything to the private
 * constructor. Every field is therefore set once and is non-null after a successful bind, and
 * getRoot returns the same view that bind received.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.databinding.ScaffoldLayoutNumberFastBinding;
import com.torlanex.scaffold.databinding.ScaffoldLayoutTitleWithSwitchBinding;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.workspaceimpl.R;

/**
 * Instances cannot change after construction: every field is final and only bind creates them, so
 * a binding stays tied to the one view tree it was built from.
 */
public final class WorkspaceLabourBusinessRuleSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnUpdate;

  /**
   * Each ScaffoldLayoutNumberFastBinding field wraps an included sub-layout, so its inner views
   * are reached through the nested binding rather than through this root.
   */
  @NonNull
  public final ScaffoldLayoutNumberFastBinding layoutAgeMinInput;

  @NonNull
  public final ScaffoldLayoutNumberFastBinding layoutFemaleAgeMaxInput;

  @NonNull
  public final ScaffoldLayoutNumberFastBinding layoutMaleAgeMaxInput;

  @NonNull
  public final ScaffoldLayoutNumberFastBinding layoutProjectLimitInput;

  /**
   * The three title rows are nested bindings as well, built by
   * ScaffoldLayoutTitleWithSwitchBinding.bind on the included view found under each ID.
   */
  @NonNull
  public final ScaffoldLayoutTitleWithSwitchBinding layoutTitleAgeLimit;

  @NonNull
  public final ScaffoldLayoutTitleWithSwitchBinding layoutTitleBlocklistLimit;

  @NonNull
  public final ScaffoldLayoutTitleWithSwitchBinding layoutTitleProjectLimit;

  /**
   * The radio buttons come in block/notify pairs, one pair each for age, blocklist and project.
   * Each button is looked up on its own, and nothing in this class links the two buttons of a
   * pair.
   */
  @NonNull
  public final AppCompatRadioButton rbAgeLimitBlock;

  @NonNull
  public final AppCompatRadioButton rbAgeLimitNotify;

  @NonNull
  public final AppCompatRadioButton rbBlocklistLimitBlock;

  @NonNull
  public final AppCompatRadioButton rbBlocklistLimitNotify;

  @NonNull
  public final AppCompatRadioButton rbProjectLimitBlock;

  @NonNull
  public final AppCompatRadioButton rbProjectLimitNotify;

  @NonNull
  public final ScaffoldNavbarView topBar;

  /**
   * Private, so only bind can create an instance, and only after it has found every view; the
   * constructor just stores its arguments.
   */
  private WorkspaceLabourBusinessRuleSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnUpdate,
      @NonNull ScaffoldLayoutNumberFastBinding layoutAgeMinInput,
      @NonNull ScaffoldLayoutNumberFastBinding layoutFemaleAgeMaxInput,
      @NonNull ScaffoldLayoutNumberFastBinding layoutMaleAgeMaxInput,
      @NonNull ScaffoldLayoutNumberFastBinding layoutProjectLimitInput,
      @NonNull ScaffoldLayoutTitleWithSwitchBinding layoutTitleAgeLimit,
      @NonNull ScaffoldLayoutTitleWithSwitchBinding layoutTitleBlocklistLimit,
      @NonNull ScaffoldLayoutTitleWithSwitchBinding layoutTitleProjectLimit,
      @NonNull AppCompatRadioButton rbAgeLimitBlock, @NonNull AppCompatRadioButton rbAgeLimitNotify,
      @NonNull AppCompatRadioButton rbBlocklistLimitBlock,
      @NonNull AppCompatRadioButton rbBlocklistLimitNotify,
      @NonNull AppCompatRadioButton rbProjectLimitBlock,
      @NonNull AppCompatRadioButton rbProjectLimitNotify, @NonNull ScaffoldNavbarView topBar) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnUpdate = btnUpdate;
    this.layoutAgeMinInput = layoutAgeMinInput;
    this.layoutFemaleAgeMaxInput = layoutFemaleAgeMaxInput;
    this.layoutMaleAgeMaxInput = layoutMaleAgeMaxInput;
    this.layoutProjectLimitInput = layoutProjectLimitInput;
    this.layoutTitleAgeLimit = layoutTitleAgeLimit;
    this.layoutTitleBlocklistLimit = layoutTitleBlocklistLimit;
    this.layoutTitleProjectLimit = layoutTitleProjectLimit;
    this.rbAgeLimitBlock = rbAgeLimitBlock;
    this.rbAgeLimitNotify = rbAgeLimitNotify;
    this.rbBlocklistLimitBlock = rbBlocklistLimitBlock;
    this.rbBlocklistLimitNotify = rbBlocklistLimitNotify;
    this.rbProjectLimitBlock = rbProjectLimitBlock;
    this.rbProjectLimitNotify = rbProjectLimitNotify;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceLabourBusinessRuleSettingActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params taken from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLabourBusinessRuleSettingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; adding is done separately below, only when asked.
    View root = inflater.inflate(R.layout.workspace_labour_business_rule_setting_activity, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static WorkspaceLabourBusinessRuleSettingActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so that after a break it still holds the ID that
      // failed and can be named in the exception.
      id = R.id.btn_reset;
      AppCompatButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppCompatButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.layout_age_min_input;
      View layoutAgeMinInput = rootView.findViewById(id);
      if (layoutAgeMinInput == null) {
        break missingId;
      }
      // The include is bound at once, so a view missing inside it throws from
      // ScaffoldLayoutNumberFastBinding.bind before the remaining IDs in this method are checked.
      ScaffoldLayoutNumberFastBinding binding_layoutAgeMinInput = ScaffoldLayoutNumberFastBinding.bind(layoutAgeMinInput);

      id = R.id.layout_female_age_max_input;
      View layoutFemaleAgeMaxInput = rootView.findViewById(id);
      if (layoutFemaleAgeMaxInput == null) {
        break missingId;
      }
      ScaffoldLayoutNumberFastBinding binding_layoutFemaleAgeMaxInput = ScaffoldLayoutNumberFastBinding.bind(layoutFemaleAgeMaxInput);

      id = R.id.layout_male_age_max_input;
      View layoutMaleAgeMaxInput = rootView.findViewById(id);
      if (layoutMaleAgeMaxInput == null) {
        break missingId;
      }
      ScaffoldLayoutNumberFastBinding binding_layoutMaleAgeMaxInput = ScaffoldLayoutNumberFastBinding.bind(layoutMaleAgeMaxInput);

      id = R.id.layout_project_limit_input;
      View layoutProjectLimitInput = rootView.findViewById(id);
      if (layoutProjectLimitInput == null) {
        break missingId;
      }
      ScaffoldLayoutNumberFastBinding binding_layoutProjectLimitInput = ScaffoldLayoutNumberFastBinding.bind(layoutProjectLimitInput);

      id = R.id.layout_title_age_limit;
      View layoutTitleAgeLimit = rootView.findViewById(id);
      if (layoutTitleAgeLimit == null) {
        break missingId;
      }
      ScaffoldLayoutTitleWithSwitchBinding binding_layoutTitleAgeLimit = ScaffoldLayoutTitleWithSwitchBinding.bind(layoutTitleAgeLimit);

      id = R.id.layout_title_blocklist_limit;
      View layoutTitleBlocklistLimit = rootView.findViewById(id);
      if (layoutTitleBlocklistLimit == null) {
        break missingId;
      }
      ScaffoldLayoutTitleWithSwitchBinding binding_layoutTitleBlocklistLimit = ScaffoldLayoutTitleWithSwitchBinding.bind(layoutTitleBlocklistLimit);

      id = R.id.layout_title_project_limit;
      View layoutTitleProjectLimit = rootView.findViewById(id);
      if (layoutTitleProjectLimit == null) {
        break missingId;
      }
      ScaffoldLayoutTitleWithSwitchBinding binding_layoutTitleProjectLimit = ScaffoldLayoutTitleWithSwitchBinding.bind(layoutTitleProjectLimit);

      // Lookups run in a fixed order, and only the first absent view is reported. For example, if
      // btn_update and top_bar are both missing, btn_reset is found, btn_update fails, and the
      // message names btn_update alone.
      id = R.id.rb_age_limit_block;
      AppCompatRadioButton rbAgeLimitBlock = rootView.findViewById(id);
      if (rbAgeLimitBlock == null) {
        break missingId;
      }

      id = R.id.rb_age_limit_notify;
      AppCompatRadioButton rbAgeLimitNotify = rootView.findViewById(id);
      if (rbAgeLimitNotify == null) {
        break missingId;
      }

      id = R.id.rb_blocklist_limit_block;
      AppCompatRadioButton rbBlocklistLimitBlock = rootView.findViewById(id);
      if (rbBlocklistLimitBlock == null) {
        break missingId;
      }

      id = R.id.rb_blocklist_limit_notify;
      AppCompatRadioButton rbBlocklistLimitNotify = rootView.findViewById(id);
      if (rbBlocklistLimitNotify == null) {
        break missingId;
      }

      id = R.id.rb_project_limit_block;
      AppCompatRadioButton rbProjectLimitBlock = rootView.findViewById(id);
      if (rbProjectLimitBlock == null) {
        break missingId;
      }

      id = R.id.rb_project_limit_notify;
      AppCompatRadioButton rbProjectLimitNotify = rootView.findViewById(id);
      if (rbProjectLimitNotify == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ScaffoldNavbarView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WorkspaceLabourBusinessRuleSettingActivityBinding((LinearLayout) rootView,
          btnReset, btnUpdate, binding_layoutAgeMinInput, binding_layoutFemaleAgeMaxInput,
          binding_layoutMaleAgeMaxInput, binding_layoutProjectLimitInput,
          binding_layoutTitleAgeLimit, binding_layoutTitleBlocklistLimit,
          binding_layoutTitleProjectLimit, rbAgeLimitBlock, rbAgeLimitNotify,
          rbBlocklistLimitBlock, rbBlocklistLimitNotify, rbProjectLimitBlock, rbProjectLimitNotify,
          topBar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so the message names the resource rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
