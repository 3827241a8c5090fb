/*
 * Binds the share_layout layout, exposing a WrapGridview and two touch-alpha text views alongside
 * the LinearLayout root. The inflate overloads build the tree and delegate to bind, which looks up
 * each child in order and fails on the first one absent. The root is exposed twice, privately for
 * getRoot and as the public rootView field, and both hold the same object.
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

public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final WrapGridview gridView;

  /**
   * Public alias of the root view; bind passes the same LinearLayout for this field and for the
   * private root, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha tvCalcel;

  @NonNull
  public final TextViewTouchChangeAlpha tvSavephotoToAlbum;

  private ShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull WrapGridview gridView,
      @NonNull LinearLayout rootView_, @NonNull TextViewTouchChangeAlpha tvCalcel,
      @NonNull TextViewTouchChangeAlpha tvSavephotoToAlbum) {
    // The parameters cross over into the opposite fields; bind supplies one object for both, so
    // each field ends up holding the root.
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
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridView;
      WrapGridview gridView = (WrapGridview) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // The public rootView field is filled from the root itself rather than by a lookup, so it
      // can never trigger the missing-view exception.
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

      return new ShareLayoutBinding((LinearLayout) rootView, gridView, rootView_, tvCalcel,
          tvSavephotoToAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
