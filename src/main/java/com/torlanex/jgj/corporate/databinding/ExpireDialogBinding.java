/*
 * Binds the five views of the expire_dialog layout to final fields under a LinearLayout root.
 * inflate builds the tree and passes its root to bind, which looks up each id in order and throws
 * a NullPointerException naming the first missing one. If none is missing, bind calls the private
 * constructor, which only stores the references.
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

public final class ExpireDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and nowReNewText are TextViewTouchChangeAlpha rather than TextView, so a view of
   * another class under either id fails the cast in bind with ClassCastException.
   */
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

  private ExpireDialogBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ExpireDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpireDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the inflated view; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.expire_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpireDialogBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when all five lookups have found a view; the root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ExpireDialogBinding((LinearLayout) rootView, degradeFreeVersionText, expireTipsText,
          nowReNewText, proName, tipsTitleText);
    }
    // id still holds the id of the failed lookup, for example R.id.nowReNewText when the first two
    // views were found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
