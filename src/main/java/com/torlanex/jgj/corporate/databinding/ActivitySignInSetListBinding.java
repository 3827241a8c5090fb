/*
 * Holds typed references to the views of the activity_sign_in_set_list layout so an activity can
 * reach them without repeated lookups. Both inflate overloads create the view tree and pass its
 * root to bind. bind finds each required child by id and builds the holder only when all of them
 * exist; otherwise it throws, naming the first id it could not find. Once built, the fields never
 * change, and getRoot returns the LinearLayout that the caller shows or adds to a container.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

/**
 * class note 考勤设置列表
 */
public final class ActivitySignInSetListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given view to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and never null, because bind throws before the constructor
   * runs if any lookup comes back empty.
   */
  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final TextView tvAttendanceCount;

  @NonNull
  public final TextView tvAttendanceGroupCount;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private ActivitySignInSetListBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull MultipleStatusView multipleView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutWrap refreshLayout,
      @NonNull TextView tvAttendanceCount, @NonNull TextView tvAttendanceGroupCount,
      @NonNull TextView tvGroupName, @NonNull TextView tvMemberCount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAttendanceCount = tvAttendanceCount;
    this.tvAttendanceGroupCount = tvAttendanceGroupCount;
    this.tvGroupName = tvGroupName;
    this.tvMemberCount = tvMemberCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInSetListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until
    // something later adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so here the parent only supplies
    // LayoutParams and the addView below does the attaching. If attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_in_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInSetListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and the lookups that
    // follow are skipped.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that was not
      // found. For example, if btn_add and multipleView are found but recyclerView is not, the
      // message names recyclerView and the remaining five ids are never searched.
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

      id = R.id.refreshLayout;
      SmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_attendance_count;
      TextView tvAttendanceCount = rootView.findViewById(id);
      if (tvAttendanceCount == null) {
        break missingId;
      }

      id = R.id.tv_attendance_group_count;
      TextView tvAttendanceGroupCount = rootView.findViewById(id);
      if (tvAttendanceGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivitySignInSetListBinding((LinearLayout) rootView, btnAdd, multipleView,
          recyclerView, refreshLayout, tvAttendanceCount, tvAttendanceGroupCount, tvGroupName,
          tvMemberCount);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
