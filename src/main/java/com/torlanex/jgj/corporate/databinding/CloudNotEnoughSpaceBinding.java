/*
 * Binds the cloud_not_enough_space layout to six typed views under a LinearLayout root. inflate
 * creates the tree without attaching it, optionally adds it to a parent, and hands the root to
 * bind. bind checks the ids one at a time and either builds the binding from all six views or
 * throws a NullPointerException naming the first id it could not find. The binding keeps no state
 * beyond these final references.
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
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;

public final class CloudNotEnoughSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageViewTouchChangeAlpha here is imported from com.torlanex.library.base.custom, not from
   * com.dortario.widget like the TextViewTouchChangeAlpha fields. The layout must use that
   * class.
   */
  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  /**
   * dismissBtn and nowReNewText must both be TextViewTouchChangeAlpha views from
   * com.dortario.widget.
   */
  @NonNull
  public final TextViewTouchChangeAlpha dismissBtn;

  @NonNull
  public final TextView expireTipsText;

  @NonNull
  public final TextViewTouchChangeAlpha nowReNewText;

  @NonNull
  public final TextView tipsTitleText;

  /**
   * bind fills this field from tv_title. expireTipsText and tipsTitleText are the other two plain
   * TextViews.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned directly from its argument, and bind has already null-checked every
   * argument.
   */
  private CloudNotEnoughSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTouchChangeAlpha closeIcon,
      @NonNull TextViewTouchChangeAlpha dismissBtn, @NonNull TextView expireTipsText,
      @NonNull TextViewTouchChangeAlpha nowReNewText, @NonNull TextView tipsTitleText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.dismissBtn = dismissBtn;
    this.expireTipsText = expireTipsText;
    this.nowReNewText = nowReNewText;
    this.tipsTitleText = tipsTitleText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudNotEnoughSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudNotEnoughSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root rather than parent, and
    // bind receives that root.
    View root = inflater.inflate(R.layout.cloud_not_enough_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudNotEnoughSpaceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This is the first lookup, so if close_icon is absent the exception names it even when
      // later ids are also absent.
      id = R.id.close_icon;
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      TextViewTouchChangeAlpha dismissBtn = rootView.findViewById(id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.expireTipsText;
      TextView expireTipsText = rootView.findViewById(id);
      if (expireTipsText == null) {
        break missingId;
      }

      id = R.id.nowReNewText;
      TextViewTouchChangeAlpha nowReNewText = rootView.findViewById(id);
      if (nowReNewText == null) {
        break missingId;
      }

      id = R.id.tipsTitleText;
      TextView tipsTitleText = rootView.findViewById(id);
      if (tipsTitleText == null) {
        break missingId;
      }

      // This is the last lookup before the cast, so a missing tv_title is reported before a wrong
      // root type would be.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CloudNotEnoughSpaceBinding((LinearLayout) rootView, closeIcon, dismissBtn,
          expireTipsText, nowReNewText, tipsTitleText, tvTitle);
    }
    // Runs only after a break out of the labeled block, and resolves the failing int id to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
