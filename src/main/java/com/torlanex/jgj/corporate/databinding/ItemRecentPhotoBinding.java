/*
 * Binds the item_recent_photo layout: a LinearLayout root containing a WrapGridview, the
 * layoutMark LinearLayout and five TextViews. bind resolves all seven children by id and
 * constructs the binding only when none is missing. Both inflate overloads delegate to bind after
 * creating the tree, and getRoot returns the root typed as LinearLayout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class ItemRecentPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final LinearLayout layoutMark;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only once each of the seven views has been found.
   */
  private ItemRecentPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull WrapGridview gridView, @NonNull LinearLayout layoutMark, @NonNull TextView tvAdd,
      @NonNull TextView tvMark, @NonNull TextView tvModify, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.layoutMark = layoutMark;
    this.tvAdd = tvAdd;
    this.tvMark = tvMark;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation. Attaching happens separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // The five TextView lookups run tv_add, tv_mark, tv_modify, tv_name, tv_time, in
      // alphabetical order like the rest; that order decides which id is reported when several are
      // missing.
      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout_mark;
      LinearLayout layoutMark = rootView.findViewById(id);
      if (layoutMark == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type gives a ClassCastException
      // instead of the missing-view error.
      return new ItemRecentPhotoBinding((LinearLayout) rootView, gridView, layoutMark, tvAdd,
          tvMark, tvModify, tvName, tvTime);
    }
    // Example: with gridView and layout_mark present but tv_add absent, id still holds R.id.tv_add
    // and the exception message ends in package:id/tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
