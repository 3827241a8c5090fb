/*
 * Binds the cloud_expire_dialog layout. bind looks up two TextViewTouchChangeAlpha views and two
 * plain TextViews under a LinearLayout root and stores them, and both inflate overloads end in
 * bind. A missing id ends the lookups and is reported by its resource name in a
 * NullPointerException.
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

public final class CloudExpireDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must use a TextViewTouchChangeAlpha here, as it must for nowReNewText. The other
   * two text fields accept any TextView or subclass.
   */
  @NonNull
  public final TextViewTouchChangeAlpha degradeFreeVersionText;

  @NonNull
  public final TextView expireTipsText;

  @NonNull
  public final TextViewTouchChangeAlpha nowReNewText;

  @NonNull
  public final TextView proName;

  private CloudExpireDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha degradeFreeVersionText,
      @NonNull TextView expireTipsText, @NonNull TextViewTouchChangeAlpha nowReNewText,
      @NonNull TextView proName) {
    this.rootView = rootView;
    this.degradeFreeVersionText = degradeFreeVersionText;
    this.expireTipsText = expireTipsText;
    this.nowReNewText = nowReNewText;
    this.proName = proName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudExpireDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudExpireDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only. attachToParent decides whether addView follows, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.cloud_expire_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudExpireDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The four ids are checked in this order, so the message names the earliest one that is
      // missing.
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

      // The cast happens only after all four views are found. A root of another type throws
      // ClassCastException.
      return new CloudExpireDialogBinding((LinearLayout) rootView, degradeFreeVersionText,
          expireTipsText, nowReNewText, proName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
