/*
 * Binds the activity_self_add_person layout, whose root is a ConstraintLayout, to 25 typed view
 * fields plus that root. Both inflate methods inflate the layout without attaching it, optionally
 * add it to a parent, and hand the root to bind; bind can also be called on a root inflated
 * elsewhere. bind resolves the ids one by one, in alphabetical order of their resource names, and
 * builds a HeadRightTextBinding for the included header. It throws on the first missing id, so a
 * returned object never holds a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivitySelfAddPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so any other root type
   * fails with a ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View departmentLine;

  @NonNull
  public final LinearLayout departmentLinear;

  @NonNull
  public final ImageView departmentNext;

  @NonNull
  public final LinearLayout groupLinear;

  /**
   * Typed as TextView, unlike inputNameEtt and inputPhoneEtt which are EditText, so editing
   * methods are not available on it without a cast.
   */
  @NonNull
  public final TextView inputDepartmentEtt;

  /**
   * Also a TextView, not an EditText. Only TextView members can be used on it as declared.
   */
  @NonNull
  public final TextView inputGroupNextEtt;

  /**
   * EditText, so its getText result is editable; the same holds for inputPhoneEtt below.
   */
  @NonNull
  public final EditText inputNameEtt;

  @NonNull
  public final EditText inputPhoneEtt;

  @NonNull
  public final ImageView ivClearPosition;

  /**
   * Typed as ConstraintLayout; the view with id ll_position must be that type or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llPosition;

  @NonNull
  public final View nameLine;

  /**
   * Nested binding produced by HeadRightTextBinding.bind from the view with id person_manage_head.
   * The header's children are reached through it, not through fields of this class.
   */
  @NonNull
  public final HeadRightTextBinding personManageHead;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final LinearLayout phoneLinear;

  @NonNull
  public final View postLine;

  @NonNull
  public final ImageView postNext;

  /**
   * Declared as Button. A view of another type under red_btn fails at the assignment in bind.
   */
  @NonNull
  public final Button redBtn;

  @NonNull
  public final TextView selfDepartmentTxt;

  @NonNull
  public final TextView selfGroupNextTxt;

  @NonNull
  public final TextView selfNameTxt;

  @NonNull
  public final TextView selfPhoneTxt;

  @NonNull
  public final TextView tvMemberLimit;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPostLabel;

  private ActivitySelfAddPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull View departmentLine,
      @NonNull LinearLayout departmentLinear, @NonNull ImageView departmentNext,
      @NonNull LinearLayout groupLinear, @NonNull TextView inputDepartmentEtt,
      @NonNull TextView inputGroupNextEtt, @NonNull EditText inputNameEtt,
      @NonNull EditText inputPhoneEtt, @NonNull ImageView ivClearPosition,
      @NonNull ConstraintLayout llPosition, @NonNull View nameLine,
      @NonNull HeadRightTextBinding personManageHead, @NonNull View phoneLine,
      @NonNull LinearLayout phoneLinear, @NonNull View postLine, @NonNull ImageView postNext,
      @NonNull Button redBtn, @NonNull TextView selfDepartmentTxt, @NonNull TextView selfGroupNextTxt,
      @NonNull TextView selfNameTxt, @NonNull TextView selfPhoneTxt,
      @NonNull TextView tvMemberLimit, @NonNull TextView tvPosition, @NonNull TextView tvPostLabel) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.departmentLine = departmentLine;
    this.departmentLinear = departmentLinear;
    this.departmentNext = departmentNext;
    this.groupLinear = groupLinear;
    this.inputDepartmentEtt = inputDepartmentEtt;
    this.inputGroupNextEtt = inputGroupNextEtt;
    this.inputNameEtt = inputNameEtt;
    this.inputPhoneEtt = inputPhoneEtt;
    this.ivClearPosition = ivClearPosition;
    this.llPosition = llPosition;
    this.nameLine = nameLine;
    this.personManageHead = personManageHead;
    this.phoneLine = phoneLine;
    this.phoneLinear = phoneLinear;
    this.postLine = postLine;
    this.postNext = postNext;
    this.redBtn = redBtn;
    this.selfDepartmentTxt = selfDepartmentTxt;
    this.selfGroupNextTxt = selfGroupNextTxt;
    this.selfNameTxt = selfNameTxt;
    this.selfPhoneTxt = selfPhoneTxt;
    this.tvMemberLimit = tvMemberLimit;
    this.tvPosition = tvPosition;
    this.tvPostLabel = tvPostLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. The parent, if any, still provides layout params.
    View root = inflater.inflate(R.layout.activity_self_add_person, parent, false);
    // Attaching is done here by hand. attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfAddPersonBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    // For example, if the first eleven ids resolve and name_line does not, id is R.id.name_line
    // and later ids are never searched.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.department_line;
      View departmentLine = rootView.findViewById(id);
      if (departmentLine == null) {
        break missingId;
      }

      id = R.id.department_linear;
      LinearLayout departmentLinear = rootView.findViewById(id);
      if (departmentLinear == null) {
        break missingId;
      }

      id = R.id.department_next;
      ImageView departmentNext = rootView.findViewById(id);
      if (departmentNext == null) {
        break missingId;
      }

      id = R.id.group_linear;
      LinearLayout groupLinear = rootView.findViewById(id);
      if (groupLinear == null) {
        break missingId;
      }

      id = R.id.input_department_ett;
      TextView inputDepartmentEtt = rootView.findViewById(id);
      if (inputDepartmentEtt == null) {
        break missingId;
      }

      id = R.id.input_group_next_ett;
      TextView inputGroupNextEtt = rootView.findViewById(id);
      if (inputGroupNextEtt == null) {
        break missingId;
      }

      id = R.id.input_name_ett;
      EditText inputNameEtt = rootView.findViewById(id);
      if (inputNameEtt == null) {
        break missingId;
      }

      id = R.id.input_phone_ett;
      EditText inputPhoneEtt = rootView.findViewById(id);
      if (inputPhoneEtt == null) {
        break missingId;
      }

      id = R.id.iv_clear_position;
      ImageView ivClearPosition = rootView.findViewById(id);
      if (ivClearPosition == null) {
        break missingId;
      }

      id = R.id.ll_position;
      ConstraintLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = rootView.findViewById(id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.person_manage_head;
      View personManageHead = rootView.findViewById(id);
      if (personManageHead == null) {
        break missingId;
      }
      // Built right after the header view is found and before phone_line is looked up, so an
      // exception from the nested bind takes precedence over missing-view errors for later ids.
      HeadRightTextBinding binding_personManageHead = HeadRightTextBinding.bind(personManageHead);

      id = R.id.phone_line;
      View phoneLine = rootView.findViewById(id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.phone_linear;
      LinearLayout phoneLinear = rootView.findViewById(id);
      if (phoneLinear == null) {
        break missingId;
      }

      id = R.id.post_line;
      View postLine = rootView.findViewById(id);
      if (postLine == null) {
        break missingId;
      }

      id = R.id.post_next;
      ImageView postNext = rootView.findViewById(id);
      if (postNext == null) {
        break missingId;
      }

      id = R.id.red_btn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.self_department_txt;
      TextView selfDepartmentTxt = rootView.findViewById(id);
      if (selfDepartmentTxt == null) {
        break missingId;
      }

      id = R.id.self_group_next_txt;
      TextView selfGroupNextTxt = rootView.findViewById(id);
      if (selfGroupNextTxt == null) {
        break missingId;
      }

      id = R.id.self_name_txt;
      TextView selfNameTxt = rootView.findViewById(id);
      if (selfNameTxt == null) {
        break missingId;
      }

      id = R.id.self_phone_txt;
      TextView selfPhoneTxt = rootView.findViewById(id);
      if (selfPhoneTxt == null) {
        break missingId;
      }

      id = R.id.tv_member_limit;
      TextView tvMemberLimit = rootView.findViewById(id);
      if (tvMemberLimit == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_post_label;
      TextView tvPostLabel = rootView.findViewById(id);
      if (tvPostLabel == null) {
        break missingId;
      }

      // Only reached when all 25 lookups succeeded. The arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ActivitySelfAddPersonBinding((ConstraintLayout) rootView, bottomLayout,
          departmentLine, departmentLinear, departmentNext, groupLinear, inputDepartmentEtt,
          inputGroupNextEtt, inputNameEtt, inputPhoneEtt, ivClearPosition, llPosition, nameLine,
          binding_personManageHead, phoneLine, phoneLinear, postLine, postNext, redBtn,
          selfDepartmentTxt, selfGroupNextTxt, selfNameTxt, selfPhoneTxt, tvMemberLimit, tvPosition,
          tvPostLabel);
    }
    // Reached only through a break. The resource name of the failed id is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
