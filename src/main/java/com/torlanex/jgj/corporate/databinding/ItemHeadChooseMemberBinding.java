/*
 * Binds the groupName TextView and the seletedImage ImageView of item_head_choose_member under a
 * LinearLayout root. The inflate overloads produce the view tree and pass it to bind, which
 * resolves each child by ID in a fixed order. The binding is built only when both are found and
 * the root is a LinearLayout; otherwise an exception is thrown.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

@SuppressWarnings("NullableProblems")
public final class ItemHeadChooseMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView seletedImage;

  private ItemHeadChooseMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView groupName,
      @NonNull ImageView seletedImage) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.seletedImage = seletedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to supply layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head_choose_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadChooseMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      // This is reached only when groupName was found, so a missing seletedImage sets the reported
      // ID to R.id.seletedImage.
      id = R.id.seletedImage;
      ImageView seletedImage = rootView.findViewById(id);
      if (seletedImage == null) {
        break missingId;
      }

      return new ItemHeadChooseMemberBinding((LinearLayout) rootView, groupName, seletedImage);
    }
    // Turns the failing integer ID into its resource name for the message. This line never runs
    // when all lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
