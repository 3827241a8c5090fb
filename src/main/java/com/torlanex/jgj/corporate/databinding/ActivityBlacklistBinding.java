/*
 * Binds the activity_blacklist layout, whose root is a DrawerLayout, to typed fields. inflate
 * hands the inflated root to bind. bind casts the root, looks up nine required children by id in a
 * fixed order, and stops at the first one not found by throwing a NullPointerException that
 * carries its resource name. A successful bind fills the private constructor, and getRoot then
 * returns the drawer for the caller to use as content or attach.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.functionmodule.widget.personfiltrate.SideFiltrateView;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SideFiltrateView filtrateView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFiltrateText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the library's TextViewTouchChangeAlpha, so the element with tv_add_blacklist must be
   * that class or a subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final TextViewTouchChangeAlpha tvAddBlacklist;

  @NonNull
  public final TextView tvFiltrateText;

  @NonNull
  public final TextView tvRemoveRecord;

  private ActivityBlacklistBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull SideFiltrateView filtrateView,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFiltrateText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextViewTouchChangeAlpha tvAddBlacklist, @NonNull TextView tvFiltrateText,
      @NonNull TextView tvRemoveRecord) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.filtrateView = filtrateView;
    this.flBottom = flBottom;
    this.ivClose = ivClose;
    this.llFiltrateText = llFiltrateText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddBlacklist = tvAddBlacklist;
    this.tvFiltrateText = tvFiltrateText;
    this.tvRemoveRecord = tvRemoveRecord;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever the caller asked, so the inflater returns the layout root.
    // Attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The drawer is the root itself, so no lookup or null check happens. The cast throws
      // ClassCastException if the layout's root is some other type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filtrate_view;
      // From here each id is written to id before its search, so a break leaves id on the missing
      // view. For example, if iv_close is absent, filtrate_view and fl_bottom have already been
      // found, and the block exits with id equal to R.id.iv_close.
      SideFiltrateView filtrateView = rootView.findViewById(id);
      if (filtrateView == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_filtrate_text;
      LinearLayout llFiltrateText = rootView.findViewById(id);
      if (llFiltrateText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The assignment casts the found view to the library's SmartRefreshLayout, so a plain layout
      // under this id fails here with ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_blacklist;
      TextViewTouchChangeAlpha tvAddBlacklist = rootView.findViewById(id);
      if (tvAddBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_text;
      TextView tvFiltrateText = rootView.findViewById(id);
      if (tvFiltrateText == null) {
        break missingId;
      }

      id = R.id.tv_remove_record;
      TextView tvRemoveRecord = rootView.findViewById(id);
      if (tvRemoveRecord == null) {
        break missingId;
      }

      // rootView and drawerLayout receive the same root view.
      return new ActivityBlacklistBinding((DrawerLayout) rootView, drawerLayout, filtrateView,
          flBottom, ivClose, llFiltrateText, recyclerView, refreshLayout, tvAddBlacklist,
          tvFiltrateText, tvRemoveRecord);
    }
    // The message carries the resource name of the id left by the failed lookup, not its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
