/*
 * Wraps the item_dialog_call_eva layout, whose root is a ConstraintLayout holding an
 * AppCompatImageView, a LinearLayout and a TextView. inflate creates the views and calls bind, and
 * bind looks up the three children in order, throwing if one is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemDialogCallEvaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so bind is the only way in, and it has verified all three views.
   */
  private ItemDialogCallEvaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull LinearLayout layout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCallEvaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves adding the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCallEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call itself. When attachToParent is true, the root
    // is added by hand, so a parent must then be given.
    View root = inflater.inflate(R.layout.item_dialog_call_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCallEvaBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a missing layout view, with image and the image view present,
    // yields R.id.layout in the error.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDialogCallEvaBinding((ConstraintLayout) rootView, image, layout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
