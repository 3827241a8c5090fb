/*
 * Binds a LinearLayout-rooted input layout: an add-image row, two CommonItemLayout entries, a
 * ScrollEditText remark field, a WrapGridview and a PdfUpLoadView2. Both inflate overloads lead to
 * bind. bind resolves the six ids in declaration order and returns a binding only if every one is
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScrollEditText;

public final class FragmentReceivePaymentInfoAddMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImgLayoutTxt;

  @NonNull
  public final CommonItemLayout ciContract;

  @NonNull
  public final CommonItemLayout ciTypeInfo;

  /**
   * Here the et_remark id is bound as a ScrollEditText, whereas the detail layout binds the same
   * id name as a TextView. Each layout must therefore declare et_remark with the type its binding
   * expects.
   */
  @NonNull
  public final ScrollEditText etRemark;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

  /**
   * Called only from bind after all six lookups pass, so none of the fields is ever null.
   */
  private FragmentReceivePaymentInfoAddMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImgLayoutTxt, @NonNull CommonItemLayout ciContract,
      @NonNull CommonItemLayout ciTypeInfo, @NonNull ScrollEditText etRemark,
      @NonNull WrapGridview gridView, @NonNull PdfUpLoadView2 pdfUploadView) {
    this.rootView = rootView;
    this.addImgLayoutTxt = addImgLayoutTxt;
    this.ciContract = ciContract;
    this.ciTypeInfo = ciTypeInfo;
    this.etRemark = etRemark;
    this.gridView = gridView;
    this.pdfUploadView = pdfUploadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivePaymentInfoAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivePaymentInfoAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise. Inflating unattached means bind receives the new root, not the parent.
    View root = inflater.inflate(R.layout.fragment_receive_payment_info_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivePaymentInfoAddMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_img_layout_txt;
      LinearLayout addImgLayoutTxt = rootView.findViewById(id);
      if (addImgLayoutTxt == null) {
        break missingId;
      }

      id = R.id.ci_contract;
      CommonItemLayout ciContract = rootView.findViewById(id);
      if (ciContract == null) {
        break missingId;
      }

      id = R.id.ci_type_info;
      CommonItemLayout ciTypeInfo = rootView.findViewById(id);
      if (ciTypeInfo == null) {
        break missingId;
      }

      // The lookup searches only this root's tree, so the same id name in other layouts does not
      // collide with it.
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

      id = R.id.pdf_upload_view;
      PdfUpLoadView2 pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException even
      // after every child was found.
      return new FragmentReceivePaymentInfoAddMoreBinding((LinearLayout) rootView, addImgLayoutTxt,
          ciContract, ciTypeInfo, etRemark, gridView, pdfUploadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
