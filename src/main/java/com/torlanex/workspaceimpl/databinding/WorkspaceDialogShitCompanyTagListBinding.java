/*
 * Binds the seven views of the company tag list layout: two title containers, a TagFlowLayout, two
 * AppCompat text views and two plain text views. inflate attaches the layout's views to the given
 * parent and binds that parent as the root. bind finds each view by id under the root in a fixed
 * order. It throws for the first one it cannot find, so a returned binding has every field set.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class WorkspaceDialogShitCompanyTagListBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate this is the caller's parent.
   */
  private final View rootView;

  public final ConstraintLayout clTagTitle2;

  /**
   * A TagFlowLayout from the imported flow layout library; like the other fields it is non-null
   * once bind returns.
   */
  public final TagFlowLayout flowLayout;

  public final LinearLayout llTagTitle1;

  public final AppCompatTextView scaffoldRequiredFlag;

  public final AppCompatTextView scaffoldRowTitle;

  public final TextView tvTemp1;

  public final TextView tvTemp2;

  /**
   * Private so instances come only from bind, after all seven views were found.
   */
  private WorkspaceDialogShitCompanyTagListBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clTagTitle2, @NonNull TagFlowLayout flowLayout,
      @NonNull LinearLayout llTagTitle1, @NonNull AppCompatTextView scaffoldRequiredFlag,
      @NonNull AppCompatTextView scaffoldRowTitle, @NonNull TextView tvTemp1,
      @NonNull TextView tvTemp2) {
    this.rootView = rootView;
    this.clTagTitle2 = clTagTitle2;
    this.flowLayout = flowLayout;
    this.llTagTitle1 = llTagTitle1;
    this.scaffoldRequiredFlag = scaffoldRequiredFlag;
    this.scaffoldRowTitle = scaffoldRowTitle;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDialogShitCompanyTagListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the inflated views are attached to parent, which becomes the root passed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the tag list layout's views under parent; bind then searches parent for them.
    inflater.inflate(R.layout.workspace_dialog_shit_company_tag_list, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkspaceDialogShitCompanyTagListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out here with id holding the missing view's id; only the return
    // inside the block avoids the exception.
    missingId: {
      // cl_tag_title_2 is checked before ll_tag_title_1, so when both are missing the message
      // names cl_tag_title_2.
      id = R.id.cl_tag_title_2;
      ConstraintLayout clTagTitle2 = rootView.findViewById(id);
      if (clTagTitle2 == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ll_tag_title_1;
      LinearLayout llTagTitle1 = rootView.findViewById(id);
      if (llTagTitle1 == null) {
        break missingId;
      }

      id = R.id.scaffold_required_flag;
      AppCompatTextView scaffoldRequiredFlag = rootView.findViewById(id);
      if (scaffoldRequiredFlag == null) {
        break missingId;
      }

      id = R.id.scaffold_row_title;
      AppCompatTextView scaffoldRowTitle = rootView.findViewById(id);
      if (scaffoldRowTitle == null) {
        break missingId;
      }

      id = R.id.tv_temp_1;
      TextView tvTemp1 = rootView.findViewById(id);
      if (tvTemp1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_2;
      TextView tvTemp2 = rootView.findViewById(id);
      if (tvTemp2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new WorkspaceDialogShitCompanyTagListBinding(rootView, clTagTitle2, flowLayout,
          llTagTitle1, scaffoldRequiredFlag, scaffoldRowTitle, tvTemp1, tvTemp2);
    }
    // Resolves the id to its resource name, so a missing first temp text view is reported by a
    // name ending in id/tv_temp_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
