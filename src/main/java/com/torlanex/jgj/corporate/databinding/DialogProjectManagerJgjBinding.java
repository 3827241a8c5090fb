/*
 * Binds the dialog_project_manager_jgj layout: a LinearLayout root holding a close image, three
 * touch-alpha text views (leftBtn, rightBtn, userName), two plain TextViews and a plain View. Both
 * inflate overloads funnel into bind, which checks the seven ids in order and throws on the first
 * one that is absent. A returned binding therefore always has every field filled.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogProjectManagerJgjBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a LinearLayout fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextViewTouchChangeAlpha leftBtn;

  @NonNull
  public final TextViewTouchChangeAlpha rightBtn;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextViewTouchChangeAlpha userName;

  @NonNull
  public final View view;

  /**
   * Reachable only from bind, after all seven lookups have returned non-null views.
   */
  private DialogProjectManagerJgjBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextViewTouchChangeAlpha leftBtn,
      @NonNull TextViewTouchChangeAlpha rightBtn, @NonNull TextView tel, @NonNull TextView tvHint,
      @NonNull TextViewTouchChangeAlpha userName, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.tel = tel;
    this.tvHint = tvHint;
    this.userName = userName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectManagerJgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards, so bind receives the layout's own root and not the
   * parent that an attached inflate would return. A true attachToParent with a null parent fails
   * on addView.
   */
  @NonNull
  public static DialogProjectManagerJgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_project_manager_jgj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, iv_close first, view last; id is assigned before each findViewById
   * so the failing id survives the break out of missingId. leftBtn, rightBtn and userName must be
   * TextViewTouchChangeAlpha instances from com.dortario.widget in the layout, or the typed
   * assignment throws ClassCastException.
   */
  @NonNull
  public static DialogProjectManagerJgjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.left_btn;
      TextViewTouchChangeAlpha leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextViewTouchChangeAlpha rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.userName;
      TextViewTouchChangeAlpha userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogProjectManagerJgjBinding((LinearLayout) rootView, ivClose, leftBtn, rightBtn,
          tel, tvHint, userName, view);
    }
    // Example: if only tv_hint is missing, the first four lookups pass, id is R.id.tv_hint when
    // the block is left, and getResourceName turns it into the full package:id/tv_hint name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
