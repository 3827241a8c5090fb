/*
 * Holds the views of the choose_popwindow_item layout: a RelativeLayout root containing a
 * RelativeLayout, an ImageView and an AppPaintTextView. inflate creates the tree, attaches it only
 * when asked, and calls bind. bind looks up the three children in a fixed order and fails on the
 * first id that is absent, naming it in the exception.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.AppPaintTextView;

public final class ChoosePopwindowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the choose_root id as a descendant, so it is separate from rootView unless the root
   * itself carries that id.
   */
  @NonNull
  public final RelativeLayout chooseRoot;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Typed as the library AppPaintTextView, so the layout must declare that class under tv_name.
   */
  @NonNull
  public final AppPaintTextView tvName;

  private ChoosePopwindowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chooseRoot, @NonNull ImageView imgSelect,
      @NonNull AppPaintTextView tvName) {
    this.rootView = rootView;
    this.chooseRoot = chooseRoot;
    this.imgSelect = imgSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePopwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePopwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.choose_popwindow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePopwindowItemBinding bind(@NonNull View rootView) {
    int id;
    // Order decides the reported id. If img_select and tv_name are both missing, the message names
    // img_select.
    missingId: {
      id = R.id.choose_root;
      RelativeLayout chooseRoot = rootView.findViewById(id);
      if (chooseRoot == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The assignment casts the generic findViewById result, so a plain TextView under tv_name
      // throws ClassCastException.
      AppPaintTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens after all three lookups succeed.
      return new ChoosePopwindowItemBinding((RelativeLayout) rootView, chooseRoot, imgSelect,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
