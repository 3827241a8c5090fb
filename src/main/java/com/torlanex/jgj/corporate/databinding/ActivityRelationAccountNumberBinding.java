/*
 * Holds typed references to the views of the activity_relation_account_number layout, whose root
 * is a LinearLayout. The inflate methods build the tree and pass its root to bind. bind looks up
 * seven child views by id in a fixed order. It returns a binding when every lookup succeeds and
 * throws a NullPointerException naming the first missing id otherwise. The fields are final, so a
 * binding always refers to the same views.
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

public final class ActivityRelationAccountNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final View itemDiver;

  @NonNull
  public final TextView menu;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvStateWechat;

  private ActivityRelationAccountNumberBinding(@NonNull LinearLayout rootView,
      @NonNull View background, @NonNull ImageView clickIcon, @NonNull ImageView imgWechat,
      @NonNull View itemDiver, @NonNull TextView menu, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvStateWechat) {
    this.rootView = rootView;
    this.background = background;
    this.clickIcon = clickIcon;
    this.imgWechat = imgWechat;
    this.itemDiver = itemDiver;
    this.menu = menu;
    this.rootLayout = rootLayout;
    this.tvStateWechat = tvStateWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than the parent; attaching, when asked
    // for, happens by hand below.
    View root = inflater.inflate(R.layout.activity_relation_account_number, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationAccountNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Plain View children such as background and itemDiver are required too; a missing one stops
      // binding just like a typed widget would.
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clickIcon;
      ImageView clickIcon = rootView.findViewById(id);
      if (clickIcon == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = rootView.findViewById(id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.itemDiver;
      View itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // findViewById also matches the root itself. If the root carries the rootLayout id, this
      // field holds the same object as rootView.
      id = R.id.rootLayout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_state_wechat;
      TextView tvStateWechat = rootView.findViewById(id);
      if (tvStateWechat == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The root is cast here, so a root of another
      // type throws ClassCastException.
      return new ActivityRelationAccountNumberBinding((LinearLayout) rootView, background,
          clickIcon, imgWechat, itemDiver, menu, rootLayout, tvStateWechat);
    }
    // The id of the failed step becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
