/*
 * Gives typed access to the four required children of the activity_blacklist_detail layout, whose
 * root is a LinearLayout. inflate builds the view tree and passes its root to bind. bind searches
 * for the children in declaration order and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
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

import com.dortario.mvvm.blacklist.widget.CommonUserInfoLayout;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityBlacklistDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flRemove;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewTouchChangeAlpha tvRemove;

  /**
   * A custom CommonUserInfoLayout; bind's typed lookup needs the layout element under
   * user_info_layout to be that class.
   */
  @NonNull
  public final CommonUserInfoLayout userInfoLayout;

  /**
   * Private, so the only way in is bind, after all four views were found.
   */
  private ActivityBlacklistDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flRemove, @NonNull RecyclerView recyclerView,
      @NonNull TextViewTouchChangeAlpha tvRemove, @NonNull CommonUserInfoLayout userInfoLayout) {
    this.rootView = rootView;
    this.flRemove = flRemove;
    this.recyclerView = recyclerView;
    this.tvRemove = tvRemove;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then attaches it manually
    // below. That step needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blacklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so breaking out of this block leaves it on the first view
    // not found; for example, a missing tv_remove exits with id equal to R.id.tv_remove.
    missingId: {
      id = R.id.fl_remove;
      LinearLayout flRemove = rootView.findViewById(id);
      if (flRemove == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextViewTouchChangeAlpha tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      CommonUserInfoLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the child checks. A root of another type
      // fails with ClassCastException once every child was found.
      return new ActivityBlacklistDetailBinding((LinearLayout) rootView, flRemove, recyclerView,
          tvRemove, userInfoLayout);
    }
    // Turns the failed id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
