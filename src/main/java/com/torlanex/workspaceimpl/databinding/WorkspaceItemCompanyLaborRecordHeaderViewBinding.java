/*
 * Holds the root LinearLayout of workspace_item_company_labor_record_header_view and its four
 * count text views. The first two are AppCompatTextView and the last two are TextView. bind finds
 * each view by id once and fails at the first one it can't find, and inflate builds the layout and
 * passes it to bind.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

/**
 * Holds the views of workspace_item_company_labor_record_header_view.
 */
public final class WorkspaceItemCompanyLaborRecordHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTempCount1;

  @NonNull
  public final AppCompatTextView tvTempCount2;

  @NonNull
  public final TextView tvTempCount3;

  @NonNull
  public final TextView tvTempCount4;

  private WorkspaceItemCompanyLaborRecordHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTempCount1, @NonNull AppCompatTextView tvTempCount2, @NonNull TextView tvTempCount3, @NonNull TextView tvTempCount4) {
    this.rootView = rootView;
    this.tvTempCount1 = tvTempCount1;
    this.tvTempCount2 = tvTempCount2;
    this.tvTempCount3 = tvTempCount3;
    this.tvTempCount4 = tvTempCount4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborRecordHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborRecordHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by addView when asked, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_record_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborRecordHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result breaks out of the block. The code after
    // the block then names that id in the exception.
    missingId: {
      id = R.id.tv_temp_count_1;
      AppCompatTextView tvTempCount1 = rootView.findViewById(id);
      if (tvTempCount1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_count_2;
      AppCompatTextView tvTempCount2 = rootView.findViewById(id);
      if (tvTempCount2 == null) {
        break missingId;
      }

      // The ids of the last two views have no underscore before the digit (tv_temp_count3 and
      // tv_temp_count4), unlike tv_temp_count_1 and tv_temp_count_2. Layout changes must keep
      // these exact names.
      id = R.id.tv_temp_count3;
      TextView tvTempCount3 = rootView.findViewById(id);
      if (tvTempCount3 == null) {
        break missingId;
      }

      id = R.id.tv_temp_count4;
      TextView tvTempCount4 = rootView.findViewById(id);
      if (tvTempCount4 == null) {
        break missingId;
      }

      // Reached only when all four views are found. The cast needs the layout's LinearLayout root.
      return new WorkspaceItemCompanyLaborRecordHeaderViewBinding((LinearLayout) rootView, tvTempCount1, tvTempCount2, tvTempCount3, tvTempCount4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
