/*
 * Binds dialog_remove_blacklist: a LinearLayout root with a close icon, an AppCursorEditText for a
 * reason, left and right touch-alpha buttons, a title and a plain View. bind finds the six
 * children in declaration order and builds the holder only if all of them exist. inflate just
 * creates the tree, attaches it if asked, and calls bind. Readers use the public fields, and
 * getRoot returns the LinearLayout for display.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.AppCursorEditText;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class DialogRemoveBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  @NonNull
  public final AppCursorEditText etReason;

  @NonNull
  public final TextViewTouchChangeAlpha tvLeft;

  @NonNull
  public final TextViewTouchChangeAlpha tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up by the id R.id.view and kept only as a generic View, so nothing type-specific is
   * assumed about it.
   */
  @NonNull
  public final View view;

  private DialogRemoveBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull AppCursorEditText etReason,
      @NonNull TextViewTouchChangeAlpha tvLeft, @NonNull TextViewTouchChangeAlpha tvRight,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.etReason = etReason;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is honoured by addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_remove_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveBlacklistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every findViewById, so after a break it names exactly the lookup
    // that returned null. For example, if only tv_right is missing, close_icon, et_reason and
    // tv_left are found and the message reports tv_right.
    missingId: {
      id = R.id.close_icon;
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.et_reason;
      AppCursorEditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextViewTouchChangeAlpha tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextViewTouchChangeAlpha tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails at this cast with ClassCastException.
      return new DialogRemoveBlacklistBinding((LinearLayout) rootView, closeIcon, etReason, tvLeft,
          tvRight, tvTitle, view);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
