/*
 * Holds direct references to the five child views of the item_choose_contact_adapter layout, so
 * callers read them as fields instead of repeating lookups. Both inflate overloads end in bind.
 * Bind resolves each child by id in a fixed order and builds the holder only once all five are
 * found; otherwise it throws, naming the first missing id. The root is kept private and returned
 * by getRoot, typed as ConstraintLayout because bind casts the inflated root to that type.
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

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemChooseContactAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final View viewRight;

  /**
   * Private, so every instance comes out of bind, which has already checked each view against
   * null.
   */
  private ItemChooseContactAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout ivAvatar, @NonNull TextView tvName,
      @NonNull TextView tvPost, @NonNull TextView tvTelephone, @NonNull View viewRight) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvTelephone = tvTelephone;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so root layout attributes that need a parent's
   * LayoutParams are not applied.
   */
  @NonNull
  public static ItemChooseContactAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseContactAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters while the returned view
    // stays the layout's own root, which bind needs; attachToParent true expects a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_choose_contact_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseContactAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundeImageHashCodeTextLayout ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemChooseContactAdapterBinding((ConstraintLayout) rootView, ivAvatar, tvName,
          tvPost, tvTelephone, viewRight);
    }
    // id still holds the failed lookup, so with both tv_post and tv_telephone absent the message
    // names tv_post, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
