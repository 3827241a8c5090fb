/*
 * Binds the assemble_data_status layout, which is inflated straight into a caller-given parent
 * rather than into a standalone root. The parent itself becomes the binding root, so getRoot
 * returns the container. bind searches the whole parent for bt_action, iv_icon and tv_text.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class AssembleDataStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private AssembleDataStatusBinding(@NonNull View rootView, @NonNull Button btAction,
      @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AssembleDataStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails with a named message before inflate runs, because this path has no
    // standalone root to fall back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView call follows.
    inflater.inflate(R.layout.assemble_data_status, parent);
    return bind(parent);
  }

  @NonNull
  public static AssembleDataStatusBinding bind(@NonNull View rootView) {
    // rootView is used as given, with no cast, so bind accepts any View type as its root as long
    // as the three IDs are found beneath it.
    int id;
    missingId: {
      id = R.id.bt_action;
      Button btAction = rootView.findViewById(id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new AssembleDataStatusBinding(rootView, btAction, ivIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
