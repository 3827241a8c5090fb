/*
 * Binds filtrate_common_child_view, a ConstraintLayout row holding a name label, a selected-value
 * label, an arrow image and a bottom divider. bind looks up four children by ID in a fixed order
 * and stops at the first one missing, throwing with that ID's resource name. clParent is taken
 * from the root rather than looked up. inflate creates the tree detached, optionally attaches it,
 * and then binds it, so both entry points yield the same fields.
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

public final class FiltrateCommonChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomLine;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelected;

  private FiltrateCommonChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull View bottomLine, @NonNull ConstraintLayout clParent,
      @NonNull TextView tvName, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.clParent = clParent;
    this.tvName = tvName;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrateCommonChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateCommonChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.filtrate_common_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateCommonChildViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order arrow, bottom_line, tv_name, tv_selected. id is reassigned before
    // each one, so a missing tv_name, for instance, leaves id at R.id.tv_name for the message.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // This sits between lookups but needs no check, since the root is always present. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      // rootView is cast again here; the same cast already succeeded above, so this repeats the
      // same check.
      return new FiltrateCommonChildViewBinding((ConstraintLayout) rootView, arrow, bottomLine,
          clParent, tvName, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
