/*
 * Holds typed references to the views of the item_synch_pro_list layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up close_sync_btn, divider and
 * pro_name in that order. bind either builds the holder or throws naming the first id it could not
 * find, so a holder never carries a null view.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemSynchProListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha closeSyncBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView proName;

  private ItemSynchProListBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha closeSyncBtn, @NonNull View divider,
      @NonNull TextView proName) {
    this.rootView = rootView;
    this.closeSyncBtn = closeSyncBtn;
    this.divider = divider;
    this.proName = proName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchProListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params, and the attach
    // happens below with addView. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_synch_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchProListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so breaking out of this block leaves it on the
    // missing one. For example, if divider is absent the message ends in id/divider and pro_name
    // is never searched.
    missingId: {
      id = R.id.close_sync_btn;
      TextViewTouchChangeAlpha closeSyncBtn = rootView.findViewById(id);
      if (closeSyncBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pro_name;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      return new ItemSynchProListBinding((LinearLayout) rootView, closeSyncBtn, divider, proName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
