/*
 * Exposes the dialog_gt_five_member_free layout as a LinearLayout root with typed child fields.
 * Either inflate overload inflates the layout without attaching it, optionally adds it to a
 * parent, then passes it to bind. bind looks up degradeFreeVersionText, expireTipsText,
 * nowReNewText, proName and tipsTitleText in that order. It returns a binding only if none of them
 * is null.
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

/**
 * Binding for dialog_gt_five_member_free with five required views. The two touch-alpha widgets
 * come from com.dortario.widget, and the layout must use that exact class for both.
 */
public final class DialogGtFiveMemberFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha degradeFreeVersionText;

  @NonNull
  public final TextView expireTipsText;

  @NonNull
  public final TextViewTouchChangeAlpha nowReNewText;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView tipsTitleText;

  private DialogGtFiveMemberFreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha degradeFreeVersionText,
      @NonNull TextView expireTipsText, @NonNull TextViewTouchChangeAlpha nowReNewText,
      @NonNull TextView proName, @NonNull TextView tipsTitleText) {
    this.rootView = rootView;
    this.degradeFreeVersionText = degradeFreeVersionText;
    this.expireTipsText = expireTipsText;
    this.nowReNewText = nowReNewText;
    this.proName = proName;
    this.tipsTitleText = tipsTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, already typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogGtFiveMemberFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGtFiveMemberFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent on the next lines, so
    // parent must then be non-null. When it is false, the root stays detached for the caller to
    // place.
    View root = inflater.inflate(R.layout.dialog_gt_five_member_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGtFiveMemberFreeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw with id left on the ID that failed. For example, a
    // layout missing both nowReNewText and proName reports nowReNewText, because it is checked
    // first.
    missingId: {
      id = R.id.degradeFreeVersionText;
      TextViewTouchChangeAlpha degradeFreeVersionText = rootView.findViewById(id);
      if (degradeFreeVersionText == null) {
        break missingId;
      }

      id = R.id.expireTipsText;
      TextView expireTipsText = rootView.findViewById(id);
      if (expireTipsText == null) {
        break missingId;
      }

      id = R.id.nowReNewText;
      TextViewTouchChangeAlpha nowReNewText = rootView.findViewById(id);
      if (nowReNewText == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.tipsTitleText;
      TextView tipsTitleText = rootView.findViewById(id);
      if (tipsTitleText == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogGtFiveMemberFreeBinding((LinearLayout) rootView, degradeFreeVersionText,
          expireTipsText, nowReNewText, proName, tipsTitleText);
    }
    // getResourceName turns the int ID into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
