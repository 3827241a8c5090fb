/*
 * Binds the manage_title_item layout, a LinearLayout, a TextView and an ImageView under a
 * ConstraintLayout root, to typed fields. The inflate overloads produce the root and pass it to
 * bind. bind either fills all three fields or throws with the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ManageTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nextTitleImage;

  @NonNull
  public final TextView recycleText;

  @NonNull
  public final LinearLayout recycleTitleLinear;

  private ManageTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nextTitleImage, @NonNull TextView recycleText,
      @NonNull LinearLayout recycleTitleLinear) {
    this.rootView = rootView;
    this.nextTitleImage = nextTitleImage;
    this.recycleText = recycleText;
    this.recycleTitleLinear = recycleTitleLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to decide where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. That way the value returned here is always
    // this layout's root, and addView does the attaching.
    View root = inflater.inflate(R.layout.manage_title_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageTitleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order is image, text, container. If several views are missing, the first of these
    // three to fail is the one reported.
    missingId: {
      id = R.id.next_title_image;
      ImageView nextTitleImage = rootView.findViewById(id);
      if (nextTitleImage == null) {
        break missingId;
      }

      id = R.id.recycle_text;
      TextView recycleText = rootView.findViewById(id);
      if (recycleText == null) {
        break missingId;
      }

      id = R.id.recycle_title_linear;
      // The container is found by its own id after its possible children. Each lookup searches the
      // whole root subtree, so this order does not depend on nesting.
      LinearLayout recycleTitleLinear = rootView.findViewById(id);
      if (recycleTitleLinear == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // three lookups have succeeded.
      return new ManageTitleItemBinding((ConstraintLayout) rootView, nextTitleImage, recycleText,
          recycleTitleLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
