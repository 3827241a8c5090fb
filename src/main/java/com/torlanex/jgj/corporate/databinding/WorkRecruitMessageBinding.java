/*
 * Binds an inflated screen layout rooted at a LinearLayout that holds a SwipeRefreshLayout and a
 * HandleDataListView. inflate creates the view and calls bind. bind finds both children by id and
 * throws a NullPointerException naming whichever is missing first, with listView checked before
 * swipeLayout. The root is exposed twice, through getRoot and through the public rootView field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.HandleDataListView;
import com.torlanex.jgj.corporate.R;

public final class WorkRecruitMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final HandleDataListView listView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private WorkRecruitMessageBinding(@NonNull LinearLayout rootView_,
      @NonNull HandleDataListView listView, @NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView_ = rootView_;
    this.listView = listView;
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WorkRecruitMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkRecruitMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while false keeps the return value the
    // inflated root.
    View root = inflater.inflate(R.layout.work_recruit_message, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkRecruitMessageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.listView;
      HandleDataListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast into rootView rather than found by id, so it needs no missing-id check; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new WorkRecruitMessageBinding((LinearLayout) rootView, listView, rootLayout,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
