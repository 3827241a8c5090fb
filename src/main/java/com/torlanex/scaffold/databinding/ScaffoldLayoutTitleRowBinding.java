/*
 * Binds the title row layout, made up of three text views: a required-flag marker, a subtitle and
 * a title. inflate adds the layout into a parent supplied by the caller and binds that parent, so
 * the parent is the root. bind looks up each text view in turn and stops with a
 * NullPointerException naming the first missing ID. Otherwise it returns a holder whose fields are
 * never null.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldLayoutTitleRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView scaffoldRequiredFlag;

  @NonNull
  public final AppCompatTextView scaffoldRowSubtitle;

  @NonNull
  public final AppCompatTextView scaffoldRowTitle;

  private ScaffoldLayoutTitleRowBinding(@NonNull View rootView,
      @NonNull AppCompatTextView scaffoldRequiredFlag,
      @NonNull AppCompatTextView scaffoldRowSubtitle, @NonNull AppCompatTextView scaffoldRowTitle) {
    this.rootView = rootView;
    this.scaffoldRequiredFlag = scaffoldRequiredFlag;
    this.scaffoldRowSubtitle = scaffoldRowSubtitle;
    this.scaffoldRowTitle = scaffoldRowTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldLayoutTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null test is needed because the annotation gives no runtime check, and a null
    // parent would otherwise reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and bind(parent) then
    // searches from that container. A parent filled more than once binds the views that
    // findViewById reaches first.
    inflater.inflate(R.layout.scaffold_layout_title_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldLayoutTitleRowBinding bind(@NonNull View rootView) {
    int id;
    // The required flag is looked up first, then the subtitle, then the title. When several are
    // missing, the first absent one in that order is the one reported.
    missingId: {
      id = R.id.scaffold_required_flag;
      AppCompatTextView scaffoldRequiredFlag = rootView.findViewById(id);
      if (scaffoldRequiredFlag == null) {
        break missingId;
      }

      id = R.id.scaffold_row_subtitle;
      AppCompatTextView scaffoldRowSubtitle = rootView.findViewById(id);
      if (scaffoldRowSubtitle == null) {
        break missingId;
      }

      id = R.id.scaffold_row_title;
      AppCompatTextView scaffoldRowTitle = rootView.findViewById(id);
      if (scaffoldRowTitle == null) {
        break missingId;
      }

      return new ScaffoldLayoutTitleRowBinding(rootView, scaffoldRequiredFlag, scaffoldRowSubtitle,
          scaffoldRowTitle);
    }
    // getResourceName gives the full resource name, such as the package-qualified form of
    // scaffold_row_title, so the failure names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
