/*
 * Binds the item_telephone_book_group_manage layout, a LinearLayout holding delete, modify and
 * name text views. inflate produces the tree and hands it to bind. bind verifies all three
 * children before the constructor stores them for callers to use through the public fields.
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

public final class ItemTelephoneBookGroupManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  private ItemTelephoneBookGroupManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDel, @NonNull TextView tvModify, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvModify = tvModify;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelephoneBookGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelephoneBookGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The addView below attaches the view when
    // attachToParent is true, and a null parent there throws.
    View root = inflater.inflate(R.layout.item_telephone_book_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelephoneBookGroupManageBinding bind(@NonNull View rootView) {
    int id;
    // Checks run tv_del, tv_modify, tv_name. Whichever returns null first leaves its id in place
    // for the error message.
    missingId: {
      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTelephoneBookGroupManageBinding((LinearLayout) rootView, tvDel, tvModify,
          tvName);
    }
    // The resource name of that id is added to the message before the NullPointerException is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
