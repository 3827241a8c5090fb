/*
 * Binds R.layout.wechat_tips, keeping a DrawableTextView, an ImageView and a TextView found by id,
 * plus the ConstraintLayout root, which is also exposed as layoutWehcatContent. inflate passes the
 * inflated root to bind, which throws with the resource name of the first child it cannot find.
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

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class WechatTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView btnJoinGroup;

  @NonNull
  public final ImageView imgWechatExampleHead;

  @NonNull
  public final ConstraintLayout layoutWehcatContent;

  @NonNull
  public final TextView txtJoinWechat;

  private WechatTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView btnJoinGroup, @NonNull ImageView imgWechatExampleHead,
      @NonNull ConstraintLayout layoutWehcatContent, @NonNull TextView txtJoinWechat) {
    this.rootView = rootView;
    this.btnJoinGroup = btnJoinGroup;
    this.imgWechatExampleHead = imgWechatExampleHead;
    this.layoutWehcatContent = layoutWehcatContent;
    this.txtJoinWechat = txtJoinWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added by hand only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wechat_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatTipsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Order is btn_join_group, img_wechat_example_head, then txt_join_wechat. If the image is
    // missing, id stays R.id.img_wechat_example_head and txt_join_wechat is never searched.
    missingId: {
      id = R.id.btn_join_group;
      DrawableTextView btnJoinGroup = rootView.findViewById(id);
      if (btnJoinGroup == null) {
        break missingId;
      }

      id = R.id.img_wechat_example_head;
      ImageView imgWechatExampleHead = rootView.findViewById(id);
      if (imgWechatExampleHead == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so id is unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException before txt_join_wechat is searched.
      ConstraintLayout layoutWehcatContent = (ConstraintLayout) rootView;

      id = R.id.txt_join_wechat;
      TextView txtJoinWechat = rootView.findViewById(id);
      if (txtJoinWechat == null) {
        break missingId;
      }

      // getRoot and layoutWehcatContent return the same object.
      return new WechatTipsBinding((ConstraintLayout) rootView, btnJoinGroup, imgWechatExampleHead,
          layoutWehcatContent, txtJoinWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
