/*
 * Binds the dialog_real_name_verify_fail layout, a LinearLayout root with two touch-alpha text
 * views (tvAgain, tvFinish) and one plain TextView. Both inflate overloads end in bind, which
 * checks the three ids in order and throws on the first one it cannot find.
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

public final class DialogRealNameVerifyFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha tvAgain;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextViewTouchChangeAlpha tvFinish;

  /**
   * Only bind calls this, after tvAgain, tvDesc and tvFinish have all been found.
   */
  private DialogRealNameVerifyFailBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha tvAgain, @NonNull TextView tvDesc,
      @NonNull TextViewTouchChangeAlpha tvFinish) {
    this.rootView = rootView;
    this.tvAgain = tvAgain;
    this.tvDesc = tvDesc;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealNameVerifyFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind receives the layout root; if attachToParent is true, parent must
   * be non-null for the later addView.
   */
  @NonNull
  public static DialogRealNameVerifyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_real_name_verify_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the missing view. tvAgain and tvFinish
   * must be com.dortario.widget TextViewTouchChangeAlpha instances, or the typed assignment throws
   * ClassCastException.
   */
  @NonNull
  public static DialogRealNameVerifyFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_again;
      TextViewTouchChangeAlpha tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextViewTouchChangeAlpha tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      return new DialogRealNameVerifyFailBinding((LinearLayout) rootView, tvAgain, tvDesc,
          tvFinish);
    }
    // Example: if tv_again and tv_desc exist but tv_finish does not, id is R.id.tv_finish here and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
