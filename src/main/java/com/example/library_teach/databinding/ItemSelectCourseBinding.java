/*
 * Binds the item_select_course layout with a LinearLayout root, giving typed access to two images,
 * a RelativeLayout and a title text. Instances come from inflate, which always finishes in bind,
 * or from bind directly on an existing tree; bind throws if any of the four children is absent.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;

public final class ItemSelectCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHoutui;

  /**
   * Filled from the view with ID layout, not from an ID matching this field's name.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView viewDriver1px;

  private ItemSelectCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHoutui,
      @NonNull RelativeLayout layout_2, @NonNull TextView txtTitle, @NonNull ImageView viewDriver1px) {
    this.rootView = rootView;
    this.imgHoutui = imgHoutui;
    this.layout_2 = layout_2;
    this.txtTitle = txtTitle;
    this.viewDriver1px = viewDriver1px;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment, when requested, happens only through addView below.
    View root = inflater.inflate(R.layout.item_select_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment precedes its search, so a break leaves id on the failing lookup; if
      // img_houtui is present but layout is not, the error names layout.
      id = R.id.img_houtui;
      ImageView imgHoutui = rootView.findViewById(id);
      if (imgHoutui == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout_2 = rootView.findViewById(id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_driver_1px;
      ImageView viewDriver1px = rootView.findViewById(id);
      if (viewDriver1px == null) {
        break missingId;
      }

      // Only reached when all four views were found; a root that is not a LinearLayout fails the
      // cast.
      return new ItemSelectCourseBinding((LinearLayout) rootView, imgHoutui, layout_2, txtTitle,
          viewDriver1px);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
