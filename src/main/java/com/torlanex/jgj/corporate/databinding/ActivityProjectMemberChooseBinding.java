/*
 * Inflates or wraps the project member selection layout and exposes its eleven child views as
 * typed, non-null fields next to the root LinearLayout. Both inflate overloads funnel into bind,
 * which looks each view up by id in a fixed order and builds the holder only once every lookup has
 * succeeded. A missing view aborts binding with a NullPointerException naming that view's
 * resource, so a returned holder never carries a null field. All references are final, so a holder
 * keeps pointing at the same view objects for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.statistics.widget.ProjectFlowLayout;
import com.dortario.widget.MultipleStatusView;
import com.torlanex.jgj.corporate.R;

public final class ActivityProjectMemberChooseBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clProjectMember;

  @NonNull
  public final ProjectFlowLayout departmentFlow;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView rvCommonMember;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TextView tvAllChoose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final View viewLine;

  /**
   * Private, so holders come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityProjectMemberChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clConfirm, @NonNull ConstraintLayout clProjectMember,
      @NonNull ProjectFlowLayout departmentFlow, @NonNull LinearLayout llTop,
      @NonNull MultipleStatusView multipleView, @NonNull RecyclerView rvCommonMember,
      @NonNull RecyclerView rvProject, @NonNull TextView tvAllChoose, @NonNull TextView tvConfirm,
      @NonNull TextView tvExpand, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clConfirm = clConfirm;
    this.clProjectMember = clProjectMember;
    this.departmentFlow = departmentFlow;
    this.llTop = llTop;
    this.multipleView = multipleView;
    this.rvCommonMember = rvCommonMember;
    this.rvProject = rvProject;
    this.tvAllChoose = tvAllChoose;
    this.tvConfirm = tvConfirm;
    this.tvExpand = tvExpand;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching; without a parent, LayoutInflater ignores the layout
   * params declared on the root element.
   */
  @NonNull
  public static ActivityProjectMemberChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityProjectMemberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps the returned root equal
    // to the inflated layout rather than the parent, while a non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.activity_project_member_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, such as one built by the inflate methods; rootView must be the
   * layout's LinearLayout root, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityProjectMemberChooseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // with both cl_confirm and view_line absent, the message names cl_confirm.
      id = R.id.cl_confirm;
      ConstraintLayout clConfirm = rootView.findViewById(id);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.cl_project_member;
      ConstraintLayout clProjectMember = rootView.findViewById(id);
      if (clProjectMember == null) {
        break missingId;
      }

      id = R.id.department_flow;
      ProjectFlowLayout departmentFlow = rootView.findViewById(id);
      if (departmentFlow == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.rv_common_member;
      RecyclerView rvCommonMember = rootView.findViewById(id);
      if (rvCommonMember == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = rootView.findViewById(id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tv_all_choose;
      TextView tvAllChoose = rootView.findViewById(id);
      if (tvAllChoose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityProjectMemberChooseBinding((LinearLayout) rootView, clConfirm,
          clProjectMember, departmentFlow, llTop, multipleView, rvCommonMember, rvProject,
          tvAllChoose, tvConfirm, tvExpand, viewLine);
    }
    // id still holds the value set just before the failed lookup, so for a missing tv_expand the
    // message ends with that view's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
