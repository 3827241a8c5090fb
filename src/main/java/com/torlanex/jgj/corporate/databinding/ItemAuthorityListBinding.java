/*
 * Binds a ConstraintLayout-rooted layout to four children: a RoundedImageView, an ImageView and
 * two TextViews. inflate creates the view from R.layout.item_authority_list and calls bind. bind
 * looks up the children in the order the fields are declared. The instance exists only once every
 * child has been found; otherwise bind throws a NullPointerException naming the missing id.
 * Callers update the row through the fields and place it on screen through getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.jz.common.widget.roundImage.RoundedImageView;

public final class ItemAuthorityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvAuthorityDesc;

  @NonNull
  public final TextView tvAuthorityName;

  private ItemAuthorityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull ImageView ivSwitch,
      @NonNull TextView tvAuthorityDesc, @NonNull TextView tvAuthorityName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSwitch = ivSwitch;
    this.tvAuthorityDesc = tvAuthorityDesc;
    this.tvAuthorityName = tvAuthorityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's layout params from the layout file are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_authority_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so the two must be used together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorityListBinding bind(@NonNull View rootView) {
    int id;
    // The four checks share one id variable; each check overwrites it before searching, and a
    // break carries the current value out of the block.
    missingId: {
      id = R.id.iv_icon;
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      // For example, when iv_icon and iv_switch exist but tv_authority_desc does not, id becomes
      // R.id.tv_authority_desc, the block exits, and tv_authority_name is skipped.
      id = R.id.tv_authority_desc;
      TextView tvAuthorityDesc = rootView.findViewById(id);
      if (tvAuthorityDesc == null) {
        break missingId;
      }

      id = R.id.tv_authority_name;
      TextView tvAuthorityName = rootView.findViewById(id);
      if (tvAuthorityName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the inflated top element is not a
      // ConstraintLayout.
      return new ItemAuthorityListBinding((ConstraintLayout) rootView, ivIcon, ivSwitch,
          tvAuthorityDesc, tvAuthorityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
