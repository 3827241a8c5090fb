/*
 * Holds typed references to the views of the activity_receive_account_add layout, whose root is a
 * LinearLayout. Both inflate methods inflate that layout and pass the root to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind finds the add button, the status
 * view, the list and the refresh wrapper by id, then builds the instance. Every field is final, so
 * a binding keeps the views found at bind time.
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

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

public final class ActivityReceiveAccountAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  private ActivityReceiveAccountAddBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull MultipleStatusView multipleView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutWrap smartRefresh) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_receive_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveAccountAddBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so a break leaves id holding the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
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

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new ActivityReceiveAccountAddBinding((LinearLayout) rootView, btnAdd, multipleView,
          recyclerView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
