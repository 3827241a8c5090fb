/*
 * Holds typed references to the views of the activity_receive_payment_record_list layout, whose
 * root is a DrawerLayout. The inflate methods create the tree and hand its root to bind. bind
 * checks seven child ids in a fixed order and returns a binding only when all of them are found.
 * Otherwise it throws and names the first id that was absent. The final fields do not change after
 * construction.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.receive_payment.weight.ReceivePaymentFiltrateView;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.jz.basic.widget.BasicEllipsizedTextView;

public final class ActivityReceivePaymentRecordListBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; getRoot returns it typed as DrawerLayout, so callers need no
   * cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ReceivePaymentFiltrateView filtrateView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  @NonNull
  public final BasicEllipsizedTextView tvProName;

  private ActivityReceivePaymentRecordListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ReceivePaymentFiltrateView filtrateView,
      @NonNull FrameLayout flContainer, @NonNull MultipleStatusView multipleView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutWrap smartRefresh,
      @NonNull TextViewTouchChangeAlpha tvFilter, @NonNull BasicEllipsizedTextView tvProName) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.filtrateView = filtrateView;
    this.flContainer = flContainer;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvFilter = tvFilter;
    this.tvProName = tvProName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivePaymentRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's own layout attributes have no parent to turn them into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivePaymentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent; the
    // optional attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_receive_payment_record_list, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivePaymentRecordListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filtrate_view;
      ReceivePaymentFiltrateView filtrateView = rootView.findViewById(id);
      if (filtrateView == null) {
        break missingId;
      }

      // findViewById's result is cast to the local's type. A view of another class under
      // fl_container therefore throws ClassCastException here instead of being reported as
      // missing.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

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

      id = R.id.tv_filter;
      TextViewTouchChangeAlpha tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      BasicEllipsizedTextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; every other exit from the labelled block is a
      // break.
      return new ActivityReceivePaymentRecordListBinding((DrawerLayout) rootView, drawerLayout,
          filtrateView, flContainer, multipleView, recyclerView, smartRefresh, tvFilter, tvProName);
    }
    // Example: with filtrate_view and fl_container present but multipleView absent, id still holds
    // multipleView's id, and the message ends with id/multipleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
