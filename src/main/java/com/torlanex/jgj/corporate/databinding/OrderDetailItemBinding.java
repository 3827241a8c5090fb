/*
 * Binds the order_detail_item layout: a LinearLayout root plus copyText, name and value. These are
 * looked up by ID in bind, which is reached through either inflate method or called directly on an
 * existing tree. The binding exists only if all three views are found, so its public fields are
 * never null.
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

public final class OrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha copyText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private OrderDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha copyText, @NonNull TextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attaching is a separate addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Checks copyText, then name, then value; if copyText is found but name is missing, id is left
    // at R.id.name and the message reports that name.
    missingId: {
      id = R.id.copyText;
      TextViewTouchChangeAlpha copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise the cast throws ClassCastException.
      return new OrderDetailItemBinding((LinearLayout) rootView, copyText, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
