/*
 * Binds the standard_infomation_detail layout, whose four text views and one divider view are
 * looked up by id under a ConstraintLayout root. The inflate overloads delegate to bind, which
 * checks the views in field order and stops at the first missing one with a NullPointerException
 * naming it. Because the constructor is private and reached only after every check, each field of
 * a built instance refers to a view inside the same tree.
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

public final class StandardInfomationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtClassNameList;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtFilename;

  @NonNull
  public final TextView txtPagenum;

  /**
   * Typed as plain View because bind only needs it to exist; no widget methods are expected of it.
   */
  @NonNull
  public final View viewHorzitolLine1;

  private StandardInfomationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtClassNameList, @NonNull TextView txtCreateTime,
      @NonNull TextView txtFilename, @NonNull TextView txtPagenum,
      @NonNull View viewHorzitolLine1) {
    this.rootView = rootView;
    this.txtClassNameList = txtClassNameList;
    this.txtCreateTime = txtCreateTime;
    this.txtFilename = txtFilename;
    this.txtPagenum = txtPagenum;
    this.viewHorzitolLine1 = viewHorzitolLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardInfomationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardInfomationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. addView below is the single place the root
    // joins the parent, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.standard_infomation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardInfomationDetailBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any failed lookup breaks out to the shared error path
    // with id still set to the id that was searched last.
    missingId: {
      id = R.id.txt_class_name_list;
      TextView txtClassNameList = rootView.findViewById(id);
      if (txtClassNameList == null) {
        break missingId;
      }

      id = R.id.txt_create_time;
      TextView txtCreateTime = rootView.findViewById(id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txt_filename;
      TextView txtFilename = rootView.findViewById(id);
      if (txtFilename == null) {
        break missingId;
      }

      id = R.id.txt_pagenum;
      TextView txtPagenum = rootView.findViewById(id);
      if (txtPagenum == null) {
        break missingId;
      }

      // Last of the five checks. If only this divider were missing, the first four lookups succeed
      // and the exception names "<package>:id/view_horzitol_line1".
      id = R.id.view_horzitol_line1;
      View viewHorzitolLine1 = rootView.findViewById(id);
      if (viewHorzitolLine1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout, even when all five views are present.
      return new StandardInfomationDetailBinding((ConstraintLayout) rootView, txtClassNameList,
          txtCreateTime, txtFilename, txtPagenum, viewHorzitolLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
