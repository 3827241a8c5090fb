/*
 * Binds the selecte_company_popwindow layout, whose root must be a ConstraintLayout, to five typed
 * child views. inflate inflates and optionally attaches the view, then defers to bind. bind looks
 * each view up in order and throws NullPointerException naming the first id it cannot find. The
 * two button fields use the TextViewTouchChangeAlpha class from com.torlanex.library.base.custom,
 * unlike SelecteCityBinding and SelecteWeatherPopwindowBinding, which use the class of the same
 * simple name from com.dortario.widget.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class SelecteCompanyPopwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha btnCancel;

  @NonNull
  public final TextViewTouchChangeAlpha btnConfirm;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final View viewRedBackground;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private SelecteCompanyPopwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnCancel, @NonNull TextViewTouchChangeAlpha btnConfirm,
      @NonNull ListView listView, @NonNull TextView txtProTitle, @NonNull View viewRedBackground) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.listView = listView;
    this.txtProTitle = txtProTitle;
    this.viewRedBackground = viewRedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelecteCompanyPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the caller gets a detached view with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelecteCompanyPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below because inflating with attach true would return the
    // parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.selecte_company_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelecteCompanyPopwindowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still set in "id".
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Uses com.torlanex.library.base.custom.TextViewTouchChangeAlpha, not the com.dortario.widget
      // class of the same name; the layout must declare this one or the cast throws.
      TextViewTouchChangeAlpha btnCancel = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // The btn_cancel and btn_confirm ids are also read by SelecteWeatherPopwindowLogBinding,
      // where they must be ButtonTouchChangeAlpha; each layout must declare the class its own
      // binding casts to.
      id = R.id.btn_confirm;
      TextViewTouchChangeAlpha btnConfirm = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txt_pro_title;
      TextView txtProTitle = (TextView) rootView.findViewById(id);
      if (txtProTitle == null) {
        break missingId;
      }

      id = R.id.view_red_background;
      // Kept as a plain View, so any view class is accepted under this id and no cast can fail.
      View viewRedBackground = rootView.findViewById(id);
      if (viewRedBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five child lookups pass.
      return new SelecteCompanyPopwindowBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          listView, txtProTitle, viewRedBackground);
    }
    // id still holds the failing lookup; if txt_pro_title is absent, the message is "Missing
    // required view with ID: " followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
