/*
 * Binds an inflated layout rooted at a RelativeLayout that carries an edit button, a PViewPager
 * and a title text view. inflate creates the view and forwards it to bind. bind finds the three
 * children by id in the order btn_edit, frashowimgs_pager, showimgs_txt_title and throws a
 * NullPointerException naming the first absent one. The root is also exposed as the public main
 * field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.photozoom.PViewPager;

public final class ZoomViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final PViewPager frashowimgsPager;

  /**
   * Same object as rootView, obtained by casting the root, so no id lookup can fail for it.
   */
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
    // parent supplies layout params only; false keeps the inflated root as the value handed to
    // bind.
    View root = inflater.inflate(R.layout.zoom_viewpager, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomViewpagerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id so the error can name it.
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

      // This cast sits between the lookups; a root that is not a RelativeLayout throws
      // ClassCastException here, before showimgs_txt_title is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.showimgs_txt_title;
      TextView showimgsTxtTitle = rootView.findViewById(id);
      if (showimgsTxtTitle == null) {
        break missingId;
      }

      return new ZoomViewpagerBinding((RelativeLayout) rootView, btnEdit, frashowimgsPager,
          main, showimgsTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
