/*
 * Binds the layout workspace_activity_add_or_edit_change_visa to typed view references. The
 * inflate methods load the layout, optionally add it to a parent, and pass its root to bind. bind
 * looks up every required child by id in a fixed order and builds the binding only if all of them
 * are found, so every public field of a returned instance is set. The root itself must be a
 * DrawerLayout, because it is used both as the getRoot value and as the drawerLayout field. The
 * first id that findViewById cannot resolve stops the lookups and is reported by resource name in
 * a NullPointerException.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ScrollEditText;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.workspaceimpl.R;
import com.jz.workspace.widget.WrapGridview;
import com.jz.workspace.widget.fileuploadview.UploadFileView;

/**
 * Each field holds one required view; instances come only from bind because the constructor is
 * private.
 */
public final class WorkspaceActivityAddOrEditChangeVisaBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the same object that drawerLayout holds; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout bottomLayout;

  @NonNull
  public final ScaffoldInfoRow clChangeAmount;

  @NonNull
  public final ScaffoldInfoRow clChangeDate;

  @NonNull
  public final ScaffoldInfoRow clChooseContract;

  @NonNull
  public final ScaffoldInfoRow clChooseProject;

  @NonNull
  public final ScaffoldInfoRow clVisaName;

  @NonNull
  public final ScaffoldInfoRow clVisaType;

  /**
   * This field is not looked up by id: bind fills it with the root view cast to DrawerLayout, so
   * it always equals getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ScrollEditText etRemark;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final FrameLayout layoutDrawerChild;

  @NonNull
  public final LinearLayout llUploadImg;

  @NonNull
  public final UploadFileView pdfUploadView;

  @NonNull
  public final RadioButton rbComplete;

  @NonNull
  public final RadioButton rbMinus;

  @NonNull
  public final RadioButton rbMissing;

  @NonNull
  public final RadioButton rbPlus;

  @NonNull
  public final RadioGroup rgChangeType;

  @NonNull
  public final RadioGroup rgVisaInfo;

  @NonNull
  public final LinearLayout rlChangeType;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final ScaffoldInfoRow tvProbableAmount;

  @NonNull
  public final TextView tvVisaInfoType;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the
   * arguments is null here.
   */
  private WorkspaceActivityAddOrEditChangeVisaBinding(@NonNull DrawerLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout bottomLayout,
      @NonNull ScaffoldInfoRow clChangeAmount, @NonNull ScaffoldInfoRow clChangeDate,
      @NonNull ScaffoldInfoRow clChooseContract, @NonNull ScaffoldInfoRow clChooseProject,
      @NonNull ScaffoldInfoRow clVisaName, @NonNull ScaffoldInfoRow clVisaType,
      @NonNull DrawerLayout drawerLayout, @NonNull ScrollEditText etRemark,
      @NonNull WrapGridview gridView, @NonNull FrameLayout layoutDrawerChild,
      @NonNull LinearLayout llUploadImg, @NonNull UploadFileView pdfUploadView,
      @NonNull RadioButton rbComplete, @NonNull RadioButton rbMinus, @NonNull RadioButton rbMissing,
      @NonNull RadioButton rbPlus, @NonNull RadioGroup rgChangeType,
      @NonNull RadioGroup rgVisaInfo, @NonNull LinearLayout rlChangeType,
      @NonNull TextView tvChangeType, @NonNull ScaffoldInfoRow tvProbableAmount,
      @NonNull TextView tvVisaInfoType) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clChangeAmount = clChangeAmount;
    this.clChangeDate = clChangeDate;
    this.clChooseContract = clChooseContract;
    this.clChooseProject = clChooseProject;
    this.clVisaName = clVisaName;
    this.clVisaType = clVisaType;
    this.drawerLayout = drawerLayout;
    this.etRemark = etRemark;
    this.gridView = gridView;
    this.layoutDrawerChild = layoutDrawerChild;
    this.llUploadImg = llUploadImg;
    this.pdfUploadView = pdfUploadView;
    this.rbComplete = rbComplete;
    this.rbMinus = rbMinus;
    this.rbMissing = rbMissing;
    this.rbPlus = rbPlus;
    this.rgChangeType = rgChangeType;
    this.rgVisaInfo = rgVisaInfo;
    this.rlChangeType = rlChangeType;
    this.tvChangeType = tvChangeType;
    this.tvProbableAmount = tvProbableAmount;
    this.tvVisaInfoType = tvVisaInfoType;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the view that bind received, already cast to DrawerLayout.
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityAddOrEditChangeVisaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated detached, so the caller must put
    // getRoot() into a view hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityAddOrEditChangeVisaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, even when a parent is given. The parent then
    // only supplies layout parameters, and the inflater returns the layout's own root rather than
    // the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.workspace_activity_add_or_edit_change_visa, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityAddOrEditChangeVisaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if both et_remark
    // and gridView are absent, only et_remark is reported, because the break happens before
    // gridView is searched.
    missingId: {
      id = R.id.bottomLayout;
      // findViewById casts its result to the declared type, so a view of a different class under
      // this id throws ClassCastException instead of breaking out.
      ScaffoldBottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_change_amount;
      ScaffoldInfoRow clChangeAmount = rootView.findViewById(id);
      if (clChangeAmount == null) {
        break missingId;
      }

      id = R.id.cl_change_date;
      ScaffoldInfoRow clChangeDate = rootView.findViewById(id);
      if (clChangeDate == null) {
        break missingId;
      }

      id = R.id.cl_choose_contract;
      ScaffoldInfoRow clChooseContract = rootView.findViewById(id);
      if (clChooseContract == null) {
        break missingId;
      }

      id = R.id.cl_choose_project;
      ScaffoldInfoRow clChooseProject = rootView.findViewById(id);
      if (clChooseProject == null) {
        break missingId;
      }

      id = R.id.cl_visa_name;
      ScaffoldInfoRow clVisaName = rootView.findViewById(id);
      if (clVisaName == null) {
        break missingId;
      }

      id = R.id.cl_visa_type;
      ScaffoldInfoRow clVisaType = rootView.findViewById(id);
      if (clVisaType == null) {
        break missingId;
      }

      // The drawer is the root itself and is not searched by id. A root that is not a DrawerLayout
      // throws ClassCastException here, after the seven earlier lookups have already succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_remark;
      ScrollEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout_drawer_child;
      FrameLayout layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.ll_upload_img;
      LinearLayout llUploadImg = rootView.findViewById(id);
      if (llUploadImg == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      UploadFileView pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      id = R.id.rb_complete;
      RadioButton rbComplete = rootView.findViewById(id);
      if (rbComplete == null) {
        break missingId;
      }

      id = R.id.rb_minus;
      RadioButton rbMinus = rootView.findViewById(id);
      if (rbMinus == null) {
        break missingId;
      }

      id = R.id.rb_missing;
      RadioButton rbMissing = rootView.findViewById(id);
      if (rbMissing == null) {
        break missingId;
      }

      id = R.id.rb_plus;
      RadioButton rbPlus = rootView.findViewById(id);
      if (rbPlus == null) {
        break missingId;
      }

      id = R.id.rg_change_type;
      RadioGroup rgChangeType = rootView.findViewById(id);
      if (rgChangeType == null) {
        break missingId;
      }

      id = R.id.rg_visa_info;
      RadioGroup rgVisaInfo = rootView.findViewById(id);
      if (rgVisaInfo == null) {
        break missingId;
      }

      id = R.id.rl_change_type;
      LinearLayout rlChangeType = rootView.findViewById(id);
      if (rlChangeType == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = rootView.findViewById(id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_probable_amount;
      ScaffoldInfoRow tvProbableAmount = rootView.findViewById(id);
      if (tvProbableAmount == null) {
        break missingId;
      }

      id = R.id.tv_visa_info_type;
      TextView tvVisaInfoType = rootView.findViewById(id);
      if (tvVisaInfoType == null) {
        break missingId;
      }

      // This point is reached only when no lookup failed. The root is cast again for the rootView
      // field, so rootView and drawerLayout refer to one object.
      return new WorkspaceActivityAddOrEditChangeVisaBinding((DrawerLayout) rootView, bottomLayout,
          clChangeAmount, clChangeDate, clChooseContract, clChooseProject, clVisaName, clVisaType,
          drawerLayout, etRemark, gridView, layoutDrawerChild, llUploadImg, pdfUploadView,
          rbComplete, rbMinus, rbMissing, rbPlus, rgChangeType, rgVisaInfo, rlChangeType,
          tvChangeType, tvProbableAmount, tvVisaInfoType);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
