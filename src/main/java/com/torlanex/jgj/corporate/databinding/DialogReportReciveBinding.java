/*
 * Binds the dialog_report_recive layout, a LinearLayout root holding a Button and two TextViews.
 * Both inflate overloads hand the inflated root to bind, which looks up btn_confirm, content and
 * title in that order and throws on the first one absent.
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

public final class DialogReportReciveBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; a different root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private DialogReportReciveBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is built without layout params from a container.
   */
  @NonNull
  public static DialogReportReciveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached so bind gets the layout root; addView runs afterwards only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static DialogReportReciveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_recive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup so it survives the break and names the missing view.
   * btnConfirm must be a Button or subclass in the layout, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public static DialogReportReciveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogReportReciveBinding((LinearLayout) rootView, btnConfirm, content, title);
    }
    // Example: if btn_confirm exists but content does not, id is R.id.content here and title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
