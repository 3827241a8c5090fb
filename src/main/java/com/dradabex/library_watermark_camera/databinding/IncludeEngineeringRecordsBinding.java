/*
 * Binds the include_engineering_records layout and exposes its seventeen views through public
 * final fields. inflate appends the layout to a required parent and binds that parent, so getRoot
 * returns the container. bind can also be called directly on any view tree that contains the ids.
 * Lookups run one after another in a fixed order. The first absent id ends the process with a
 * NullPointerException carrying its resource name; otherwise one holder is built with every field
 * filled.
 */
package com.dradabex.library_watermark_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dradabex.library_watermark_camera.R;

public final class IncludeEngineeringRecordsBinding implements ViewBinding {
  /**
   * Typed as View: after inflate it is the parent container, and after a direct bind it is the
   * view that was passed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout itemAddress;

  @NonNull
  public final LinearLayout itemFindWork;

  @NonNull
  public final LinearLayout itemRemark;

  @NonNull
  public final LinearLayout itemWeather;

  @NonNull
  public final LinearLayout itemWorkArea;

  @NonNull
  public final LinearLayout itemWorkCompany;

  @NonNull
  public final LinearLayout linearBackground;

  @NonNull
  public final LinearLayout rootLinear;

  @NonNull
  public final TextView timeCertification;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWorkArea;

  @NonNull
  public final TextView tvWorkCompany;

  @NonNull
  public final TextView tvWorkContent;

  /**
   * The call in bind must match these parameters position by position. Most of them share the
   * types LinearLayout or TextView, so a swapped pair would still compile but point a field at the
   * wrong view.
   */
  private IncludeEngineeringRecordsBinding(@NonNull View rootView,
      @NonNull LinearLayout itemAddress, @NonNull LinearLayout itemFindWork,
      @NonNull LinearLayout itemRemark, @NonNull LinearLayout itemWeather,
      @NonNull LinearLayout itemWorkArea, @NonNull LinearLayout itemWorkCompany,
      @NonNull LinearLayout linearBackground, @NonNull LinearLayout rootLinear,
      @NonNull TextView timeCertification, @NonNull TextView tvAddress, @NonNull TextView tvRemark,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWeather,
      @NonNull TextView tvWorkArea, @NonNull TextView tvWorkCompany,
      @NonNull TextView tvWorkContent) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemFindWork = itemFindWork;
    this.itemRemark = itemRemark;
    this.itemWeather = itemWeather;
    this.itemWorkArea = itemWorkArea;
    this.itemWorkCompany = itemWorkCompany;
    this.linearBackground = linearBackground;
    this.rootLinear = rootLinear;
    this.timeCertification = timeCertification;
    this.tvAddress = tvAddress;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
    this.tvWorkArea = tvWorkArea;
    this.tvWorkCompany = tvWorkCompany;
    this.tvWorkContent = tvWorkContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEngineeringRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this check fails early with the
    // message parent, before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent. Calling this twice on the same
    // parent adds the content twice, and bind then resolves each id to just one of the copies.
    inflater.inflate(R.layout.include_engineering_records, parent);
    // Returns a binding rooted at parent, so getRoot gives back the container that was passed in,
    // not a view from the layout.
    return bind(parent);
  }

  @NonNull
  public static IncludeEngineeringRecordsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.itemAddress;
      LinearLayout itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      // Each step stores its id before the lookup, which is what lets the code after the block
      // name the view that was missing.
      id = R.id.itemFindWork;
      LinearLayout itemFindWork = rootView.findViewById(id);
      if (itemFindWork == null) {
        break missingId;
      }

      id = R.id.itemRemark;
      LinearLayout itemRemark = rootView.findViewById(id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.itemWeather;
      LinearLayout itemWeather = rootView.findViewById(id);
      if (itemWeather == null) {
        break missingId;
      }

      id = R.id.itemWorkArea;
      LinearLayout itemWorkArea = rootView.findViewById(id);
      if (itemWorkArea == null) {
        break missingId;
      }

      id = R.id.itemWorkCompany;
      LinearLayout itemWorkCompany = rootView.findViewById(id);
      if (itemWorkCompany == null) {
        break missingId;
      }

      id = R.id.linearBackground;
      LinearLayout linearBackground = rootView.findViewById(id);
      if (linearBackground == null) {
        break missingId;
      }

      id = R.id.rootLinear;
      LinearLayout rootLinear = rootView.findViewById(id);
      if (rootLinear == null) {
        break missingId;
      }

      id = R.id.timeCertification;
      TextView timeCertification = rootView.findViewById(id);
      if (timeCertification == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tvWorkArea;
      TextView tvWorkArea = rootView.findViewById(id);
      if (tvWorkArea == null) {
        break missingId;
      }

      id = R.id.tvWorkCompany;
      TextView tvWorkCompany = rootView.findViewById(id);
      if (tvWorkCompany == null) {
        break missingId;
      }

      id = R.id.tvWorkContent;
      TextView tvWorkContent = rootView.findViewById(id);
      if (tvWorkContent == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the argument order must line up with the
      // constructor's parameter list.
      return new IncludeEngineeringRecordsBinding(rootView, itemAddress, itemFindWork, itemRemark,
          itemWeather, itemWorkArea, itemWorkCompany, linearBackground, rootLinear,
          timeCertification, tvAddress, tvRemark, tvTime, tvTitle, tvWeather, tvWorkArea,
          tvWorkCompany, tvWorkContent);
    }
    // getResourceName turns the numeric id into a package-qualified name. For example, a layout
    // lacking tvWorkArea fails after the first fourteen lookups succeed, with a message ending in
    // id/tvWorkArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
