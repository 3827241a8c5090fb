/*
 * Binds the item_cooperator_list_coopertor_type layout, a LinearLayout root with a single required
 * TextView under tv_name. The inflate overloads end in bind, which looks up that one ID and throws
 * a NullPointerException naming it when it is missing, so a built instance always holds a non-null
 * tvName.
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

public final class ItemCooperatorListCoopertorTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemCooperatorListCoopertorTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCooperatorListCoopertorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and uses the parent only for layout params. Attaching through addView when
   * attachToParent is true needs a non-null parent.
   */
  @NonNull
  public static ItemCooperatorListCoopertorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cooperator_list_coopertor_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCooperatorListCoopertorTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs after the lookup and throws ClassCastException if the top view is not a
      // LinearLayout.
      return new ItemCooperatorListCoopertorTypeBinding((LinearLayout) rootView, tvName);
    }
    // Only a missing tv_name can reach here, so id always holds that ID at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
