/*
 * Binds the item_log_select_time layout, a LinearLayout root holding two icons, two RelativeLayout
 * rows and four text views, split into start and end sides. inflate creates the tree, and bind
 * collects the eight children by ID. If one is missing, bind throws with that ID's resource name,
 * so a constructed binding always has all eight. The binding holds only these references and the
 * root and adds no behaviour to the views.
 */
package com.torlanex.jgj.corporate.databinding;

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

import com.torlanex.jgj.corporate.R;

public final class ItemLogSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final ImageView clickIconStart;

  @NonNull
  public final RelativeLayout reaTimeEnd;

  @NonNull
  public final RelativeLayout reaTimeStart;

  @NonNull
  public final TextView tvTextEnd;

  @NonNull
  public final TextView tvTextStart;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private, so a binding can only come from bind once all eight lookups have returned non-null
   * views.
   */
  private ItemLogSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView clickIcon,
      @NonNull ImageView clickIconStart, @NonNull RelativeLayout reaTimeEnd,
      @NonNull RelativeLayout reaTimeStart, @NonNull TextView tvTextEnd,
      @NonNull TextView tvTextStart, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.clickIcon = clickIcon;
    this.clickIconStart = clickIconStart;
    this.reaTimeEnd = reaTimeEnd;
    this.reaTimeStart = reaTimeStart;
    this.tvTextEnd = tvTextEnd;
    this.tvTextStart = tvTextStart;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachToParent true then calls addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_log_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is clickIcon, clickIcon_start, rea_time_end, rea_time_start, tv_text_end,
    // tv_text_start, tv_time_end, tv_time_start. If rea_time_start is the first one absent, id
    // holds that ID at the break and the four text lookups never run.
    missingId: {
      id = R.id.clickIcon;
      ImageView clickIcon = rootView.findViewById(id);
      if (clickIcon == null) {
        break missingId;
      }

      id = R.id.clickIcon_start;
      ImageView clickIconStart = rootView.findViewById(id);
      if (clickIconStart == null) {
        break missingId;
      }

      id = R.id.rea_time_end;
      RelativeLayout reaTimeEnd = rootView.findViewById(id);
      if (reaTimeEnd == null) {
        break missingId;
      }

      id = R.id.rea_time_start;
      RelativeLayout reaTimeStart = rootView.findViewById(id);
      if (reaTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_text_end;
      TextView tvTextEnd = rootView.findViewById(id);
      if (tvTextEnd == null) {
        break missingId;
      }

      id = R.id.tv_text_start;
      TextView tvTextStart = rootView.findViewById(id);
      if (tvTextStart == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ItemLogSelectTimeBinding((LinearLayout) rootView, clickIcon, clickIconStart,
          reaTimeEnd, reaTimeStart, tvTextEnd, tvTextStart, tvTimeEnd, tvTimeStart);
    }
    // Reached only through a break. The message carries the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
