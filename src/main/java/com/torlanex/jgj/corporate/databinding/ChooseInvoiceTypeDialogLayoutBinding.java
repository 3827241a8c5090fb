/*
 * Binds the choose_invoice_type_dialog_layout tree: a LinearLayout root holding two
 * ChooseListItemWithRedHookStyle views, ll_dedicated_type and ll_normal_type. inflate builds the
 * tree, attaches it only on request, and passes the root to bind. bind resolves both children and
 * builds the binding, or it throws with the first missing id's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.invoice.widget.layoutComponent.ChooseListItemWithRedHookStyle;
import com.torlanex.jgj.corporate.R;

public final class ChooseInvoiceTypeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom ChooseListItemWithRedHookStyle view, so the layout must place that class
   * under this id.
   */
  @NonNull
  public final ChooseListItemWithRedHookStyle llDedicatedType;

  @NonNull
  public final ChooseListItemWithRedHookStyle llNormalType;

  private ChooseInvoiceTypeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChooseListItemWithRedHookStyle llDedicatedType,
      @NonNull ChooseListItemWithRedHookStyle llNormalType) {
    this.rootView = rootView;
    this.llDedicatedType = llDedicatedType;
    this.llNormalType = llNormalType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseInvoiceTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseInvoiceTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the inflater does not attach the view.
    // attachToParent true therefore requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.choose_invoice_type_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseInvoiceTypeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_dedicated_type;
      // The generic findViewById result is cast at assignment. A view of another class under
      // ll_dedicated_type throws ClassCastException before the null check is reached.
      ChooseListItemWithRedHookStyle llDedicatedType = rootView.findViewById(id);
      if (llDedicatedType == null) {
        break missingId;
      }

      // Checked after ll_dedicated_type, so when both ids are missing, only ll_dedicated_type
      // appears in the message.
      id = R.id.ll_normal_type;
      ChooseListItemWithRedHookStyle llNormalType = rootView.findViewById(id);
      if (llNormalType == null) {
        break missingId;
      }

      return new ChooseInvoiceTypeDialogLayoutBinding((LinearLayout) rootView, llDedicatedType,
          llNormalType);
    }
    // This path is reached only through a break, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
