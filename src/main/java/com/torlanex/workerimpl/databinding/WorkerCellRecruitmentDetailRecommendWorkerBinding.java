/*
 * Gives typed access to the views of the worker_cell_recruitment_detail_recommend_worker layout,
 * whose root is a LinearLayout holding an avatar, a ScaffoldFlowLayout, several LinearLayout rows
 * and text views for name, tags and status. Callers can inflate it through either inflate
 * overload, both of which end in bind, or bind an existing root directly. bind looks up eighteen
 * child ids one after another and throws a NullPointerException naming the first one missing, so
 * an instance exists only when every field is set. llRoot is never looked up: it is the root
 * itself under a second name.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.RadiusImageView;
import com.torlanex.scaffold.widget.ScaffoldFlowLayout;
import com.torlanex.workerimpl.R;

public final class WorkerCellRecruitmentDetailRecommendWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldFlowLayout flWorkType;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final LinearLayout llExpectSalary;

  @NonNull
  public final LinearLayout llExpectWorkPlace;

  @NonNull
  public final LinearLayout llRemake;

  /**
   * Same object as rootView and as the result of getRoot(), so a listener or padding set through
   * either reference changes the one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llWorkType;

  @NonNull
  public final AppCompatTextView tvActiveStatus;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvExpectSalary;

  @NonNull
  public final AppCompatTextView tvExpectWorkPlace;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRemake;

  @NonNull
  public final AppCompatTextView tvTagLaborAuth;

  @NonNull
  public final AppCompatTextView tvTagRealnameAuth;

  @NonNull
  public final AppCompatTextView tvTagSeniority;

  @NonNull
  public final AppCompatTextView tvTagTeamType;

  @NonNull
  public final AppCompatTextView tvWorkStatus;

  /**
   * Private; bind passes llRoot as the same object as rootView, and every other argument only
   * after its null check.
   */
  private WorkerCellRecruitmentDetailRecommendWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldFlowLayout flWorkType, @NonNull RadiusImageView ivAvatar,
      @NonNull LinearLayout llExpectSalary, @NonNull LinearLayout llExpectWorkPlace,
      @NonNull LinearLayout llRemake, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llWorkType, @NonNull AppCompatTextView tvActiveStatus,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvExpectSalary,
      @NonNull AppCompatTextView tvExpectWorkPlace, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRemake,
      @NonNull AppCompatTextView tvTagLaborAuth, @NonNull AppCompatTextView tvTagRealnameAuth,
      @NonNull AppCompatTextView tvTagSeniority, @NonNull AppCompatTextView tvTagTeamType,
      @NonNull AppCompatTextView tvWorkStatus) {
    this.rootView = rootView;
    this.flWorkType = flWorkType;
    this.ivAvatar = ivAvatar;
    this.llExpectSalary = llExpectSalary;
    this.llExpectWorkPlace = llExpectWorkPlace;
    this.llRemake = llRemake;
    this.llRoot = llRoot;
    this.llWorkType = llWorkType;
    this.tvActiveStatus = tvActiveStatus;
    this.tvAge = tvAge;
    this.tvExpectSalary = tvExpectSalary;
    this.tvExpectWorkPlace = tvExpectWorkPlace;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvRemake = tvRemake;
    this.tvTagLaborAuth = tvTagLaborAuth;
    this.tvTagRealnameAuth = tvTagRealnameAuth;
    this.tvTagSeniority = tvTagSeniority;
    this.tvTagTeamType = tvTagTeamType;
    this.tvWorkStatus = tvWorkStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerCellRecruitmentDetailRecommendWorkerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until a caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerCellRecruitmentDetailRecommendWorkerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attach is forced to false so that
    // inflate returns this layout's root, which bind must search, rather than the parent.
    View root = inflater.inflate(R.layout.worker_cell_recruitment_detail_recommend_worker, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerCellRecruitmentDetailRecommendWorkerBinding bind(@NonNull View rootView) {
    // Each check throws at once with its own id, and the order of the checks decides which id is
    // reported when several are missing. For example, with both iv_avatar and tv_name absent, the
    // message names only iv_avatar.
    ScaffoldFlowLayout flWorkType = rootView.findViewById(R.id.fl_work_type);
    if (flWorkType == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_work_type)));
    }

    RadiusImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
    if (ivAvatar == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_avatar)));
    }

    LinearLayout llExpectSalary = rootView.findViewById(R.id.ll_expect_salary);
    if (llExpectSalary == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_expect_salary)));
    }

    LinearLayout llExpectWorkPlace = rootView.findViewById(R.id.ll_expect_work_place);
    if (llExpectWorkPlace == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_expect_work_place)));
    }

    LinearLayout llRemake = rootView.findViewById(R.id.ll_remake);
    if (llRemake == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_remake)));
    }

    // The cast runs after five lookups have passed. A root that is not a LinearLayout fails here
    // with ClassCastException, unless one of those five views was already missing, in which case
    // the NullPointerException comes first.
    LinearLayout llRoot = (LinearLayout) rootView;

    LinearLayout llWorkType = rootView.findViewById(R.id.ll_work_type);
    if (llWorkType == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_work_type)));
    }

    AppCompatTextView tvActiveStatus = rootView.findViewById(R.id.tv_active_status);
    if (tvActiveStatus == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_active_status)));
    }

    AppCompatTextView tvAge = rootView.findViewById(R.id.tv_age);
    if (tvAge == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_age)));
    }

    AppCompatTextView tvExpectSalary = rootView.findViewById(R.id.tv_expect_salary);
    if (tvExpectSalary == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_expect_salary)));
    }

    AppCompatTextView tvExpectWorkPlace = rootView.findViewById(R.id.tv_expect_work_place);
    if (tvExpectWorkPlace == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_expect_work_place)));
    }

    AppCompatTextView tvGender = rootView.findViewById(R.id.tv_gender);
    if (tvGender == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_gender)));
    }

    AppCompatTextView tvName = rootView.findViewById(R.id.tv_name);
    if (tvName == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_name)));
    }

    AppCompatTextView tvRemake = rootView.findViewById(R.id.tv_remake);
    if (tvRemake == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_remake)));
    }

    // findViewById also finds views that are GONE, so the four tag text views below must exist in
    // the layout even when hidden. bind checks only that they are present, not whether they are
    // visible.
    AppCompatTextView tvTagLaborAuth = rootView.findViewById(R.id.tv_tag_labor_auth);
    if (tvTagLaborAuth == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_tag_labor_auth)));
    }

    AppCompatTextView tvTagRealnameAuth = rootView.findViewById(R.id.tv_tag_realname_auth);
    if (tvTagRealnameAuth == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_tag_realname_auth)));
    }

    AppCompatTextView tvTagSeniority = rootView.findViewById(R.id.tv_tag_seniority);
    if (tvTagSeniority == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_tag_seniority)));
    }

    AppCompatTextView tvTagTeamType = rootView.findViewById(R.id.tv_tag_team_type);
    if (tvTagTeamType == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_tag_team_type)));
    }

    // Last required view; with a layout missing only tv_work_status, all seventeen earlier lookups
    // and the root cast succeed before this throws.
    AppCompatTextView tvWorkStatus = rootView.findViewById(R.id.tv_work_status);
    if (tvWorkStatus == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_work_status)));
    }

    // The first argument repeats the earlier cast, so rootView and llRoot end up holding the same
    // LinearLayout.
    return new WorkerCellRecruitmentDetailRecommendWorkerBinding((LinearLayout) rootView, flWorkType,
        ivAvatar, llExpectSalary, llExpectWorkPlace, llRemake, llRoot, llWorkType, tvActiveStatus,
        tvAge, tvExpectSalary, tvExpectWorkPlace, tvGender, tvName, tvRemake, tvTagLaborAuth,
        tvTagRealnameAuth, tvTagSeniority, tvTagTeamType, tvWorkStatus);
  }
}
