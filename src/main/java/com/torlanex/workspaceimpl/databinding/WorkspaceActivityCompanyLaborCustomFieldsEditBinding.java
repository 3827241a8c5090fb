/*
 * Holds typed references to the thirteen required views of the
 * workspace_activity_company_labor_custom_fields_edit layout. These are a ClearEmojiEditText, two
 * RadioGroups, four RadioButtons, two hint views, a title TextView, a refresh wrapper, a navbar
 * and a bottom button layout. inflate builds the tree from the layout and passes the root to bind,
 * which checks the thirteen IDs one after another. It constructs the holder only when all are
 * found; otherwise it throws, naming the first ID that failed. The fields are final and set once
 * in the private constructor, so the holder does not change after bind returns.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ClearEmojiEditText;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityCompanyLaborCustomFieldsEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, which is the type bind casts the
   * given root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout bottomLayout;

  @NonNull
  public final ClearEmojiEditText etContent;

  @NonNull
  public final LinearLayout llHintTip;

  /**
   * The radio buttons and groups are held as separate fields; bind looks each one up directly from
   * the root rather than through a group.
   */
  @NonNull
  public final RadioButton rbModifyForOuterLeft;

  @NonNull
  public final RadioButton rbModifyForOuterRight;

  @NonNull
  public final RadioButton rbRequiredLeft;

  @NonNull
  public final RadioButton rbRequiredRight;

  @NonNull
  public final RadioGroup rgModifyForOuter;

  @NonNull
  public final RadioGroup rgRequired;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final ScaffoldNavbarView titleBar;

  @NonNull
  public final TextView tvHintTip;

  @NonNull
  public final TextView tvOriginTitle;

  /**
   * Only bind calls this, and only after all thirteen lookups returned non-null views.
   */
  private WorkspaceActivityCompanyLaborCustomFieldsEditBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout bottomLayout, @NonNull ClearEmojiEditText etContent,
      @NonNull LinearLayout llHintTip, @NonNull RadioButton rbModifyForOuterLeft,
      @NonNull RadioButton rbModifyForOuterRight, @NonNull RadioButton rbRequiredLeft,
      @NonNull RadioButton rbRequiredRight, @NonNull RadioGroup rgModifyForOuter,
      @NonNull RadioGroup rgRequired, @NonNull ScaffoldSmartRefreshLayoutWrap smartRefresh,
      @NonNull ScaffoldNavbarView titleBar, @NonNull TextView tvHintTip,
      @NonNull TextView tvOriginTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etContent = etContent;
    this.llHintTip = llHintTip;
    this.rbModifyForOuterLeft = rbModifyForOuterLeft;
    this.rbModifyForOuterRight = rbModifyForOuterRight;
    this.rbRequiredLeft = rbRequiredLeft;
    this.rbRequiredRight = rbRequiredRight;
    this.rgModifyForOuter = rgModifyForOuter;
    this.rgRequired = rgRequired;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvHintTip = tvHintTip;
    this.tvOriginTitle = tvOriginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborCustomFieldsEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and its layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborCustomFieldsEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout's root rather than parent; when
    // attaching is requested, addView does it below.
    View root = inflater.inflate(R.layout.workspace_activity_company_labor_custom_fields_edit, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborCustomFieldsEditBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in a fixed order, and the first null breaks out with id left at that
    // ID. Example: if bottomLayout, et_content and ll_hint_tip resolve but
    // rb_modify_for_outer_left does not, the remaining nine are skipped and the message reports
    // rb_modify_for_outer_left.
    missingId: {
      id = R.id.bottomLayout;
      ScaffoldBottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      // A view with this ID but of another type fails with ClassCastException at this assignment,
      // not with the missing-view error.
      ClearEmojiEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_hint_tip;
      LinearLayout llHintTip = rootView.findViewById(id);
      if (llHintTip == null) {
        break missingId;
      }

      id = R.id.rb_modify_for_outer_left;
      RadioButton rbModifyForOuterLeft = rootView.findViewById(id);
      if (rbModifyForOuterLeft == null) {
        break missingId;
      }

      id = R.id.rb_modify_for_outer_right;
      RadioButton rbModifyForOuterRight = rootView.findViewById(id);
      if (rbModifyForOuterRight == null) {
        break missingId;
      }

      id = R.id.rb_required_left;
      RadioButton rbRequiredLeft = rootView.findViewById(id);
      if (rbRequiredLeft == null) {
        break missingId;
      }

      id = R.id.rb_required_right;
      RadioButton rbRequiredRight = rootView.findViewById(id);
      if (rbRequiredRight == null) {
        break missingId;
      }

      id = R.id.rg_modify_for_outer;
      RadioGroup rgModifyForOuter = rootView.findViewById(id);
      if (rgModifyForOuter == null) {
        break missingId;
      }

      id = R.id.rg_required;
      RadioGroup rgRequired = rootView.findViewById(id);
      if (rgRequired == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScaffoldSmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ScaffoldNavbarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint_tip;
      TextView tvHintTip = rootView.findViewById(id);
      if (tvHintTip == null) {
        break missingId;
      }

      id = R.id.tv_origin_title;
      TextView tvOriginTitle = rootView.findViewById(id);
      if (tvOriginTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new WorkspaceActivityCompanyLaborCustomFieldsEditBinding((LinearLayout) rootView,
          bottomLayout, etContent, llHintTip, rbModifyForOuterLeft, rbModifyForOuterRight,
          rbRequiredLeft, rbRequiredRight, rgModifyForOuter, rgRequired, smartRefresh, titleBar,
          tvHintTip, tvOriginTitle);
    }
    // getResourceName gives the package-qualified name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
