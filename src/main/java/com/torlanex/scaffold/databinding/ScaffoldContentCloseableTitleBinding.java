/*
 * Wraps the closeable-title layout and holds typed references to its close button, left tip icon
 * and title text, each found once by id. Both inflate overloads build a view tree and pass it to
 * bind. bind looks up each required child in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. The holder keeps no other state: callers read the public
 * fields and getRoot once bind has returned.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldContentCloseableTitleBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivLeftTipIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded.
   */
  private ScaffoldContentCloseableTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton ibClose, @NonNull AppCompatImageView ivLeftTipIcon,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivLeftTipIcon = ivLeftTipIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentCloseableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldContentCloseableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // that parent without adding the view yet.
    View root = inflater.inflate(R.layout.scaffold_content_closeable_title, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldContentCloseableTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_left_tip_icon;
      AppCompatImageView ivLeftTipIcon = rootView.findViewById(id);
      if (ivLeftTipIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ScaffoldContentCloseableTitleBinding((LinearLayout) rootView, ibClose,
          ivLeftTipIcon, tvTitle);
    }
    // Example: if ib_close and iv_left_tip_icon are found but tv_title is not, id still holds
    // R.id.tv_title here. getResourceName turns it into the full package:id/tv_title name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
