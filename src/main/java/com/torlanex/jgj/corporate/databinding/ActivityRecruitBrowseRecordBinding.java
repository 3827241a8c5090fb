/*
 * Holds typed references to the views of the activity_recruit_browse_record layout, whose root is
 * a LinearLayout. The inflate methods build the tree and pass its root to bind. bind checks six
 * child ids one after another and returns a binding only when all six are found. If one is
 * missing, it throws a NullPointerException naming the first id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class ActivityRecruitBrowseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final PageListView listview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvJump;

  private ActivityRecruitBrowseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDefault, @NonNull LinearLayout layoutDefault,
      @NonNull PageListView listview, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvDefault, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.layoutDefault = layoutDefault;
    this.listview = listview;
    this.swipeLayout = swipeLayout;
    this.tvDefault = tvDefault;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitBrowseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root instead of the parent, so bind always gets
    // this layout's root view.
    View root = inflater.inflate(R.layout.activity_recruit_browse_record, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitBrowseRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order img_default, layout_default, listview, swipeLayout, tv_default,
    // tv_jump, and only the first failure is reported.
    missingId: {
      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.layout_default;
      LinearLayout layoutDefault = rootView.findViewById(id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.listview;
      PageListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Example: if both tv_default and tv_jump are absent, this break fires first and the message
      // names tv_default only.
      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      // The root is cast after the six checks, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityRecruitBrowseRecordBinding((LinearLayout) rootView, imgDefault,
          layoutDefault, listview, swipeLayout, tvDefault, tvJump);
    }
    // getResourceName yields the package:id/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
