/*
 * Binds the work_message_list layout, a LinearLayout holding a navigation bar, a refresh wrapper
 * with a header, a status view and a RecyclerView, to typed fields. inflate inflates the layout
 * and passes its root to bind. bind resolves each child by id and either returns the binding or
 * throws, naming the missing id. The root is stored twice, as the private rootLayout returned by
 * getRoot and as the public rootView field, and both refer to the same LinearLayout.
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

import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.scwang.smartrefresh.header.MaterialHeader;

public final class WorkMessageListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The bound root itself rather than a child found by id, so it is identical to rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  private WorkMessageListBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaterialHeader materialHeader, @NonNull MultipleStatusView multipleStatusView,
      @NonNull ScaffoldNavbarView navTitle, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull SmartRefreshLayoutWrap smartRefresh) {
    this.rootLayout = rootLayout;
    this.materialHeader = materialHeader;
    this.multipleStatusView = multipleStatusView;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WorkMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView below, so a non-null parent affects the
    // layout params but never causes the root to be added twice.
    View root = inflater.inflate(R.layout.work_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMessageListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failed lookup leaves the id of the view that was not found.
    int id;
    // A break from any check leaves this block and skips the constructor, which continues to the
    // exception code.
    missingId: {
      id = R.id.material_header;
      MaterialHeader materialHeader = rootView.findViewById(id);
      if (materialHeader == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id check applies here; it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.smartRefresh;
      SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The same LinearLayout is passed for both rootLayout and rootView.
      return new WorkMessageListBinding((LinearLayout) rootView, materialHeader, multipleStatusView,
          navTitle, recyclerView, rootView1, smartRefresh);
    }
    // For example, if recyclerView is missing, id equals R.id.recyclerView, and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
