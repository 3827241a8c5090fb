/*
 * Binds the single_bottom_notitle_dialog layout: a LinearLayout root with a touch-alpha text view
 * and a plain content TextView. inflate produces the tree, and bind looks up single_text before
 * tv_content, returning a binding only when both exist.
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
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class SingleBottomNotitleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha singleText;

  @NonNull
  public final TextView tvContent;

  private SingleBottomNotitleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha singleText, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.singleText = singleText;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBottomNotitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBottomNotitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent only for layout params; adding it to parent is left to the
    // attachToParent check, so the binding can be built either way.
    View root = inflater.inflate(R.layout.single_bottom_notitle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBottomNotitleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message only: if both views are absent, the error names single_text,
    // since its lookup runs and breaks first.
    missingId: {
      id = R.id.single_text;
      TextViewTouchChangeAlpha singleText = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (singleText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast ties this binding to a LinearLayout root; bind called on another kind of
      // view throws ClassCastException after both lookups pass.
      return new SingleBottomNotitleDialogBinding((LinearLayout) rootView, singleText, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
