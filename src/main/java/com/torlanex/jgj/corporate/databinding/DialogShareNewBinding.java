/*
 * Holds the inflated dialog_share_new layout, whose root must be a RelativeLayout, and exposes
 * eleven views as public final fields. Ten of them are found by id in bind. The eleventh,
 * reaPopLayout, is the root view itself. Both inflate overloads inflate the layout, optionally add
 * it to a parent, and then hand the root to bind. bind checks the ids in a fixed order and throws
 * at the first one it cannot find, so a returned holder never carries a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogShareNewBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as reaPopLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha faceToFaceSend;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout reaPopLayout;

  @NonNull
  public final LinearLayout reaPopTop;

  @NonNull
  public final TextViewTouchChangeAlpha sendMessageToApp;

  @NonNull
  public final TextViewTouchChangeAlpha sendToQq;

  @NonNull
  public final TextViewTouchChangeAlpha sendToQzone;

  @NonNull
  public final TextViewTouchChangeAlpha sendToWechatFriend;

  @NonNull
  public final TextViewTouchChangeAlpha sendToWechatFriendCircle;

  @NonNull
  public final TextViewTouchChangeAlpha shareToWorkerCircle;

  @NonNull
  public final TextViewTouchChangeAlpha tvCalcel;

  @NonNull
  public final TextViewTouchChangeAlpha tvSavephotoToAlbum;

  /**
   * Private, so a holder can only be built by bind once all ten id lookups have succeeded.
   */
  private DialogShareNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewTouchChangeAlpha faceToFaceSend, @NonNull RelativeLayout reaPopLayout,
      @NonNull LinearLayout reaPopTop, @NonNull TextViewTouchChangeAlpha sendMessageToApp,
      @NonNull TextViewTouchChangeAlpha sendToQq, @NonNull TextViewTouchChangeAlpha sendToQzone,
      @NonNull TextViewTouchChangeAlpha sendToWechatFriend,
      @NonNull TextViewTouchChangeAlpha sendToWechatFriendCircle,
      @NonNull TextViewTouchChangeAlpha shareToWorkerCircle,
      @NonNull TextViewTouchChangeAlpha tvCalcel,
      @NonNull TextViewTouchChangeAlpha tvSavephotoToAlbum) {
    this.rootView = rootView;
    this.faceToFaceSend = faceToFaceSend;
    this.reaPopLayout = reaPopLayout;
    this.reaPopTop = reaPopTop;
    this.sendMessageToApp = sendMessageToApp;
    this.sendToQq = sendToQq;
    this.sendToQzone = sendToQzone;
    this.sendToWechatFriend = sendToWechatFriend;
    this.sendToWechatFriendCircle = sendToWechatFriendCircle;
    this.shareToWorkerCircle = shareToWorkerCircle;
    this.tvCalcel = tvCalcel;
    this.tvSavephotoToAlbum = tvSavephotoToAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false uses parent only to create layout params; attaching happens
    // in the addView call below, if requested.
    View root = inflater.inflate(R.layout.dialog_share_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before every lookup id is overwritten, so when a lookup returns null the break leaves id
    // naming that view for the exception after this block.
    missingId: {
      id = R.id.face_to_face_send;
      TextViewTouchChangeAlpha faceToFaceSend = rootView.findViewById(id);
      if (faceToFaceSend == null) {
        break missingId;
      }

      // This cast runs after face_to_face_send has been found. If the root is not a RelativeLayout
      // it throws ClassCastException, and the remaining eight ids are never checked.
      RelativeLayout reaPopLayout = (RelativeLayout) rootView;

      id = R.id.rea_pop_top;
      LinearLayout reaPopTop = rootView.findViewById(id);
      if (reaPopTop == null) {
        break missingId;
      }

      id = R.id.send_message_to_app;
      TextViewTouchChangeAlpha sendMessageToApp = rootView.findViewById(id);
      if (sendMessageToApp == null) {
        break missingId;
      }

      id = R.id.send_to_qq;
      TextViewTouchChangeAlpha sendToQq = rootView.findViewById(id);
      if (sendToQq == null) {
        break missingId;
      }

      id = R.id.send_to_qzone;
      TextViewTouchChangeAlpha sendToQzone = rootView.findViewById(id);
      if (sendToQzone == null) {
        break missingId;
      }

      id = R.id.send_to_wechat_friend;
      TextViewTouchChangeAlpha sendToWechatFriend = rootView.findViewById(id);
      if (sendToWechatFriend == null) {
        break missingId;
      }

      id = R.id.send_to_wechat_friend_circle;
      TextViewTouchChangeAlpha sendToWechatFriendCircle = rootView.findViewById(id);
      if (sendToWechatFriendCircle == null) {
        break missingId;
      }

      id = R.id.share_to_worker_circle;
      TextViewTouchChangeAlpha shareToWorkerCircle = rootView.findViewById(id);
      if (shareToWorkerCircle == null) {
        break missingId;
      }

      id = R.id.tv_calcel;
      TextViewTouchChangeAlpha tvCalcel = rootView.findViewById(id);
      if (tvCalcel == null) {
        break missingId;
      }

      id = R.id.tv_savephoto_to_album;
      TextViewTouchChangeAlpha tvSavephotoToAlbum = rootView.findViewById(id);
      if (tvSavephotoToAlbum == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. This is the same object already stored
      // as reaPopLayout, so both fields share it.
      return new DialogShareNewBinding((RelativeLayout) rootView, faceToFaceSend, reaPopLayout,
          reaPopTop, sendMessageToApp, sendToQq, sendToQzone, sendToWechatFriend,
          sendToWechatFriendCircle, shareToWorkerCircle, tvCalcel, tvSavephotoToAlbum);
    }
    // Lookups stop at the first null, so only one id is reported. For example, if both send_to_qq
    // and tv_calcel are absent, the message names send_to_qq, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
