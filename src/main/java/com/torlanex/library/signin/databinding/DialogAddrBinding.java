/*
 * Binds the dialog_addr layout, a ConstraintLayout root holding a title, a name input, a close
 * image and a button, to typed fields. inflate creates the tree and calls bind. bind resolves the
 * four children in order and constructs the binding only when all of them exist.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.base.custom.ContainsEmojiEditText;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;
import com.torlanex.library.signin.R;

public final class DialogAddrBinding implements ViewBinding {

  /**
   * The only root field here, and it is private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRed;

  @NonNull
  public final ContainsEmojiEditText editProname;

  @NonNull
  public final ImageViewTouchChangeAlpha imgClose;

  @NonNull
  public final TextView txtProTitle;

  private DialogAddrBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRed,
      @NonNull ContainsEmojiEditText editProname, @NonNull ImageViewTouchChangeAlpha imgClose,
      @NonNull TextView txtProTitle) {
    this.rootView = rootView;
    this.btnRed = btnRed;
    this.editProname = editProname;
    this.imgClose = imgClose;
    this.txtProTitle = txtProTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.dialog_addr, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddrBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks to the error path with id set to the ID that failed.
    missingId: {
      id = R.id.btn_red;
      Button btnRed = rootView.findViewById(id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.edit_proname;
      ContainsEmojiEditText editProname = rootView.findViewById(id);
      if (editProname == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageViewTouchChangeAlpha imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_pro_title;
      TextView txtProTitle = rootView.findViewById(id);
      if (txtProTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root fails after the four lookups
      // have passed.
      return new DialogAddrBinding((ConstraintLayout) rootView, btnRed, editProname, imgClose,
          txtProTitle);
    }
    // For example, if img_close is missing, id is R.id.img_close and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
