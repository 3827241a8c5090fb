/*
 * Binds the zoom_viewpager layout: a RelativeLayout root holding an edit button, a PViewPager and
 * a title text, each exposed as a final field. inflate builds the view tree and passes its root to
 * bind. bind looks the children up in a fixed order and throws with the resource name of the first
 * one it cannot find. The one root object is reachable three ways: getRoot, the private rootView
 * field and the public main field.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.photozoom.PViewPager;

/**
 * viewpager 查看大图片的布局 加了缩放效果
 */
public final class ZoomViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final PViewPager frashowimgsPager;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView showimgsTxtTitle;

  private ZoomViewpagerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEdit,
      @NonNull PViewPager frashowimgsPager, @NonNull RelativeLayout main,
      @NonNull TextView showimgsTxtTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.frashowimgsPager = frashowimgsPager;
    this.main = main;
    this.showimgsTxtTitle = showimgsTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.zoom_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.frashowimgs_pager;
      PViewPager frashowimgsPager = rootView.findViewById(id);
      if (frashowimgsPager == null) {
        break missingId;
      }

      // main is the root itself rather than a child lookup, so it can never be missing and no id
      // is recorded for it; the cast throws ClassCastException if the root is not a
      // RelativeLayout, before the title lookup runs.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.showimgs_txt_title;
      TextView showimgsTxtTitle = rootView.findViewById(id);
      if (showimgsTxtTitle == null) {
        break missingId;
      }

      return new ZoomViewpagerBinding((RelativeLayout) rootView, btnEdit, frashowimgsPager, main,
          showimgsTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
