/*
 * Holds typed references to the views of the activity_receive_payment_record_project_show layout,
 * whose root is a LinearLayout. Inflation creates the tree, and bind checks six child ids in
 * order. It returns a binding when all six are present and throws with the first missing id
 * otherwise. The references are fixed once the private constructor has run.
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

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

public final class ActivityReceivePaymentRecordProjectShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProName;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppSearchEdittextView searchLayout;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final TextView tvProName;

  private ActivityReceivePaymentRecordProjectShowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProName, @NonNull MultipleStatusView multipleView,
      @NonNull RecyclerView recyclerView, @NonNull AppSearchEdittextView searchLayout,
      @NonNull SmartRefreshLayoutWrap smartRefresh, @NonNull TextView tvProName) {
    this.rootView = rootView;
    this.llProName = llProName;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.smartRefresh = smartRefresh;
    this.tvProName = tvProName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivePaymentRecordProjectShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached tree: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivePaymentRecordProjectShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, which bind expects; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_receive_payment_record_project_show, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivePaymentRecordProjectShowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left either by the return inside it or by a break. The lines after it therefore
    // run only when a view is missing.
    missingId: {
      id = R.id.ll_pro_name;
      LinearLayout llProName = rootView.findViewById(id);
      if (llProName == null) {
        break missingId;
      }

      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so a recyclerView id anywhere in
      // the tree passes this check.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AppSearchEdittextView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups. A root that is not a LinearLayout but still
      // has every id fails at this point with ClassCastException.
      return new ActivityReceivePaymentRecordProjectShowBinding((LinearLayout) rootView, llProName,
          multipleView, recyclerView, searchLayout, smartRefresh, tvProName);
    }
    // The id left by the failed step is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
