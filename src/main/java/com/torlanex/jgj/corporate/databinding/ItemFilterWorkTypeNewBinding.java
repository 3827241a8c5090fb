/*
 * Binds the item_filter_work_type_new layout to final fields: a LinearLayout root holding an
 * ImageView, a ConstraintLayout, a plain View and a TextView. The inflate overloads build the tree
 * and hand it to bind. bind resolves the four children in a fixed order and throws for the first
 * one absent.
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

public final class ItemFilterWorkTypeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ConstraintLayout layoutWorkType;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  private ItemFilterWorkTypeNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRed,
      @NonNull ConstraintLayout layoutWorkType, @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgRed = imgRed;
    this.layoutWorkType = layoutWorkType;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterWorkTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterWorkTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_filter_work_type_new, parent, false);
    // Attaching needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterWorkTypeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the ID being searched. For example, if img_red and layout_work_type
    // are found but line is not, the break leaves id at R.id.line for the message.
    missingId: {
      id = R.id.img_red;
      ImageView imgRed = rootView.findViewById(id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.layout_work_type;
      // The inner layout_work_type is a ConstraintLayout even though the root is a LinearLayout; a
      // differently typed view with this ID fails the assignment with ClassCastException.
      ConstraintLayout layoutWorkType = rootView.findViewById(id);
      if (layoutWorkType == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as View, so any widget type with this ID passes the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemFilterWorkTypeNewBinding((LinearLayout) rootView, imgRed, layoutWorkType, line,
          tvName);
    }
    // Names the missing view so the thrown exception points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
