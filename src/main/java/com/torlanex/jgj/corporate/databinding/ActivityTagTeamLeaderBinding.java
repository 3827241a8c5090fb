/*
 * Binds the nine child views of the activity_tag_team_leader layout to typed final fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by id in
 * the order the fields are declared and stops at the first one not found. Otherwise it builds the
 * binding with the root cast to LinearLayout. Callers then read the public fields, and getRoot
 * returns that root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomAddButtonLayout;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

public final class ActivityTagTeamLeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomAddButtonLayout btnAdd;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final RoundeImageHashCodeTextLayout ivAvatar;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final ConstraintLayout layoutForemanInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final TextView tvForemanName;

  @NonNull
  public final TextView tvForemanPhone;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityTagTeamLeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BottomAddButtonLayout btnAdd, @NonNull TextView catalog,
      @NonNull RoundeImageHashCodeTextLayout ivAvatar, @NonNull AppCompatImageView ivChecked,
      @NonNull ConstraintLayout layoutForemanInfo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutWrap refreshLayout, @NonNull TextView tvForemanName,
      @NonNull TextView tvForemanPhone) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.catalog = catalog;
    this.ivAvatar = ivAvatar;
    this.ivChecked = ivChecked;
    this.layoutForemanInfo = layoutForemanInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvForemanName = tvForemanName;
    this.tvForemanPhone = tvForemanPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagTeamLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no parent-derived layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagTeamLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tag_team_leader, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagTeamLeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any depth.
    // With nine checks in order, a layout lacking both iv_checked and tv_foreman_phone reports
    // only iv_checked, because it is checked earlier.
    missingId: {
      id = R.id.btn_add;
      BottomAddButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundeImageHashCodeTextLayout ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.layout_foreman_info;
      ConstraintLayout layoutForemanInfo = rootView.findViewById(id);
      if (layoutForemanInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_foreman_name;
      TextView tvForemanName = rootView.findViewById(id);
      if (tvForemanName == null) {
        break missingId;
      }

      id = R.id.tv_foreman_phone;
      TextView tvForemanPhone = rootView.findViewById(id);
      if (tvForemanPhone == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all nine views are found, so a root of another
      // type passes every lookup and then fails here with ClassCastException.
      return new ActivityTagTeamLeaderBinding((LinearLayout) rootView, btnAdd, catalog, ivAvatar,
          ivChecked, layoutForemanInfo, recyclerView, refreshLayout, tvForemanName, tvForemanPhone);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
