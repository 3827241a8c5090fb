/*
 * Wraps the share_layout layout, a LinearLayout root with a title, a grid, two touch-alpha text
 * buttons and a plain View named driver. inflate builds the tree and calls bind, which resolves
 * each child by id and fails on the first one missing. The root is stored twice: privately as root
 * for getRoot and publicly as rootView.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View driver;

  @NonNull
  public final WrapGridview gridView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha tvCalcel;

  @NonNull
  public final TextViewTouchChangeAlpha tvSavephotoToAlbum;

  @NonNull
  public final TextView tvTitle;

  private ShareLayoutBinding(@NonNull LinearLayout root, @NonNull View driver,
      @NonNull WrapGridview gridView, @NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha tvCalcel,
      @NonNull TextViewTouchChangeAlpha tvSavephotoToAlbum, @NonNull TextView tvTitle) {
    this.root = root;
    this.driver = driver;
    this.gridView = gridView;
    this.rootView = rootView;
    this.tvCalcel = tvCalcel;
    this.tvSavephotoToAlbum = tvSavephotoToAlbum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root. When attachToParent is
    // true, the addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.driver;
      View driver = rootView.findViewById(id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // The root is cast here, between the gridView and tv_calcel lookups. A non-LinearLayout root
      // therefore throws ClassCastException before tv_calcel, tv_savephoto_to_album or tv_title
      // are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_calcel;
      TextViewTouchChangeAlpha tvCalcel = rootView.findViewById(id);
      if (tvCalcel == null) {
        break missingId;
      }

      id = R.id.tv_savephoto_to_album;
      TextViewTouchChangeAlpha tvSavephotoToAlbum = rootView.findViewById(id);
      if (tvSavephotoToAlbum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root argument and rootView_ are the same view, so the two fields share one object.
      return new ShareLayoutBinding((LinearLayout) rootView, driver, gridView, rootView_, tvCalcel,
          tvSavephotoToAlbum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
