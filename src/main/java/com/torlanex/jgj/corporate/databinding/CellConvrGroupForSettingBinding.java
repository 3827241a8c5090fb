/*
 * Binds the cell_convr_group_for_setting layout, a RelativeLayout root holding an ImageButton with
 * id ib_handle and a TextView with id tv_name. Both inflate overloads inflate detached and call
 * bind. bind searches ib_handle first and tv_name second. It returns a binding only when both
 * exist and otherwise throws a NullPointerException naming the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class CellConvrGroupForSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibHandle;

  @NonNull
  public final TextView tvName;

  private CellConvrGroupForSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibHandle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ibHandle = ibHandle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellConvrGroupForSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellConvrGroupForSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted here as long as attachToParent is false; with true, the following
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.cell_convr_group_for_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellConvrGroupForSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ib_handle;
      ImageButton ibHandle = rootView.findViewById(id);
      if (ibHandle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the return type of getRoot, so a root of
      // another class fails with ClassCastException.
      return new CellConvrGroupForSettingBinding((RelativeLayout) rootView, ibHandle, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
