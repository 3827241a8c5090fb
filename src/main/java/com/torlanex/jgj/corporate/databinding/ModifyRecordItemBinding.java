/*
 * Binds the modify_record_item layout, whose root is a ConstraintLayout, to typed fields for its
 * date, divider4 and record children. The inflate overloads create the tree and pass its root to
 * bind, and bind can also be called on a tree inflated elsewhere. A missing child causes a
 * NullPointerException naming the first id not found, checked in the order date, divider4, record.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ModifyRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView record;

  private ModifyRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull View divider4, @NonNull TextView record) {
    this.rootView = rootView;
    this.date = date;
    this.divider4 = divider4;
    this.record = record;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout root, then attaches it
    // below only if asked.
    View root = inflater.inflate(R.layout.modify_record_item, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyRecordItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently sought; for example, if divider4 is absent the break leaves it as
    // R.id.divider4, and the message names that resource.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ModifyRecordItemBinding((ConstraintLayout) rootView, date, divider4, record);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
