/*
 * Binds the login layout, a ConstraintLayout root holding an image, the layoutTelphoneLogin and
 * layoutWxLogin custom layouts, two plain View lines and two text views. inflate loads the layout
 * and calls bind, which finds each child by id in a fixed order and builds the holder only when
 * all seven exist. Any miss raises a NullPointerException naming that id. The root is stored
 * twice, privately for getRoot and publicly as rootView, both the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.util.DrawableRelativeLayout;
import com.dortario.widget.RelativeLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final RelativeLayoutChangeAlpha layoutTelphoneLogin;

  @NonNull
  public final DrawableRelativeLayout layoutWxLogin;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtProtcolIcon;

  @NonNull
  public final TextView txtTips;

  private LoginBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgTitleIcon,
      @NonNull RelativeLayoutChangeAlpha layoutTelphoneLogin,
      @NonNull DrawableRelativeLayout layoutWxLogin, @NonNull View lineLeft,
      @NonNull View lineRight, @NonNull ConstraintLayout rootView, @NonNull TextView txtProtcolIcon,
      @NonNull TextView txtTips) {
    this.root = root;
    this.imgTitleIcon = imgTitleIcon;
    this.layoutTelphoneLogin = layoutTelphoneLogin;
    this.layoutWxLogin = layoutWxLogin;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.rootView = rootView;
    this.txtProtcolIcon = txtProtcolIcon;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done below, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checks run in the order img_title_icon, layout_telphone_login, layout_wx_login, line_left,
    // line_right, txt_protcol_icon, txt_tips. If line_right and txt_tips are both absent, id holds
    // line_right at exit and the message names only that one.
    missingId: {
      id = R.id.img_title_icon;
      ImageView imgTitleIcon = rootView.findViewById(id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.layout_telphone_login;
      RelativeLayoutChangeAlpha layoutTelphoneLogin = rootView.findViewById(id);
      if (layoutTelphoneLogin == null) {
        break missingId;
      }

      id = R.id.layout_wx_login;
      DrawableRelativeLayout layoutWxLogin = rootView.findViewById(id);
      if (layoutWxLogin == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      // The cast sits after the line lookups and before the text views. A root that is not a
      // ConstraintLayout throws ClassCastException before txt_protcol_icon and txt_tips are
      // checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.txt_protcol_icon;
      TextView txtProtcolIcon = rootView.findViewById(id);
      if (txtProtcolIcon == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      // The root is passed twice, once as the value getRoot returns and once as the public
      // rootView field.
      return new LoginBinding((ConstraintLayout) rootView, imgTitleIcon, layoutTelphoneLogin,
          layoutWxLogin, lineLeft, lineRight, rootView_, txtProtcolIcon, txtTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
