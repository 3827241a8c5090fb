/*
 * Gives typed access to the un_deal_source_title layout: a LinearLayout root and one TextView
 * bound as usernamePhone from R.id.username_phone. inflate creates the layout and adds it to the
 * parent only when attachToParent is true. It then passes the root to bind, which throws naming
 * the id if the TextView is absent.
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

public final class UnDealSourceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView usernamePhone;

  private UnDealSourceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView usernamePhone) {
    this.rootView = rootView;
    this.usernamePhone = usernamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnDealSourceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnDealSourceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.un_deal_source_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnDealSourceTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Renaming username_phone in the layout XML breaks this lookup at build time, since
      // R.id.username_phone would no longer exist.
      id = R.id.username_phone;
      TextView usernamePhone = rootView.findViewById(id);
      if (usernamePhone == null) {
        break missingId;
      }

      // getRoot later returns this same cast view, so the binding's root and the argument to bind
      // are one object.
      return new UnDealSourceTitleBinding((LinearLayout) rootView, usernamePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
