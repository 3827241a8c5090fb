/*
 * Holds typed references to the views of the activity_add_member_way layout: a ListView, a
 * RecyclerView, a LinearLayout, a Button and the root LinearLayout. Its inflate overloads and bind
 * follow the same inflate-then-look-up path, throwing with the first missing id. The layout root
 * is stored twice, privately for getRoot and in the public rootView field, and both hold the same
 * object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityAddMemberWayBinding implements ViewBinding {
  /**
   * Carries a trailing underscore because the public rootView field below already uses that name.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout recyclerviewLayout;

  @NonNull
  public final Button redBtn;

  /**
   * The root itself, not a child found by id. bind passes the same cast object here and to
   * rootView_, so this equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityAddMemberWayBinding(@NonNull LinearLayout rootView_, @NonNull ListView listView,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout recyclerviewLayout,
      @NonNull Button redBtn, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.listView = listView;
    this.recyclerview = recyclerview;
    this.recyclerviewLayout = recyclerviewLayout;
    this.redBtn = redBtn;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAddMemberWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating with false, since inflate with true would return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_add_member_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberWayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerviewLayout;
      LinearLayout recyclerviewLayout = rootView.findViewById(id);
      if (recyclerviewLayout == null) {
        break missingId;
      }

      id = R.id.redBtn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      // Taken from the argument rather than looked up. Unlike the four views above it is never
      // null-checked, so it can never be the id reported as missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ActivityAddMemberWayBinding((LinearLayout) rootView, listView, recyclerview,
          recyclerviewLayout, redBtn, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
