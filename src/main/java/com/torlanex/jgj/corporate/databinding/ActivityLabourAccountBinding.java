/*
 * Binds the activity_labour_account layout: a LinearLayout root, ten required views and a nested
 * binding for an included empty view. bind looks up each id in a fixed order and wraps the empty
 * view in EmptyViewLayBinding first. It builds the instance only after every lookup succeeds. Both
 * inflate overloads inflate the layout and then call bind, so all fields are non-null and final
 * once an instance exists.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.ExplainTextLayout;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLabourAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included empty_view, not the raw View; the views inside it are
   * reached through that binding's own fields.
   */
  @NonNull
  public final EmptyViewLayBinding emptyView;

  @NonNull
  public final ExplainTextLayout explainTextLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpected;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvProjectCount;

  @NonNull
  public final TextView tvToPay;

  private ActivityLabourAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewLayBinding emptyView, @NonNull ExplainTextLayout explainTextLayout,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvCompanyName, @NonNull TextView tvConfirm,
      @NonNull TextView tvExpected, @NonNull TextView tvPaid, @NonNull TextView tvProjectCount,
      @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.explainTextLayout = explainTextLayout;
    this.llBottom = llBottom;
    this.rvContent = rvContent;
    this.srl = srl;
    this.tvCompanyName = tvCompanyName;
    this.tvConfirm = tvConfirm;
    this.tvExpected = tvExpected;
    this.tvPaid = tvPaid;
    this.tvProjectCount = tvProjectCount;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabourAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to size the root's layout params. Attaching happens on the
    // next lines, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_labour_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabourAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break leaves this block with id set to the lookup that failed, so the error below can
    // name it.
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The found view goes to EmptyViewLayBinding.bind at once, before any later lookup. If that
      // call fails, explain_text_layout and the other views are never searched.
      EmptyViewLayBinding binding_emptyView = EmptyViewLayBinding.bind(emptyView);

      id = R.id.explain_text_layout;
      ExplainTextLayout explainTextLayout = rootView.findViewById(id);
      if (explainTextLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The five TextView lookups below run in a fixed order. If tv_paid is missing while
      // tv_company_name, tv_confirm and tv_expected are present, the error names tv_paid and
      // tv_project_count is never tried.
      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_expected;
      TextView tvExpected = rootView.findViewById(id);
      if (tvExpected == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_project_count;
      TextView tvProjectCount = rootView.findViewById(id);
      if (tvProjectCount == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException, after all the lookups have passed.
      return new ActivityLabourAccountBinding((LinearLayout) rootView, binding_emptyView,
          explainTextLayout, llBottom, rvContent, srl, tvCompanyName, tvConfirm, tvExpected, tvPaid,
          tvProjectCount, tvToPay);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
