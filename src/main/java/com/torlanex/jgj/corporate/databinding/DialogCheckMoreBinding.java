/*
 * Gives typed access to the views of the dialog_check_more layout, whose root is a RelativeLayout.
 * inflate creates the layout and passes its root to bind. bind finds five child views by ID and
 * throws on the first one that is absent, so every constructed binding holds non-null, unchanging
 * references.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogCheckMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set from a lookup that bind verified as non-null.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View view1;

  private DialogCheckMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDel, @NonNull TextView tvEdit, @NonNull TextView tvShare,
      @NonNull View view1) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvShare = tvShare;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root lacks container layout parameters until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root. Attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckMoreBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw below. Only a full set of five views reaches the return.
    missingId: {
      // Lookups stop at the first null in this order, so with tv_del and view_1 both missing, only
      // R.id.tv_del is reported.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, and any other root type
      // throws ClassCastException here.
      return new DialogCheckMoreBinding((RelativeLayout) rootView, tvCancel, tvDel, tvEdit, tvShare,
          view1);
    }
    // id still holds the failed ID, and getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
