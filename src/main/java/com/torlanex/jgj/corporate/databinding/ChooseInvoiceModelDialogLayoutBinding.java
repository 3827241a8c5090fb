/*
 * Wraps the choose_invoice_model_dialog_layout view tree: a LinearLayout root with two
 * LinearLayout children, ll_export_model and ll_receive_model. inflate creates the tree and
 * forwards the root to bind. bind checks both children in order and returns a binding only when
 * both exist.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ChooseInvoiceModelDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id as a descendant of the root, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout llExportModel;

  @NonNull
  public final LinearLayout llReceiveModel;

  private ChooseInvoiceModelDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExportModel, @NonNull LinearLayout llReceiveModel) {
    this.rootView = rootView;
    this.llExportModel = llExportModel;
    this.llReceiveModel = llReceiveModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseInvoiceModelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseInvoiceModelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params only. The explicit addView below does the
    // attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.choose_invoice_model_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseInvoiceModelDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the code after the block with id still holding the lookup that failed, e.g.
    // ll_receive_model if only the first child was found.
    missingId: {
      id = R.id.ll_export_model;
      LinearLayout llExportModel = rootView.findViewById(id);
      if (llExportModel == null) {
        break missingId;
      }

      id = R.id.ll_receive_model;
      LinearLayout llReceiveModel = rootView.findViewById(id);
      if (llReceiveModel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ChooseInvoiceModelDialogLayoutBinding((LinearLayout) rootView, llExportModel,
          llReceiveModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
