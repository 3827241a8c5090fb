/*
 * Binds company_all_item, a ConstraintLayout root with three TextViews, a ConstraintLayout found
 * by id and a plain View. The inflate overloads and direct bind calls share one lookup order and
 * one missing-view check. The result is a holder whose final fields can be read without further
 * findViewById calls.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class CompanyAllItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changevisaCompanyTxt;

  @NonNull
  public final TextView hetongBhTxt;

  @NonNull
  public final TextView hetongTxt;

  /**
   * Found by the id layout_pro; getRoot returns the view passed to bind, not this field.
   */
  @NonNull
  public final ConstraintLayout layoutPro;

  @NonNull
  public final View viewDirver;

  private CompanyAllItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changevisaCompanyTxt, @NonNull TextView hetongBhTxt,
      @NonNull TextView hetongTxt, @NonNull ConstraintLayout layoutPro, @NonNull View viewDirver) {
    this.rootView = rootView;
    this.changevisaCompanyTxt = changevisaCompanyTxt;
    this.hetongBhTxt = hetongBhTxt;
    this.hetongTxt = hetongTxt;
    this.layoutPro = layoutPro;
    this.viewDirver = viewDirver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout params for the root; attaching is done by addView, so
    // the inflated view and not the parent reaches bind.
    View root = inflater.inflate(R.layout.company_all_item, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyAllItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.changevisa_company_txt;
      TextView changevisaCompanyTxt = rootView.findViewById(id);
      if (changevisaCompanyTxt == null) {
        break missingId;
      }

      // Ids are checked one by one. With changevisa_company_txt present and hetongBh_txt missing,
      // the break leaves id at R.id.hetongBh_txt and the exception names it.
      id = R.id.hetongBh_txt;
      TextView hetongBhTxt = rootView.findViewById(id);
      if (hetongBhTxt == null) {
        break missingId;
      }

      id = R.id.hetong_txt;
      TextView hetongTxt = rootView.findViewById(id);
      if (hetongTxt == null) {
        break missingId;
      }

      id = R.id.layout_pro;
      ConstraintLayout layoutPro = rootView.findViewById(id);
      if (layoutPro == null) {
        break missingId;
      }

      // A missing view_dirver is still fatal even though it is typed as plain View; every id in
      // this layout is required.
      id = R.id.view_dirver;
      View viewDirver = rootView.findViewById(id);
      if (viewDirver == null) {
        break missingId;
      }

      // Both the cast to ConstraintLayout and construction happen only after all five lookups
      // succeed.
      return new CompanyAllItemBinding((ConstraintLayout) rootView, changevisaCompanyTxt,
          hetongBhTxt, hetongTxt, layoutPro, viewDirver);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
