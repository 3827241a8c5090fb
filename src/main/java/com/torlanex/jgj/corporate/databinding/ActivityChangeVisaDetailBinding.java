/*
 * Keeps direct references to the views of the activity_change_visa_detail layout so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. Bind looks
 * up sixteen required children by id in a fixed order. Only when all are found does it pass them,
 * with the root, to the private constructor. The first child not found stops the lookups and
 * raises a NullPointerException naming its id, so no instance holds a null view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldBottomTwoButtonLayout;

/**
 * A view binding for {@link android.app.Activity Activity}
 * classes that contain a {@code layout/activity_change_visa_detail} layout file.
 *
 * <p>Access to the underlying {@link android.view.View View} instance is
 * provided by the {@link #getRoot()} method.</p>
 */
@SuppressWarnings("unused")
public final class ActivityChangeVisaDetailBinding implements ViewBinding {
  /**
   * The view given to bind. It is cast to LinearLayout only after all sixteen lookups succeed, so
   * a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once bind returns and refers to the view found under the
   * matching id, here R.id.add_img.
   */
  @NonNull
  public final LinearLayout addImg;

  /**
   * The field name and the id differ in case: the lookup uses R.id.bottom_Layout exactly as the id
   * is declared.
   */
  @NonNull
  public final ScaffoldBottomTwoButtonLayout bottomLayout;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

  @NonNull
  public final TextView tvChangeAmount;

  @NonNull
  public final TextView tvChangeDate;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvEstimateAmount;

  @NonNull
  public final TextView tvNoPic;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVisaInfo;

  @NonNull
  public final TextView tvVisaName;

  /**
   * Private, so bind is the only way to get an instance; it stores what it is handed without
   * checks of its own.
   */
  private ActivityChangeVisaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImg, @NonNull ScaffoldBottomTwoButtonLayout bottomLayout,
      @NonNull WrapGridview gridView, @NonNull LinearLayout linRemark,
      @NonNull PdfUpLoadView2 pdfUploadView, @NonNull TextView tvChangeAmount,
      @NonNull TextView tvChangeDate, @NonNull TextView tvChangeType,
      @NonNull TextView tvContractName, @NonNull TextView tvEstimateAmount,
      @NonNull TextView tvNoPic, @NonNull TextView tvProName, @NonNull TextView tvRemark,
      @NonNull TextView tvType, @NonNull TextView tvVisaInfo, @NonNull TextView tvVisaName) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.bottomLayout = bottomLayout;
    this.gridView = gridView;
    this.linRemark = linRemark;
    this.pdfUploadView = pdfUploadView;
    this.tvChangeAmount = tvChangeAmount;
    this.tvChangeDate = tvChangeDate;
    this.tvChangeType = tvChangeType;
    this.tvContractName = tvContractName;
    this.tvEstimateAmount = tvEstimateAmount;
    this.tvNoPic = tvNoPic;
    this.tvProName = tvProName;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
    this.tvVisaInfo = tvVisaInfo;
    this.tvVisaName = tvVisaName;
  }

  /**
   * Returns the view bind was given, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent the inflater builds no layout
   * params for the root, so the root's layout_ attributes are ignored.
   */
  @NonNull
  public static ActivityChangeVisaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that fit it.
   * Attaching is done below with addView, and only on request.
   */
  @NonNull
  public static ActivityChangeVisaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_visa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds every required id, not only one from inflate; findViewById also
   * checks rootView itself.
   */
  @NonNull
  public static ActivityChangeVisaDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Java keeps labels apart from variables, so this label and the String below can share a name.
    // As id is set before each lookup, it holds the failed id at a break. For example, if add_img
    // is found but bottom_Layout is not, the message names bottom_Layout and the other fourteen
    // lookups are skipped.
    missingId: {
      id = R.id.add_img;
      LinearLayout addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.bottom_Layout;
      ScaffoldBottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.lin_remark;
      LinearLayout linRemark = rootView.findViewById(id);
      if (linRemark == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      PdfUpLoadView2 pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      id = R.id.tv_change_amount;
      TextView tvChangeAmount = rootView.findViewById(id);
      if (tvChangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_change_date;
      TextView tvChangeDate = rootView.findViewById(id);
      if (tvChangeDate == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = rootView.findViewById(id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_estimate_amount;
      TextView tvEstimateAmount = rootView.findViewById(id);
      if (tvEstimateAmount == null) {
        break missingId;
      }

      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_visa_info;
      TextView tvVisaInfo = rootView.findViewById(id);
      if (tvVisaInfo == null) {
        break missingId;
      }

      id = R.id.tv_visa_name;
      TextView tvVisaName = rootView.findViewById(id);
      if (tvVisaName == null) {
        break missingId;
      }

      return new ActivityChangeVisaDetailBinding((LinearLayout) rootView, addImg, bottomLayout,
          gridView, linRemark, pdfUploadView, tvChangeAmount, tvChangeDate, tvChangeType,
          tvContractName, tvEstimateAmount, tvNoPic, tvProName, tvRemark, tvType, tvVisaInfo,
          tvVisaName);
    }
    // getResourceName turns the int id back into a readable package:type/name string. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so a layout lacking several shows them one by one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
