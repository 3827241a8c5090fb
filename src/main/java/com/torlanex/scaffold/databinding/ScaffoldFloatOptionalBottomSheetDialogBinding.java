/*
 * Binds the scaffold_float_optional_bottom_sheet_dialog layout. inflate creates the tree, and bind
 * looks up the AppCompatButton and the MaxHeightRecyclerView by id and stores them, with the
 * LinearLayout root, in final fields. Callers use getRoot for the view to show and the fields for
 * its children.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.jz.basic.widget.MaxHeightRecyclerView;

public final class ScaffoldFloatOptionalBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btAction;

  @NonNull
  public final MaxHeightRecyclerView rv;

  private ScaffoldFloatOptionalBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btAction, @NonNull MaxHeightRecyclerView rv) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldFloatOptionalBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldFloatOptionalBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. addView
    // attaches the root afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scaffold_float_optional_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldFloatOptionalBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_action;
      // findViewById searches the root and its descendants and signals a missing view by returning
      // null rather than throwing, hence the explicit check.
      AppCompatButton btAction = rootView.findViewById(id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.rv;
      MaxHeightRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException after both lookups succeed.
      return new ScaffoldFloatOptionalBottomSheetDialogBinding((LinearLayout) rootView, btAction,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
