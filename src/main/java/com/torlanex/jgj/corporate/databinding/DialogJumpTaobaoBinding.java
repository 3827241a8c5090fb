/*
 * Binds its dialog layout, whose root is a ConstraintLayout rather than a LinearLayout, to four
 * text views and one image view. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the five IDs in order and builds the binding only when all of them are
 * found.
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

public final class DialogJumpTaobaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bg;

  @NonNull
  public final TextView dialogSave;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView sa;

  @NonNull
  public final TextView saText;

  private DialogJumpTaobaoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bg,
      @NonNull TextView dialogSave, @NonNull ImageView logo, @NonNull TextView sa,
      @NonNull TextView saText) {
    this.rootView = rootView;
    this.bg = bg;
    this.dialogSave = dialogSave;
    this.logo = logo;
    this.sa = sa;
    this.saText = saText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is typed as a ConstraintLayout, so callers can use ConstraintLayout methods on it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogJumpTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_jump_taobao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpTaobaoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the first missing ID. If bg,
    // dialog_save and logo resolve but sa does not, sa is reported and sa_text is never checked.
    missingId: {
      id = R.id.bg;
      TextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.dialog_save;
      TextView dialogSave = rootView.findViewById(id);
      if (dialogSave == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.sa;
      TextView sa = rootView.findViewById(id);
      if (sa == null) {
        break missingId;
      }

      id = R.id.sa_text;
      TextView saText = rootView.findViewById(id);
      if (saText == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DialogJumpTaobaoBinding((ConstraintLayout) rootView, bg, dialogSave, logo, sa,
          saText);
    }
    // The missing ID is reported by its package:type/entry resource name rather than its raw int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
