/*
 * Gives typed handles to the views of the dialog_del_member_info layout: its LinearLayout root,
 * two text views, two touch-alpha text views and one plain view. Both inflate overloads end in
 * bind, which looks up every required ID under the root and either builds an instance or throws. A
 * returned binding therefore always has all six fields set. Callers that already hold an inflated
 * view can call bind directly.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogDelMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextViewTouchChangeAlpha tvCancel;

  @NonNull
  public final TextViewTouchChangeAlpha tvConfirm;

  @NonNull
  public final View view;

  private DialogDelMemberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView titleText,
      @NonNull TextViewTouchChangeAlpha tvCancel, @NonNull TextViewTouchChangeAlpha tvConfirm,
      @NonNull View view) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogDelMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching
    // happens on the next lines. A true attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_del_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelMemberInfoBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so a break leaves it on the missing one. If contentText and
    // titleText resolve but tv_cancel does not, the message names tv_cancel, and the later IDs are
    // never checked.
    missingId: {
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextViewTouchChangeAlpha tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextViewTouchChangeAlpha tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not itself a
      // LinearLayout.
      return new DialogDelMemberInfoBinding((LinearLayout) rootView, contentText, titleText,
          tvCancel, tvConfirm, view);
    }
    // getResourceName yields the full package:type/entry name that goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
