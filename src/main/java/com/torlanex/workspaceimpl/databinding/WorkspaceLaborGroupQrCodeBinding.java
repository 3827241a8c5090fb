/*
 * Binds the inflated group QR-code layout and gives typed access to its navigation bar, avatar, QR
 * image, group name and ID texts, description text, bottom two-button bar and container layouts.
 * The inflate overloads create the view tree from the layout resource and pass it to bind. Bind
 * resolves each child by ID in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find. The root is reachable two ways, through getRoot and through the public rootView
 * field, and both hold the same object.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;
import com.torlanex.scaffold.widget.ScaffoldBottomTwoButtonLayout;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceLaborGroupQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final ScaffoldBottomTwoButtonLayout bottomLayout;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final ScaffoldAvatarView ownIcon;

  /**
   * Not found by ID: bind fills it with the cast root view itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView scanCode;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvScanQrDescribe;

  private WorkspaceLaborGroupQrCodeBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout backgroundLayout,
      @NonNull ScaffoldBottomTwoButtonLayout bottomLayout, @NonNull LinearLayout llQr,
      @NonNull ScaffoldNavbarView navTitle, @NonNull ScaffoldAvatarView ownIcon,
      @NonNull LinearLayout rootView, @NonNull ImageView scanCode, @NonNull TextView tvGroupId,
      @NonNull TextView tvGroupName, @NonNull TextView tvScanQrDescribe) {
    this.rootView_ = rootView_;
    this.backgroundLayout = backgroundLayout;
    this.bottomLayout = bottomLayout;
    this.llQr = llQr;
    this.navTitle = navTitle;
    this.ownIcon = ownIcon;
    this.rootView = rootView;
    this.scanCode = scanCode;
    this.tvGroupId = tvGroupId;
    this.tvGroupName = tvGroupName;
    this.tvScanQrDescribe = tvScanQrDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WorkspaceLaborGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLaborGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params; attaching happens below. If
    // attachToParent is true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.workspace_labor_group_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceLaborGroupQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before every lookup the code sets id, so a break out of this block leaves it holding the ID
    // that failed, which the code after the block reports. Lookups run in declaration order, so
    // only the first missing view is named.
    missingId: {
      id = R.id.backgroundLayout;
      LinearLayout backgroundLayout = rootView.findViewById(id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ScaffoldBottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = rootView.findViewById(id);
      if (llQr == null) {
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

      // The root is cast once and reused for both root fields. The cast throws ClassCastException
      // if the given view is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scan_code;
      ImageView scanCode = rootView.findViewById(id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      TextView tvGroupId = rootView.findViewById(id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_describe;
      TextView tvScanQrDescribe = rootView.findViewById(id);
      if (tvScanQrDescribe == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the private root and once as the public rootView
      // field.
      return new WorkspaceLaborGroupQrCodeBinding(rootLayout, backgroundLayout,
          bottomLayout, llQr, navTitle, ownIcon, rootLayout, scanCode, tvGroupId, tvGroupName,
          tvScanQrDescribe);
    }
    // Converts the numeric ID to its package:type/entry resource name, so the message identifies
    // the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
