/*
 * Binds the dialog_attendance_selected_member layout, a LinearLayout root with an image, two text
 * views, a nested LinearLayout and a MaxHeightRecyclerView, all of them required. Both inflate
 * overloads end in bind, which resolves each child by id and builds the holder only when every one
 * is found.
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
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.MaxHeightRecyclerView;

public final class DialogAttendanceSelectedMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Typed as the library MaxHeightRecyclerView, so the layout must declare that class at
   * R.id.recyclerView, or bind throws ClassCastException. The same id is bound as a plain
   * RecyclerView in DialogApprovalSetChooseDirectorBinding, which searches only its own tree.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectedCount;

  private DialogAttendanceSelectedMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView defaultDesc, @NonNull ImageView defaultImg, @NonNull LinearLayout llEmpty,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.defaultDesc = defaultDesc;
    this.defaultImg = defaultImg;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendanceSelectedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceSelectedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so the root comes back and
    // can be handed to bind.
    View root = inflater.inflate(R.layout.dialog_attendance_selected_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceSelectedMemberBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order defaultDesc, defaultImg, ll_empty, recyclerView, tv_selected_count;
    // if both defaultImg and recyclerView are missing, the exception names defaultImg.
    missingId: {
      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      return new DialogAttendanceSelectedMemberBinding((LinearLayout) rootView, defaultDesc,
          defaultImg, llEmpty, recyclerView, tvSelectedCount);
    }
    // getResourceName gives the error the full resource name instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
