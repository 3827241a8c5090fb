/*
 * Binds the botton_red_layout contents, inflated straight into a caller's parent, to two
 * RelativeLayouts and a TextView. The parent passed to inflate becomes the root returned by
 * getRoot. bind either fills all three fields or throws a NullPointerException whose message is
 * the full resource name of the first id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class BottonRedLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView btnGoChangvisa;

  @NonNull
  public final RelativeLayout redBtnLayout;

  private BottonRedLayoutBinding(@NonNull View rootView, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView btnGoChangvisa, @NonNull RelativeLayout redBtnLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnGoChangvisa = btnGoChangvisa;
    this.redBtnLayout = redBtnLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottonRedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent before inflation, so the resulting NullPointerException carries the
    // message parent and names the bad argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.botton_red_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BottonRedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_go_changvisa;
      TextView btnGoChangvisa = rootView.findViewById(id);
      if (btnGoChangvisa == null) {
        break missingId;
      }

      id = R.id.red_btn_layout;
      RelativeLayout redBtnLayout = rootView.findViewById(id);
      if (redBtnLayout == null) {
        break missingId;
      }

      return new BottonRedLayoutBinding(rootView, bottomLayout, btnGoChangvisa, redBtnLayout);
    }
    // getResourceName turns the id into its package:type/entry form, for example a name ending in
    // id/red_btn_layout when only the third lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
