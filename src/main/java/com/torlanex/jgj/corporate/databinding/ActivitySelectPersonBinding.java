/*
 * Gives typed access to the person selection layout, whose root is a ConstraintLayout, through
 * four views and one nested title binding. inflate builds the tree and calls bind. bind finds
 * option, recyclerView, smartRefresh, titleLayout and user in that order. It wraps titleLayout
 * with NavigationLongRightTextBinding.bind and then builds the binding. If any id is absent, bind
 * throws a NullPointerException that names the first missing one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView option;

  /**
   * Holds a ListView, the type found at id recyclerView; the RecyclerView in this layout is the
   * option field.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Holds the binding produced from the view at titleLayout, not that view itself.
   */
  @NonNull
  public final NavigationLongRightTextBinding titleLayout;

  @NonNull
  public final TextView user;

  private ActivitySelectPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView option, @NonNull ListView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh,
      @NonNull NavigationLongRightTextBinding titleLayout, @NonNull TextView user) {
    this.rootView = rootView;
    this.option = option;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleLayout = titleLayout;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only shapes the root's layout parameters.
    // The addView below attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast to that class when the binding is
   * built.
   */
  @NonNull
  public static ActivitySelectPersonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id naming the absent view. Earlier ids in this
    // order win when several are missing.
    missingId: {
      id = R.id.option;
      RecyclerView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The found view is wrapped by NavigationLongRightTextBinding.bind before user is looked up,
      // and only the wrapper is stored.
      NavigationLongRightTextBinding binding_titleLayout = NavigationLongRightTextBinding.bind(titleLayout);

      id = R.id.user;
      TextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      return new ActivitySelectPersonBinding((ConstraintLayout) rootView, option, recyclerView,
          smartRefresh, binding_titleLayout, user);
    }
    // For example, a missing user view gives a message ending in id/user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
