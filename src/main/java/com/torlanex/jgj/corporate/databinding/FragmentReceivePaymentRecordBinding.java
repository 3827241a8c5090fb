/*
 * Binds a ConstraintLayout-rooted list screen made of an AppBarLayout, an add button, two included
 * header sections, a RecyclerView, an empty-state NestedScrollView and a SmartRefreshLayoutWrap.
 * bind looks up the ids in order. The two headers are found as plain views and passed to their own
 * binding classes' bind, so those fields hold nested bindings rather than views. A null lookup
 * stops the process, and a NullPointerException names the missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.google.android.material.appbar.AppBarLayout;
import com.torlanex.jgj.corporate.R;

public final class FragmentReceivePaymentRecordBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout so that getRoot can narrow the View return type declared by
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  /**
   * A nested binding, not a view. Its views are reached through this object, and it was built from
   * the view found under R.id.head.
   */
  @NonNull
  public final ItemReceivePaymentRecordHeaderBinding head;

  @NonNull
  public final ItemReceivePaymentRecordHeaderFilterBinding headFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollViewEmpty;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  private FragmentReceivePaymentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomOneButtonLayout btnAdd,
      @NonNull ItemReceivePaymentRecordHeaderBinding head,
      @NonNull ItemReceivePaymentRecordHeaderFilterBinding headFilter,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollViewEmpty,
      @NonNull SmartRefreshLayoutWrap smartRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAdd = btnAdd;
    this.head = head;
    this.headFilter = headFilter;
    this.recyclerView = recyclerView;
    this.scrollViewEmpty = scrollViewEmpty;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivePaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivePaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the new view. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_receive_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivePaymentRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Converted right after the null check. Only the nested binding is passed to the
      // constructor, so the raw head view is not kept as a field.
      ItemReceivePaymentRecordHeaderBinding binding_head = ItemReceivePaymentRecordHeaderBinding.bind(head);

      id = R.id.head_filter;
      View headFilter = rootView.findViewById(id);
      if (headFilter == null) {
        break missingId;
      }
      // Same pattern as head. id holds R.id.head_filter only until the next lookup overwrites it,
      // which is why each lookup sets id just before searching.
      ItemReceivePaymentRecordHeaderFilterBinding binding_headFilter = ItemReceivePaymentRecordHeaderFilterBinding.bind(headFilter);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view_empty;
      NestedScrollView scrollViewEmpty = rootView.findViewById(id);
      if (scrollViewEmpty == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, including both header views. The cast
      // requires the root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentReceivePaymentRecordBinding((ConstraintLayout) rootView, appBarLayout,
          btnAdd, binding_head, binding_headFilter, recyclerView, scrollViewEmpty, smartRefresh);
    }
    // id is the value set by the last lookup attempted, so the name reported is that of the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
