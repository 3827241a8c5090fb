/*
 * Binds the new_friend_validate_item layout, a FrameLayout root holding four TextViews, a plain
 * View and a RoundeImageHashCodeTextLayout. bind resolves the six child IDs in field order and
 * constructs the binding only when all are present. Otherwise it throws with the first missing
 * ID's resource name. The inflate overloads inflate the root detached, add it to a parent only
 * when attachToParent is true, and delegate to bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

/**
 * Holds the views of {@code new_friend_validate_item.xml} as fields.
 *
 * <p>To get an instance of this class, use {@code NewFriendValidateItemBinding.inflate(...)} or
 * {@code NewFriendValidateItemBinding.bind(...)}.
 *
 * <p>{@link #getRoot()} implements {@link ViewBinding}.
 */
public final class NewFriendValidateItemBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot returns that type rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addBtn;

  /**
   * Declared as plain View, so a view of any type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View itemDiver;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView realName;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final TextView state;

  private NewFriendValidateItemBinding(@NonNull FrameLayout rootView, @NonNull TextView addBtn,
      @NonNull View itemDiver, @NonNull TextView msgText, @NonNull TextView realName,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText, @NonNull TextView state) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.itemDiver = itemDiver;
    this.msgText = msgText;
    this.realName = realName;
    this.roundImageHashText = roundImageHashText;
    this.state = state;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFriendValidateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller is left to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFriendValidateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams at inflation. Attachment happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_friend_validate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFriendValidateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so after a break id is the ID that was
    // missing. If addBtn and state are both absent, addBtn is reported because it is checked
    // first.
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.itemDiver;
      View itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.realName;
      TextView realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // The FrameLayout cast happens after all six lookups. Missing IDs are therefore reported
      // before a wrong root type raises ClassCastException.
      return new NewFriendValidateItemBinding((FrameLayout) rootView, addBtn, itemDiver, msgText,
          realName, roundImageHashText, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
