/*
 * Binds the pay_way layout differently from a normally rooted layout. Its only inflate method
 * inflates the layout straight into a required parent and then binds that parent, so the binding's
 * root is the parent, typed as plain View. bind then finds five children anywhere under that root:
 * aliPayIcon, aliPayLayout, payLayout, wxPayIcon and wxPayLayout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class PayWayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView aliPayIcon;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final ImageView wxPayIcon;

  @NonNull
  public final LinearLayout wxPayLayout;

  private PayWayBinding(@NonNull View rootView, @NonNull ImageView aliPayIcon,
      @NonNull LinearLayout aliPayLayout, @NonNull LinearLayout payLayout,
      @NonNull ImageView wxPayIcon, @NonNull LinearLayout wxPayLayout) {
    this.rootView = rootView;
    this.aliPayIcon = aliPayIcon;
    this.aliPayLayout = aliPayLayout;
    this.payLayout = payLayout;
    this.wxPayIcon = wxPayIcon;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it, and it then becomes the root that
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind(parent) searches the
    // parent's whole subtree.
    inflater.inflate(R.layout.pay_way, parent);
    return bind(parent);
  }

  @NonNull
  public static PayWayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.aliPayIcon;
      ImageView aliPayIcon = rootView.findViewById(id);
      if (aliPayIcon == null) {
        break missingId;
      }

      id = R.id.aliPayLayout;
      LinearLayout aliPayLayout = rootView.findViewById(id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.payLayout;
      LinearLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.wxPayIcon;
      ImageView wxPayIcon = rootView.findViewById(id);
      if (wxPayIcon == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      LinearLayout wxPayLayout = rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // No cast here: rootView is stored as given, whatever its view type.
      return new PayWayBinding(rootView, aliPayIcon, aliPayLayout, payLayout, wxPayIcon,
          wxPayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
