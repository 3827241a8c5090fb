/*
 * Looks up and holds the views of one inflated layout whose root is a DrawerLayout, so callers
 * read fields instead of searching by id. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves twenty-two child views in a fixed order, then the root itself. It creates
 * the instance only when every lookup succeeds and throws otherwise. After that, the fields never
 * change, and the object only hands out the views it found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.DrawerSelectPro;
import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScrollEditText;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;

public final class ActivityAddOrModifyChangeVisaBinding implements ViewBinding {
  /**
   * Kept for getRoot; it is the same object as drawerLayout, so the two fields always refer to one
   * DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Each public field is final and set only by the private constructor from bind's lookups, so a
   * live instance never holds a null view, and each view lies inside the tree under rootView.
   */
  @NonNull
  public final BottomOneButtonLayout bottomLayout;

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
   * Not found by id: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ScrollEditText etRemark;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final DrawerSelectPro layoutDrawerChild;

  @NonNull
  public final LinearLayout llUploadImg;

  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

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
  public final ScaffoldInfoRow tvEstimateAmount;

  @NonNull
  public final TextView tvVisaInfoType;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments as given and
   * checks nothing, because bind has already rejected any null.
   */
  private ActivityAddOrModifyChangeVisaBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout, @NonNull ScaffoldInfoRow clChangeAmount,
      @NonNull ScaffoldInfoRow clChangeDate, @NonNull ScaffoldInfoRow clChooseContract,
      @NonNull ScaffoldInfoRow clChooseProject, @NonNull ScaffoldInfoRow clVisaName,
      @NonNull ScaffoldInfoRow clVisaType, @NonNull DrawerLayout drawerLayout,
      @NonNull ScrollEditText etRemark, @NonNull WrapGridview gridView,
      @NonNull DrawerSelectPro layoutDrawerChild, @NonNull LinearLayout llUploadImg,
      @NonNull PdfUpLoadView2 pdfUploadView, @NonNull RadioButton rbComplete,
      @NonNull RadioButton rbMinus, @NonNull RadioButton rbMissing, @NonNull RadioButton rbPlus,
      @NonNull RadioGroup rgChangeType, @NonNull RadioGroup rgVisaInfo,
      @NonNull LinearLayout rlChangeType, @NonNull TextView tvChangeType,
      @NonNull ScaffoldInfoRow tvEstimateAmount, @NonNull TextView tvVisaInfoType) {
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
    this.tvEstimateAmount = tvEstimateAmount;
    this.tvVisaInfoType = tvVisaInfoType;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // For the inflate overloads this is the freshly inflated tree, which stays detached unless
    // attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityAddOrModifyChangeVisaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters from the root's XML are not resolved against any
    // container, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrModifyChangeVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is always left to the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_or_modify_change_visa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here with a NullPointerException, before any
    // caller can touch a field.
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrModifyChangeVisaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves id holding the id just tried and jumps past the return, so the
    // first missing view in this order is the one reported; for example, if bottomLayout is found
    // but cl_change_amount is not, id still equals R.id.cl_change_amount when the block exits.
    missingId: {
      id = R.id.bottomLayout;
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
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

      // The root itself serves as drawerLayout; the cast throws ClassCastException if the root is
      // not a DrawerLayout, but only after the seven lookups above succeed.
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
      DrawerSelectPro layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.ll_upload_img;
      LinearLayout llUploadImg = rootView.findViewById(id);
      if (llUploadImg == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      PdfUpLoadView2 pdfUploadView = rootView.findViewById(id);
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

      id = R.id.tv_estimate_amount;
      ScaffoldInfoRow tvEstimateAmount = rootView.findViewById(id);
      if (tvEstimateAmount == null) {
        break missingId;
      }

      id = R.id.tv_visa_info_type;
      TextView tvVisaInfoType = rootView.findViewById(id);
      if (tvVisaInfoType == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and drawerLayout end up as
      // the same reference.
      return new ActivityAddOrModifyChangeVisaBinding((DrawerLayout) rootView, bottomLayout,
          clChangeAmount, clChangeDate, clChooseContract, clChooseProject, clVisaName, clVisaType,
          drawerLayout, etRemark, gridView, layoutDrawerChild, llUploadImg, pdfUploadView,
          rbComplete, rbMinus, rbMissing, rbPlus, rgChangeType, rgVisaInfo, rlChangeType,
          tvChangeType, tvEstimateAmount, tvVisaInfoType);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
