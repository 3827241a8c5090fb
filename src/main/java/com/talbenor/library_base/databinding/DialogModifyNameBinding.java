/*
 * Wraps the dialog_modify_name layout: inflate creates the view tree and passes it to bind, which
 * looks up five child views by id and keeps them in final fields together with the CardView root.
 * Callers reach the children through the public fields and hand getRoot to whatever shows the
 * dialog. Instances are made only through bind, so every field holds a view that was actually
 * found.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.ClearEmojEditText;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class DialogModifyNameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomDividerLine;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  @NonNull
  public final ClearEmojEditText etContent;

  @NonNull
  public final TextViewTouchChangeAlpha tvSave;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogModifyNameBinding(@NonNull CardView rootView, @NonNull View bottomDividerLine,
      @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull ClearEmojEditText etContent,
      @NonNull TextViewTouchChangeAlpha tvSave, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.bottomDividerLine = bottomDividerLine;
    this.closeIcon = closeIcon;
    this.etContent = etContent;
    this.tvSave = tvSave;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the inflated view itself as
    // the value passed to bind. A non-null parent still supplies layout params. attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was missing. For
    // example, if close_icon is absent, id holds R.id.close_icon and et_content, tv_save and
    // tv_title_dialog are never searched.
    missingId: {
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

      id = R.id.tv_save;
      TextViewTouchChangeAlpha tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here instead of the missing-view exception.
      return new DialogModifyNameBinding((CardView) rootView, bottomDividerLine, closeIcon,
          etContent, tvSave, tvTitleDialog);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the exception
    // message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
