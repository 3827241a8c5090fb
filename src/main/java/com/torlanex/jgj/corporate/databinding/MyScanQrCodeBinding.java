/*
 * Binds the my_scan_qr_code layout into one holder. The layout has a LinearLayout root with a
 * navbar, an avatar, an image, three texts, a button and an inner LinearLayout. inflate builds the
 * tree and passes its root to bind, which finds eight children by id in a fixed order and throws
 * naming the first one absent. The root is exposed twice, through getRoot and through the public
 * rootView field, and both refer to the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;

public final class MyScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final Button btSavePhoto;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final ScaffoldAvatarView ownIcon;

  /**
   * Set from the same cast root as rootView_, so changes made through either field affect one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView scanCode;

  @NonNull
  public final TextView tvScanQrCompanyName;

  @NonNull
  public final TextView tvScanQrDescribe;

  @NonNull
  public final TextView userName;

  private MyScanQrCodeBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout backgroundLayout, @NonNull Button btSavePhoto,
      @NonNull ScaffoldNavbarView navTitle, @NonNull ScaffoldAvatarView ownIcon,
      @NonNull LinearLayout rootView, @NonNull ImageView scanCode,
      @NonNull TextView tvScanQrCompanyName, @NonNull TextView tvScanQrDescribe,
      @NonNull TextView userName) {
    this.rootView_ = rootView_;
    this.backgroundLayout = backgroundLayout;
    this.btSavePhoto = btSavePhoto;
    this.navTitle = navTitle;
    this.ownIcon = ownIcon;
    this.rootView = rootView;
    this.scanCode = scanCode;
    this.tvScanQrCompanyName = tvScanQrCompanyName;
    this.tvScanQrDescribe = tvScanQrDescribe;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MyScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When attachToParent is true the view is added
    // below, and parent must not be null.
    View root = inflater.inflate(R.layout.my_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyScanQrCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the failed view. For example,
    // if nav_title is missing, ownIcon and the later views are never looked up.
    missingId: {
      id = R.id.backgroundLayout;
      LinearLayout backgroundLayout = rootView.findViewById(id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.bt_save_photo;
      Button btSavePhoto = rootView.findViewById(id);
      if (btSavePhoto == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.ownIcon;
      ScaffoldAvatarView ownIcon = rootView.findViewById(id);
      if (ownIcon == null) {
        break missingId;
      }

      // The root is not looked up by id but cast once here, after the first four children are
      // found. A root of the wrong type therefore only throws ClassCastException if those four
      // exist.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.scan_code;
      ImageView scanCode = rootView.findViewById(id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_company_name;
      TextView tvScanQrCompanyName = rootView.findViewById(id);
      if (tvScanQrCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_describe;
      TextView tvScanQrDescribe = rootView.findViewById(id);
      if (tvScanQrDescribe == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // rootViewLayout fills both the first and the sixth argument, which gives rootView_ and
      // rootView the same view.
      return new MyScanQrCodeBinding(rootViewLayout, backgroundLayout, btSavePhoto,
          navTitle, ownIcon, rootViewLayout, scanCode, tvScanQrCompanyName, tvScanQrDescribe,
          userName);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
