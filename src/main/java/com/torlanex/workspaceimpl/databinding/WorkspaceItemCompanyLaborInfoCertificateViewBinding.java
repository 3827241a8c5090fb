/*
 * Holds typed references to the seven views of the
 * workspace_item_company_labor_info_certificate_view layout, under a LinearLayout root. inflate
 * creates the layout from resources and forwards its root to bind. bind finds each view by id in a
 * fixed order and constructs the binding only when all seven exist, so the public fields are never
 * null afterward. The first absent id aborts binding with a NullPointerException that carries that
 * id's resource name.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemCompanyLaborInfoCertificateViewBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayout type, which is narrower than the View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RecyclerView recyclerViewInner;

  @NonNull
  public final TextView tvCertificatePic;

  @NonNull
  public final TextView tvCertificateStatus;

  @NonNull
  public final TextView tvCertificateTime;

  @NonNull
  public final TextView tvCertificateTitle;

  @NonNull
  public final View viewLineBottom;

  private WorkspaceItemCompanyLaborInfoCertificateViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPic, @NonNull RecyclerView recyclerViewInner,
      @NonNull TextView tvCertificatePic, @NonNull TextView tvCertificateStatus,
      @NonNull TextView tvCertificateTime, @NonNull TextView tvCertificateTitle,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.llPic = llPic;
    this.recyclerViewInner = recyclerViewInner;
    this.tvCertificatePic = tvCertificatePic;
    this.tvCertificateStatus = tvCertificateStatus;
    this.tvCertificateTime = tvCertificateTime;
    this.tvCertificateTitle = tvCertificateTitle;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoCertificateViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoCertificateViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_info_certificate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoCertificateViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is reassigned before each findViewById, so after a break it names the missing view; with
    // ll_pic and recyclerViewInner present but tv_certificate_pic absent, id ends as
    // R.id.tv_certificate_pic.
    missingId: {
      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      // The experience item binding looks up this same id too; findViewById here searches only
      // this root and its descendants.
      id = R.id.recyclerViewInner;
      RecyclerView recyclerViewInner = rootView.findViewById(id);
      if (recyclerViewInner == null) {
        break missingId;
      }

      id = R.id.tv_certificate_pic;
      TextView tvCertificatePic = rootView.findViewById(id);
      if (tvCertificatePic == null) {
        break missingId;
      }

      id = R.id.tv_certificate_status;
      TextView tvCertificateStatus = rootView.findViewById(id);
      if (tvCertificateStatus == null) {
        break missingId;
      }

      id = R.id.tv_certificate_time;
      TextView tvCertificateTime = rootView.findViewById(id);
      if (tvCertificateTime == null) {
        break missingId;
      }

      id = R.id.tv_certificate_title;
      TextView tvCertificateTitle = rootView.findViewById(id);
      if (tvCertificateTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WorkspaceItemCompanyLaborInfoCertificateViewBinding((LinearLayout) rootView, llPic,
          recyclerViewInner, tvCertificatePic, tvCertificateStatus, tvCertificateTime,
          tvCertificateTitle, viewLineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
