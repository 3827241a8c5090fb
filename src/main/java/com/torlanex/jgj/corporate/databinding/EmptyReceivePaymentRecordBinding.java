/*
 * Binds the empty_receive_payment_record layout to typed references, one of which is itself a
 * binding for a nested view tree. bind finds the view with id empty_layout, wraps it with
 * LayoutNodataPromanageBinding.bind, then finds the ExplainTextLayout. The inflate overloads only
 * build the tree and feed its root into bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.ExplainTextLayout;
import com.torlanex.jgj.corporate.R;

public final class EmptyReceivePaymentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the views under empty_layout through its
   * fields.
   */
  @NonNull
  public final LayoutNodataPromanageBinding emptyLayout;

  @NonNull
  public final ExplainTextLayout explainTextLayout;

  private EmptyReceivePaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNodataPromanageBinding emptyLayout,
      @NonNull ExplainTextLayout explainTextLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.explainTextLayout = explainTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyReceivePaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyReceivePaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_receive_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyReceivePaymentRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before explain_text_layout is looked up, so if this call throws, the second lookup
      // never happens and the error below is not reached.
      LayoutNodataPromanageBinding binding_emptyLayout = LayoutNodataPromanageBinding.bind(emptyLayout);

      id = R.id.explain_text_layout;
      ExplainTextLayout explainTextLayout = rootView.findViewById(id);
      if (explainTextLayout == null) {
        break missingId;
      }

      // The root is cast only at construction, so a root that is not a LinearLayout throws
      // ClassCastException after both lookups succeed.
      return new EmptyReceivePaymentRecordBinding((LinearLayout) rootView, binding_emptyLayout,
          explainTextLayout);
    }
    // id names the view that was not found: empty_layout or explain_text_layout, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
