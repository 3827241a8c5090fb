/*
 * Gives typed access to the two views of the item_modify_group_member_count layout: an EditText
 * and a TextView under a LinearLayout root. inflate inflates the layout and calls bind, which
 * finds ed_left and then tv_left_hint and throws on the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemModifyGroupMemberCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ed_left element must be an EditText or a subclass, because the lookup result is assigned
   * to this type.
   */
  @NonNull
  public final EditText edLeft;

  @NonNull
  public final TextView tvLeftHint;

  private ItemModifyGroupMemberCountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edLeft, @NonNull TextView tvLeftHint) {
    this.rootView = rootView;
    this.edLeft = edLeft;
    this.tvLeftHint = tvLeftHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyGroupMemberCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyGroupMemberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams; attaching is done separately, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_modify_group_member_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyGroupMemberCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if ed_left is found but tv_left_hint is not, the break
    // leaves id at tv_left_hint and that is the name reported.
    missingId: {
      id = R.id.ed_left;
      EditText edLeft = rootView.findViewById(id);
      if (edLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_hint;
      TextView tvLeftHint = rootView.findViewById(id);
      if (tvLeftHint == null) {
        break missingId;
      }

      // The LinearLayout cast follows both lookups, so a root of another type fails with a
      // ClassCastException.
      return new ItemModifyGroupMemberCountBinding((LinearLayout) rootView, edLeft, tvLeftHint);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
