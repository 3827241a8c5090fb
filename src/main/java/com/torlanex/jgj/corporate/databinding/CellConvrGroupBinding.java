/*
 * Binds the cell_convr_group layout, a LinearLayout root holding one TextView with id
 * tv_group_name. inflate creates it detached, attaches it only on request and calls bind. bind
 * returns a binding when the TextView is found and throws a NullPointerException naming
 * tv_group_name when it is not.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class CellConvrGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  private CellConvrGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellConvrGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the attach flag is false, so the root is returned unattached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellConvrGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_convr_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellConvrGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding any other root class fails with
      // ClassCastException even if the TextView exists.
      return new CellConvrGroupBinding((LinearLayout) rootView, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
