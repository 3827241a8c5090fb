/*
 * Holds typed references to the list and refresh wrapper of the
 * activity_receive_payment_detail_history_show layout, whose root is a LinearLayout. Both inflate
 * methods inflate that layout and pass the root to bind, which can also take a root inflated
 * elsewhere. bind looks up the two views by id and throws naming the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

public final class ActivityReceivePaymentDetailHistoryShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  private ActivityReceivePaymentDetailHistoryShowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutWrap smartRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivePaymentDetailHistoryShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivePaymentDetailHistoryShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_receive_payment_detail_history_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivePaymentDetailHistoryShowBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when recyclerView is missing the message names recyclerView, and
    // when only smartRefresh is missing it names smartRefresh.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityReceivePaymentDetailHistoryShowBinding((LinearLayout) rootView,
          recyclerView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
