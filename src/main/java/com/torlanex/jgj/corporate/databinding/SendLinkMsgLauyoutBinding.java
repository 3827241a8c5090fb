/*
 * Wraps the send_link_msg_lauyout layout, exposing twenty typed child views as final fields behind
 * a RelativeLayout root. Both inflate overloads inflate the layout detached and pass the root to
 * bind. bind resolves each id in turn and constructs the binding only once all of them are
 * present. A missing id stops the lookups at that point and raises a NullPointerException that
 * carries the id's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class SendLinkMsgLauyoutBinding implements ViewBinding {
  /**
   * Kept as the same instance that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadLeft;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadRight;

  @NonNull
  public final ImageButton imgSendfail;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final TextView linkContext;

  @NonNull
  public final TextView linkContextRight;

  @NonNull
  public final RelativeLayout linkLeft;

  @NonNull
  public final ImageView linkPic;

  @NonNull
  public final ImageView linkPicRight;

  @NonNull
  public final RelativeLayout linkRight;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final TextView linkTitleRight;

  @NonNull
  public final LinearLayout reaRight;

  @NonNull
  public final RelativeLayout sendLeft;

  @NonNull
  public final RelativeLayout sendRight;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvUnreadRight;

  @NonNull
  public final TextView tvUsernameLeft;

  private SendLinkMsgLauyoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgHeadLeft,
      @NonNull RoundeImageHashCodeTextLayout imgHeadRight, @NonNull ImageButton imgSendfail,
      @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight,
      @NonNull TextView linkContext, @NonNull TextView linkContextRight,
      @NonNull RelativeLayout linkLeft, @NonNull ImageView linkPic, @NonNull ImageView linkPicRight,
      @NonNull RelativeLayout linkRight, @NonNull TextView linkTitle,
      @NonNull TextView linkTitleRight, @NonNull LinearLayout reaRight,
      @NonNull RelativeLayout sendLeft, @NonNull RelativeLayout sendRight,
      @NonNull ImageView spinner, @NonNull TextView tvDateRight,
      @NonNull TextView tvUnreadRight, @NonNull TextView tvUsernameLeft) {
    this.rootView = rootView;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.imgSendfail = imgSendfail;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.linkContext = linkContext;
    this.linkContextRight = linkContextRight;
    this.linkLeft = linkLeft;
    this.linkPic = linkPic;
    this.linkPicRight = linkPicRight;
    this.linkRight = linkRight;
    this.linkTitle = linkTitle;
    this.linkTitleRight = linkTitleRight;
    this.reaRight = reaRight;
    this.sendLeft = sendLeft;
    this.sendRight = sendRight;
    this.spinner = spinner;
    this.tvDateRight = tvDateRight;
    this.tvUnreadRight = tvUnreadRight;
    this.tvUsernameLeft = tvUsernameLeft;
  }

  /**
   * Returns the RelativeLayout type instead of View, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not applied, and the result stays
   * unattached for the caller to add.
   */
  @NonNull
  public static SendLinkMsgLauyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at the addView call, so true needs a
   * real parent.
   */
  @NonNull
  public static SendLinkMsgLauyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies
    // LayoutParams, and the returned view is the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.send_link_msg_lauyout, parent, false);
    // Attachment happens before bind, so a root that fails binding has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout and that contains all twenty
   * ids among itself and its descendants.
   */
  @NonNull
  public static SendLinkMsgLauyoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the remaining lookups and the return; id
    // then identifies the first missing view in this order.
    missingId: {
      id = R.id.img_head_left;
      // findViewById infers its type from this variable, so a view of another class under
      // img_head_left throws ClassCastException at this line instead of breaking out.
      RoundeImageHashCodeTextLayout imgHeadLeft = rootView.findViewById(id);
      if (imgHeadLeft == null) {
        break missingId;
      }

      id = R.id.img_head_right;
      RoundeImageHashCodeTextLayout imgHeadRight = rootView.findViewById(id);
      if (imgHeadRight == null) {
        break missingId;
      }

      id = R.id.img_sendfail;
      ImageButton imgSendfail = rootView.findViewById(id);
      if (imgSendfail == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.link_context;
      TextView linkContext = rootView.findViewById(id);
      if (linkContext == null) {
        break missingId;
      }

      id = R.id.link_context_right;
      // For example, if link_context resolves but link_context_right does not, id now holds
      // R.id.link_context_right, and the thrown message names that entry.
      TextView linkContextRight = rootView.findViewById(id);
      if (linkContextRight == null) {
        break missingId;
      }

      id = R.id.link_left;
      RelativeLayout linkLeft = rootView.findViewById(id);
      if (linkLeft == null) {
        break missingId;
      }

      id = R.id.link_pic;
      ImageView linkPic = rootView.findViewById(id);
      if (linkPic == null) {
        break missingId;
      }

      id = R.id.link_pic_right;
      ImageView linkPicRight = rootView.findViewById(id);
      if (linkPicRight == null) {
        break missingId;
      }

      id = R.id.link_right;
      RelativeLayout linkRight = rootView.findViewById(id);
      if (linkRight == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextView linkTitle = rootView.findViewById(id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.link_title_right;
      TextView linkTitleRight = rootView.findViewById(id);
      if (linkTitleRight == null) {
        break missingId;
      }

      id = R.id.rea_right;
      LinearLayout reaRight = rootView.findViewById(id);
      if (reaRight == null) {
        break missingId;
      }

      id = R.id.send_left;
      RelativeLayout sendLeft = rootView.findViewById(id);
      if (sendLeft == null) {
        break missingId;
      }

      id = R.id.send_right;
      RelativeLayout sendRight = rootView.findViewById(id);
      if (sendRight == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_date_right;
      TextView tvDateRight = rootView.findViewById(id);
      if (tvDateRight == null) {
        break missingId;
      }

      id = R.id.tv_unread_right;
      TextView tvUnreadRight = rootView.findViewById(id);
      if (tvUnreadRight == null) {
        break missingId;
      }

      id = R.id.tv_username_left;
      TextView tvUsernameLeft = rootView.findViewById(id);
      if (tvUsernameLeft == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view exception.
      return new SendLinkMsgLauyoutBinding((RelativeLayout) rootView, imgHeadLeft, imgHeadRight,
          imgSendfail, layoutLeft, layoutRight, linkContext, linkContextRight, linkLeft, linkPic,
          linkPicRight, linkRight, linkTitle, linkTitleRight, reaRight, sendLeft, sendRight,
          spinner, tvDateRight, tvUnreadRight, tvUsernameLeft);
    }
    // getResourceName converts the stored integer back to package:id/entry form, for example
    // ending in id/spinner when the spinner lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
