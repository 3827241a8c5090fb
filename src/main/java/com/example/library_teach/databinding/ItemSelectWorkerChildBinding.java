/*
 * Binds the item_select_worker_child layout, whose root and one inner container are both
 * ConstraintLayouts, alongside a RelativeLayout and two text views. Either inflate overload ends
 * in bind, which resolves each required child in a fixed order and refuses to build the holder if
 * one is missing.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;

public final class ItemSelectWorkerChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by layout_worker inside the tree and held separately from rootView, though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutWorker;

  @NonNull
  public final RelativeLayout reaSelect;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final TextView txtStatus;

  private ItemSelectWorkerChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutWorker, @NonNull RelativeLayout reaSelect,
      @NonNull TextView txtSelect, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.layoutWorker = layoutWorker;
    this.reaSelect = reaSelect;
    this.txtSelect = txtSelect;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWorkerChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWorkerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment is left to the addView step.
    View root = inflater.inflate(R.layout.item_select_worker_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWorkerChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break reports exactly the lookup that
    // failed; with layout_worker and rea_select found but txt_select absent, the error names
    // txt_select.
    missingId: {
      id = R.id.layout_worker;
      ConstraintLayout layoutWorker = rootView.findViewById(id);
      if (layoutWorker == null) {
        break missingId;
      }

      id = R.id.rea_select;
      RelativeLayout reaSelect = rootView.findViewById(id);
      if (reaSelect == null) {
        break missingId;
      }

      id = R.id.txt_select;
      TextView txtSelect = rootView.findViewById(id);
      if (txtSelect == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root.
      return new ItemSelectWorkerChildBinding((ConstraintLayout) rootView, layoutWorker, reaSelect,
          txtSelect, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
