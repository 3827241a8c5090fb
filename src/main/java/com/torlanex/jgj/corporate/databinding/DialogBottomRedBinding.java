/*
 * Binds the dialog_bottom_red layout, a LinearLayout root holding a close image from
 * com.dortario.widget, a Button and a TextView. Both inflate overloads end in bind, which resolves
 * closeIcon, redBtn and tv_content and throws naming the first missing id.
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

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogBottomRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the com.dortario.widget ImageViewTouchChangeAlpha, while DialogApprovalInputReasonBinding
   * binds a class of the same name from the library package, so the two layouts cannot swap this
   * view.
   */
  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  @NonNull
  public final Button redBtn;

  @NonNull
  public final TextView tvContent;

  private DialogBottomRedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull Button redBtn,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.redBtn = redBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root for bind; parent, if given, only supplies layout
    // params before the optional addView.
    View root = inflater.inflate(R.layout.dialog_bottom_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is closeIcon, not close_icon as in the approval dialog, so the layout must declare
      // this exact name.
      id = R.id.closeIcon;
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.redBtn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogBottomRedBinding((LinearLayout) rootView, closeIcon, redBtn, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
