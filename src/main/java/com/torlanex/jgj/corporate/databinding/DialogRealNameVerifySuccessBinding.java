/*
 * Binds the dialog_real_name_verify_success layout, whose LinearLayout root holds one touch-alpha
 * text view, tvGotIt. Both inflate overloads end in bind, which returns a binding only when that
 * view is present.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogRealNameVerifySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha tvGotIt;

  private DialogRealNameVerifySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha tvGotIt) {
    this.rootView = rootView;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout params are not taken from any container.
   */
  @NonNull
  public static DialogRealNameVerifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind gets the layout root; attaching afterwards needs a non-null
   * parent.
   */
  @NonNull
  public static DialogRealNameVerifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_real_name_verify_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the missingId block can fail only on tv_got_it. The found view must be a
   * com.dortario.widget TextViewTouchChangeAlpha, or the assignment throws ClassCastException.
   */
  @NonNull
  public static DialogRealNameVerifySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_got_it;
      TextViewTouchChangeAlpha tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      return new DialogRealNameVerifySuccessBinding((LinearLayout) rootView, tvGotIt);
    }
    // Reached only when tv_got_it is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
