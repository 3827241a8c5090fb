/*
 * Inflates or binds the dialog_no_register layout, whose LinearLayout root holds a Button and a
 * TextView. inflate hands the root to bind, which finds both children by id. If either is absent,
 * bind throws and names the missing id.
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

public final class DialogNoRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView tvContent;

  private DialogNoRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.close = close;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand through addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static DialogNoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If close is found but tv_content is not, id has already been reassigned to R.id.tv_content,
    // so that is the name reported. If close is missing, tv_content is never looked up.
    missingId: {
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogNoRegisterBinding((LinearLayout) rootView, close, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
