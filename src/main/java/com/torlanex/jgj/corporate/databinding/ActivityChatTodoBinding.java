/*
 * Binds the activity_chat_todo layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. Either inflate overload builds the tree and calls bind. Bind finds both
 * children by id and builds the instance, or throws a NullPointerException naming the first id it
 * cannot find.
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

import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for {@link android.app.Activity Activity}
 * classes that contain a {@code layout/activity_chat_todo} layout file.
 *
 * <p>Access to the underlying {@link android.view.View View} instance is
 * provided by the {@link #getRoot()} method.</p>
 */
@SuppressWarnings("unused")
public final class ActivityChatTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTotoList;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  /**
   * Private; instances come only from bind, which has already checked both views for null.
   */
  private ActivityChatTodoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTotoList, @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvTotoList = rvTotoList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. Attaching is done with addView, and
   * only when requested.
   */
  @NonNull
  public static ActivityChatTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTodoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Looked up first, so if both ids are missing only rv_toto_list is named.
      id = R.id.rv_toto_list;
      RecyclerView rvTotoList = rootView.findViewById(id);
      if (rvTotoList == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ActivityChatTodoBinding((LinearLayout) rootView, rvTotoList, swipeLayout);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
