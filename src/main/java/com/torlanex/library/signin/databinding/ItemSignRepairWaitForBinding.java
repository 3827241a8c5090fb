/*
 * Holds typed references to the views of the item_sign_repair_wait_for layout: imgHead and three
 * TextViews, tvDate, tvDay and tvName. inflate creates the tree and passes it to bind, and bind
 * may also be called on a tree built elsewhere. bind looks up each child by id, and the
 * constructor only stores the results, keeping the root as a ConstraintLayout for getRoot.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.base.custom.RoundeImageHashCodeTextLayout;
import com.torlanex.library.signin.R;

public final class ItemSignRepairWaitForBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  private ItemSignRepairWaitForBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgHead, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignRepairWaitForBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and is attached nowhere; the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignRepairWaitForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached at this step, even when a parent is given. attachToParent
    // triggers a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_repair_wait_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignRepairWaitForBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's id.
    int id;
    missingId: {
      // Checks run in the order imgHead, tvDate, tvDay, tvName, and the first one not found is the
      // one named in the exception.
      id = R.id.img_head;
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type shows up
      // as a ClassCastException here rather than as a missing view.
      return new ItemSignRepairWaitForBinding((ConstraintLayout) rootView, imgHead, tvDate, tvDay,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
