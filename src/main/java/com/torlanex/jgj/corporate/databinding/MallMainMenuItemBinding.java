/*
 * Binds the small mall_main_menu_item layout, an image beside a text inside a ConstraintLayout
 * root, to typed fields. inflate builds the tree and hands its root to bind, which requires both
 * children to be present and throws otherwise.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class MallMainMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainMenuImg;

  @NonNull
  public final TextView mainMenuText;

  private MallMainMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainMenuImg, @NonNull TextView mainMenuText) {
    this.rootView = rootView;
    this.mainMenuImg = mainMenuImg;
    this.mainMenuText = mainMenuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallMainMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, which suits a view whose container will be
    // chosen later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallMainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next
    // step, so the View passed to bind is always the item root.
    View root = inflater.inflate(R.layout.mall_main_menu_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallMainMenuItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The image is checked first. If both children are missing, the error names main_menu_img, not
    // main_menu_text.
    missingId: {
      id = R.id.main_menu_img;
      ImageView mainMenuImg = rootView.findViewById(id);
      if (mainMenuImg == null) {
        break missingId;
      }

      id = R.id.main_menu_text;
      TextView mainMenuText = rootView.findViewById(id);
      if (mainMenuText == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException even though both
      // children were found.
      return new MallMainMenuItemBinding((ConstraintLayout) rootView, mainMenuImg, mainMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
