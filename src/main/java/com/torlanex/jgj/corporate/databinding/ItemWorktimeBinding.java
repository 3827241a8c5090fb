/*
 * Binds the item_worktime layout, whose RelativeLayout root holds a nested RelativeLayout rea and
 * two TextViews, tvHour and tvName. inflate builds the view tree and hands it to bind, which looks
 * up each child in a fixed order and builds the holder only when all three are found. Callers then
 * read the public fields directly instead of repeating findViewById.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemWorktimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rea;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvName;

  private ItemWorktimeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rea,
      @NonNull TextView tvHour, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rea = rea;
    this.tvHour = tvHour;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_worktime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktimeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // The checks run rea, tv_hour, tv_name in that order, so when several views are missing, id
    // holds the first one that failed and only that name is reported.
    missingId: {
      id = R.id.rea;
      RelativeLayout rea = rootView.findViewById(id);
      if (rea == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so it must itself be a RelativeLayout.
      return new ItemWorktimeBinding((RelativeLayout) rootView, rea, tvHour, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
