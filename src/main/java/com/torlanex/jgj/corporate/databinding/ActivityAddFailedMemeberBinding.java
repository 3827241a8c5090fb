/*
 * Holds typed references to the views of a LinearLayout-rooted layout: a bottom FrameLayout, a
 * RecyclerView, two text views and a confirm view. Inflation and binding meet in bind, which
 * resolves the five children by ID in order and builds the instance only if every one is present.
 * A missing child stops the lookup and raises a NullPointerException carrying that child's
 * resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityAddFailedMemeberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllChoose;

  @NonNull
  public final TextViewTouchChangeAlpha tvConfirm;

  @NonNull
  public final TextView tvOtherGroupMember;

  private ActivityAddFailedMemeberBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAllChoose, @NonNull TextViewTouchChangeAlpha tvConfirm,
      @NonNull TextView tvOtherGroupMember) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.recyclerView = recyclerView;
    this.tvAllChoose = tvAllChoose;
    this.tvConfirm = tvConfirm;
    this.tvOtherGroupMember = tvOtherGroupMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFailedMemeberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFailedMemeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_failed_memeber, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFailedMemeberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id set to the ID
    // whose lookup just returned null.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_choose;
      TextView tvAllChoose = rootView.findViewById(id);
      if (tvAllChoose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextViewTouchChangeAlpha tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_other_group_member;
      TextView tvOtherGroupMember = rootView.findViewById(id);
      if (tvOtherGroupMember == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityAddFailedMemeberBinding((LinearLayout) rootView, flBottom, recyclerView,
          tvAllChoose, tvConfirm, tvOtherGroupMember);
    }
    // Example: with tv_confirm absent, the first three lookups succeed, id equals R.id.tv_confirm,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
