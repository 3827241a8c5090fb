/*
 * Binds the scaffold_powerful_toast layout, whose RelativeLayout root holds an image view, an
 * inner LinearLayout and a text view. The inflate overloads produce the tree and delegate to bind.
 * bind resolves the three ids in a fixed order and stops at the first one it cannot find,
 * reporting that id's resource name in a NullPointerException. A successful bind gives a holder
 * whose fields are all non-null.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldPowerfulToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivToastImg;

  /**
   * A child LinearLayout found by id, separate from the RelativeLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llScaffoldPowerfulRoot;

  @NonNull
  public final TextView tvToastContent;

  private ScaffoldPowerfulToastBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivToastImg, @NonNull LinearLayout llScaffoldPowerfulRoot,
      @NonNull TextView tvToastContent) {
    this.rootView = rootView;
    this.ivToastImg = ivToastImg;
    this.llScaffoldPowerfulRoot = llScaffoldPowerfulRoot;
    this.tvToastContent = tvToastContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldPowerfulToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldPowerfulToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root; attaching waits for the flag
    // check below.
    View root = inflater.inflate(R.layout.scaffold_powerful_toast, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldPowerfulToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_toast_img;
      // Lookups run in this order: image, inner layout, content text. The first one that fails is
      // the one reported.
      ImageView ivToastImg = rootView.findViewById(id);
      if (ivToastImg == null) {
        break missingId;
      }

      id = R.id.ll_scaffold_powerful_root;
      LinearLayout llScaffoldPowerfulRoot = rootView.findViewById(id);
      if (llScaffoldPowerfulRoot == null) {
        break missingId;
      }

      id = R.id.tv_toast_content;
      TextView tvToastContent = rootView.findViewById(id);
      if (tvToastContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new ScaffoldPowerfulToastBinding((RelativeLayout) rootView, ivToastImg,
          llScaffoldPowerfulRoot, tvToastContent);
    }
    // If ll_scaffold_powerful_root is the missing view, id was last set to that id, so its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
