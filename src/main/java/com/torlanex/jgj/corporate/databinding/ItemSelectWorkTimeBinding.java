/*
 * Binds the four child views of the item_select_work_time layout to final fields. Both inflate
 * overloads end in bind. bind looks up each child by id and builds the instance when all are
 * present, or throws naming the first absent id.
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

public final class ItemSelectWorkTimeBinding implements ViewBinding {
  /**
   * The view passed to bind; it must be a LinearLayout for the cast there to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGou;

  @NonNull
  public final LinearLayout linWorkType;

  @NonNull
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvWorkTime;

  private ItemSelectWorkTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGou,
      @NonNull LinearLayout linWorkType, @NonNull TextView tvWorkName, @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.imgGou = imgGou;
    this.linWorkType = linWorkType;
    this.tvWorkName = tvWorkName;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The root is attached by addView only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_work_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWorkTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup. Ids here use underscores, so R.id.img_gou fills imgGou.
      id = R.id.img_gou;
      ImageView imgGou = rootView.findViewById(id);
      if (imgGou == null) {
        break missingId;
      }

      id = R.id.lin_work_type;
      LinearLayout linWorkType = rootView.findViewById(id);
      if (linWorkType == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = rootView.findViewById(id);
      if (tvWorkName == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // Reached only when img_gou, lin_work_type, tv_work_name and tv_work_time were all found.
      return new ItemSelectWorkTimeBinding((LinearLayout) rootView, imgGou, linWorkType, tvWorkName,
          tvWorkTime);
    }
    // If lin_work_type is the first absent view, id is R.id.lin_work_type at the break, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
