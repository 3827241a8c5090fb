/*
 * Holds typed references to the CardView root and ten child views of the
 * dialog_approval_input_reason layout, so callers reach them as fields instead of repeating
 * lookups. Either inflate overload builds the view tree and passes its root to bind, which looks
 * up every child by id and builds the holder only once all of them are found. The constructor is
 * private and every field is final, so a holder stays tied to one view tree for its whole life.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ClearEmojEditText;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class DialogApprovalInputReasonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomDividerLine;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  @NonNull
  public final ClearEmojEditText etContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextViewTouchChangeAlpha tvLeft;

  @NonNull
  public final TextViewTouchChangeAlpha tvRight;

  @NonNull
  public final TextView tvTitleDialog;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what backs
   * the NonNull markers on the fields.
   */
  private DialogApprovalInputReasonBinding(@NonNull CardView rootView, @NonNull View bottomDivider,
      @NonNull View bottomDividerLine, @NonNull ImageViewTouchChangeAlpha closeIcon,
      @NonNull ClearEmojEditText etContent, @NonNull FrameLayout flContent,
      @NonNull LinearLayout linBottom, @NonNull TextView tvHintText,
      @NonNull TextViewTouchChangeAlpha tvLeft, @NonNull TextViewTouchChangeAlpha tvRight,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomDividerLine = bottomDividerLine;
    this.closeIcon = closeIcon;
    this.etContent = etContent;
    this.flContent = flContent;
    this.linBottom = linBottom;
    this.tvHintText = tvHintText;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApprovalInputReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApprovalInputReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always passes attach false, so it returns the new root rather than the
    // parent. The parent is still passed so the root gets layout params for that container.
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_approval_input_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApprovalInputReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view in this order; if et_content and tv_left were both absent, the message would name
    // et_content only.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider_line;
      View bottomDividerLine = rootView.findViewById(id);
      if (bottomDividerLine == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.et_content;
      ClearEmojEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = rootView.findViewById(id);
      if (tvHintText == null) {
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

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a CardView; any other root type throws
      // ClassCastException here even when every child was found.
      return new DialogApprovalInputReasonBinding((CardView) rootView, bottomDivider,
          bottomDividerLine, closeIcon, etContent, flContent, linBottom, tvHintText, tvLeft, tvRight,
          tvTitleDialog);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the error shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
