/*
 * Gives typed access to the card layout whose root is a CardView holding an image view and two
 * text views for a main and a secondary message. inflate creates the tree, optionally adds it to a
 * parent, and passes it to bind. bind resolves the three children in field order and throws if any
 * is absent, so a returned binding always has every field set.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldCardSlightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * 图片
   */
  @NonNull
  public final AppCompatImageView ivMode;

  /**
   * 消息
   */
  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * 次消息
   */
  @NonNull
  public final AppCompatTextView tvSubMessage;

  private ScaffoldCardSlightBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivMode, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvSubMessage) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldCardSlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached card with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldCardSlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView below when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.scaffold_card_slight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldCardSlightBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so the shared exception path after the block
    // reports exactly which of iv_mode, tv_message or tv_sub_message was missing.
    missingId: {
      id = R.id.iv_mode;
      AppCompatImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sub_message;
      AppCompatTextView tvSubMessage = rootView.findViewById(id);
      if (tvSubMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a CardView
      // and throws ClassCastException otherwise.
      return new ScaffoldCardSlightBinding((CardView) rootView, ivMode, tvMessage, tvSubMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
