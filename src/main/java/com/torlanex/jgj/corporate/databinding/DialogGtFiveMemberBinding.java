/*
 * Wraps the dialog_gt_five_member layout as a LinearLayout root with one text view and one button.
 * bind builds the binding once both IDs resolve, and the inflate overloads inflate the layout and
 * then call bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogGtFiveMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button redBtn;

  private DialogGtFiveMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull Button redBtn) {
    this.rootView = rootView;
    this.content = content;
    this.redBtn = redBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGtFiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGtFiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is true it is added here,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gt_five_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGtFiveMemberBinding bind(@NonNull View rootView) {
    int id;
    // content is looked up before redBtn, so when both are missing only content is reported.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.redBtn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogGtFiveMemberBinding((LinearLayout) rootView, content, redBtn);
    }
    // Turns the failing int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
