/*
 * Binds the share_layout_v layout, which carries the same child IDs as share_layout: a
 * WrapGridview and two touch-alpha text views under a LinearLayout root. Both inflate overloads
 * end in bind, which searches the tree for each child in turn and throws on the first one it
 * cannot find. The root reaches the binding once for getRoot and once as the public rootView
 * field.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;
import com.torlanex.library.base.custom.WrapGridview;

public final class ShareLayoutVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha tvCalcel;

  @NonNull
  public final TextViewTouchChangeAlpha tvSavephotoToAlbum;

  /**
   * bind passes the root for both LinearLayout parameters and they are stored crosswise, so
   * rootView_ and rootView point to the same view.
   */
  private ShareLayoutVBinding(@NonNull LinearLayout rootView, @NonNull WrapGridview gridView,
      @NonNull LinearLayout rootView_, @NonNull TextViewTouchChangeAlpha tvCalcel,
      @NonNull TextViewTouchChangeAlpha tvSavephotoToAlbum) {
    this.rootView_ = rootView;
    this.gridView = gridView;
    this.rootView = rootView_;
    this.tvCalcel = tvCalcel;
    this.tvSavephotoToAlbum = tvSavephotoToAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ShareLayoutVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.share_layout_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutVBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridView;
      WrapGridview gridView = (WrapGridview) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // Taken from the root directly, so this entry has no ID to check and needs no null test.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_calcel;
      TextViewTouchChangeAlpha tvCalcel = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (tvCalcel == null) {
        break missingId;
      }

      id = R.id.tv_savephoto_to_album;
      TextViewTouchChangeAlpha tvSavephotoToAlbum =
          (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (tvSavephotoToAlbum == null) {
        break missingId;
      }

      return new ShareLayoutVBinding((LinearLayout) rootView, gridView, rootView_, tvCalcel,
          tvSavephotoToAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
