/*
 * Wraps a LinearLayout row holding three TextViews and a RoundeImageHashCodeTextLayout as typed,
 * final fields. Inflate creates the row and passes it to bind. Bind checks four ids in turn, then
 * either builds the wrapper or throws for the first one it cannot find.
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

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemReadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final RoundeImageHashCodeTextLayout headPic;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView telph;

  private ItemReadListBinding(@NonNull LinearLayout rootView, @NonNull TextView firstName,
      @NonNull RoundeImageHashCodeTextLayout headPic, @NonNull TextView name,
      @NonNull TextView telph) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.headPic = headPic;
    this.name = name;
    this.telph = telph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the row's layout params unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the row itself for bind, while the parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_read_list, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadListBinding bind(@NonNull View rootView) {
    // Keeps the id of the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Id tracks the lookup in progress; if first_name and head_pic are found but name is not, id
      // equals R.id.name at the break, and the exception names id/name.
      id = R.id.first_name;
      TextView firstName = rootView.findViewById(R.id.first_name);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.head_pic;
      RoundeImageHashCodeTextLayout headPic = rootView.findViewById(R.id.head_pic);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.telph;
      TextView telph = rootView.findViewById(R.id.telph);
      if (telph == null) {
        break missingId;
      }

      // Both the cast and the constructor require a LinearLayout root; any other root type throws
      // ClassCastException here.
      return new ItemReadListBinding((LinearLayout) rootView, firstName, headPic, name, telph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
