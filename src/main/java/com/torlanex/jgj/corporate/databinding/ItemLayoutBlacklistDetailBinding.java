/*
 * Holds typed references to the reason, time and user text views of the blacklist-detail item
 * layout, rooted in a LinearLayout. Callers get an instance from either inflate overload or from
 * bind on an existing tree. Its fields are final, so an instance always refers to the views found
 * at bind time.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemLayoutBlacklistDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvReason;

  public final TextView tvTime;

  public final TextView tvUser;

  private ItemLayoutBlacklistDetailBinding(LinearLayout rootView, TextView tvReason, TextView tvTime,
      TextView tvUser) {
    this.rootView = rootView;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLayoutBlacklistDetailBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and with attaching off, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ItemLayoutBlacklistDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached so the returned view is this item's root, not the parent.
    View root = inflater.inflate(R.layout.item_layout_blacklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLayoutBlacklistDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout lacking every child reports tv_reason.
      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is cast only after all three text views are found.
      return new ItemLayoutBlacklistDetailBinding((LinearLayout) rootView, tvReason, tvTime, tvUser);
    }
    // Example: with tv_reason and tv_time present but tv_user absent, id holds R.id.tv_user and
    // its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
