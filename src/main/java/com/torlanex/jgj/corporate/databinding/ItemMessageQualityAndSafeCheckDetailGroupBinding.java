/*
 * Gives typed access to the four views of the item_message_quality_and_safe_check_detail_group
 * layout, whose root is a LinearLayout. Inflating goes through bind, which finds each required
 * child and either builds the holder or throws on the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * An instance can exist only after all four required views were found.
 */
public final class ItemMessageQualityAndSafeCheckDetailGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Typed as View, so only the presence of the line id is checked, not the widget's class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemMessageQualityAndSafeCheckDetailGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull View line, @NonNull TextView tvName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.line = line;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageQualityAndSafeCheckDetailGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageQualityAndSafeCheckDetailGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams fit its type; attaching, if requested, happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_quality_and_safe_check_detail_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageQualityAndSafeCheckDetailGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id is updated before each one. If img_arrow and line
    // are present but tv_name is absent, the message reports tv_name and tv_state is never
    // searched.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      return new ItemMessageQualityAndSafeCheckDetailGroupBinding((LinearLayout) rootView, imgArrow,
          line, tvName, tvState);
    }
    // The numeric id is turned into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
