/*
 * Binds the item_type_of_work layout, rooted at a RelativeLayout, to its LinearLayout lin_gou and
 * TextView wtype. Both inflate overloads create the tree and pass it to bind. bind resolves the
 * two children by id in that order and throws, naming the first one that is missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemTypeOfWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linGou;

  @NonNull
  public final TextView wtype;

  private ItemTypeOfWorkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linGou,
      @NonNull TextView wtype) {
    this.rootView = rootView;
    this.linGou = linGou;
    this.wtype = wtype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeOfWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeOfWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_type_of_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeOfWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_gou;
      LinearLayout linGou = (LinearLayout) rootView.findViewById(id);
      if (linGou == null) {
        break missingId;
      }

      id = R.id.wtype;
      TextView wtype = (TextView) rootView.findViewById(id);
      if (wtype == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A wrong root type therefore shows up as
      // a ClassCastException, while a missing child shows up as the NullPointerException below.
      return new ItemTypeOfWorkBinding((RelativeLayout) rootView, linGou, wtype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
