/*
 * Binds the activity_convr_of_group layout. inflate builds the tree, and bind collects a
 * DataStatusView, a RecyclerView and the included top_bar, which it wraps in its own
 * HeadRightTextBinding. A failed lookup ends bind with a NullPointerException that names the first
 * absent id.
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

import com.dortario.widget.DataStatusView;
import com.torlanex.jgj.corporate.R;

public final class ActivityConvrOfGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataStatusView dsvStatus;

  @NonNull
  public final RecyclerView rvConvr;

  /**
   * Holds a nested binding object rather than a view, so the included layout's children are
   * reached through it.
   */
  @NonNull
  public final HeadRightTextBinding topBar;

  private ActivityConvrOfGroupBinding(@NonNull LinearLayout rootView,
      @NonNull DataStatusView dsvStatus, @NonNull RecyclerView rvConvr,
      @NonNull HeadRightTextBinding topBar) {
    this.rootView = rootView;
    this.dsvStatus = dsvStatus;
    this.rvConvr = rvConvr;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvrOfGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvrOfGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Passing attachToParent as true therefore needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_convr_of_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvrOfGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.dsv_status;
      DataStatusView dsvStatus = rootView.findViewById(id);
      if (dsvStatus == null) {
        break missingId;
      }

      id = R.id.rv_convr;
      RecyclerView rvConvr = rootView.findViewById(id);
      if (rvConvr == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View because only its presence is checked here.
      // HeadRightTextBinding.bind resolves its children, and it runs only after this null check
      // passes.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      HeadRightTextBinding binding_topBar = HeadRightTextBinding.bind(topBar);

      return new ActivityConvrOfGroupBinding((LinearLayout) rootView, dsvStatus, rvConvr,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
