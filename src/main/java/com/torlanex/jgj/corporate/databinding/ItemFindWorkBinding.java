/*
 * Binds the item_find_work layout, whose root is a LinearLayout, to typed fields. bind searches
 * the root for nineteen child views by id and takes the root itself as layoutRoot. It then hands
 * all of them to the private constructor, and it is that constructor's only caller. Both inflate
 * overloads inflate this layout and finish in bind, so callers get either a complete binding or an
 * exception. The first missing id stops bind with a NullPointerException naming it. A root of
 * another type throws ClassCastException at the layoutRoot cast.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.StarBar;
import com.torlanex.jgj.corporate.R;

public final class ItemFindWorkBinding implements ViewBinding {
  /**
   * Holds the same object as layoutRoot, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFillRecruit;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final ImageViewTouchChangeAlpha imgIsAuth;

  @NonNull
  public final ImageView imgIsCommando;

  @NonNull
  public final ImageView imgIsCompanyAuth;

  @NonNull
  public final ImageViewTouchChangeAlpha imgIsVerified;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final StarBar ratingBar;

  @NonNull
  public final DrawableTextView txtCallphone;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final TextView txtPublishTime;

  @NonNull
  public final TextView txtRegognition;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTel;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final View viewBackground1;

  @NonNull
  public final View viewBackground2;

  @NonNull
  public final View viewItemLine;

  /**
   * Receives the root twice, as rootView and as layoutRoot. Every view argument comes from a
   * non-null lookup in bind.
   */
  private ItemFindWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFillRecruit,
      @NonNull RoundeImageHashCodeTextLayout imgHead,
      @NonNull ImageViewTouchChangeAlpha imgIsAuth, @NonNull ImageView imgIsCommando,
      @NonNull ImageView imgIsCompanyAuth, @NonNull ImageViewTouchChangeAlpha imgIsVerified,
      @NonNull LinearLayout layoutRoot, @NonNull StarBar ratingBar,
      @NonNull DrawableTextView txtCallphone, @NonNull TextView txtDesc, @NonNull TextView txtMoney,
      @NonNull TextView txtProTitle, @NonNull TextView txtPublishTime,
      @NonNull TextView txtRegognition, @NonNull TextView txtScore, @NonNull TextView txtTel,
      @NonNull TextView txtUsername, @NonNull View viewBackground1, @NonNull View viewBackground2,
      @NonNull View viewItemLine) {
    this.rootView = rootView;
    this.imgFillRecruit = imgFillRecruit;
    this.imgHead = imgHead;
    this.imgIsAuth = imgIsAuth;
    this.imgIsCommando = imgIsCommando;
    this.imgIsCompanyAuth = imgIsCompanyAuth;
    this.imgIsVerified = imgIsVerified;
    this.layoutRoot = layoutRoot;
    this.ratingBar = ratingBar;
    this.txtCallphone = txtCallphone;
    this.txtDesc = txtDesc;
    this.txtMoney = txtMoney;
    this.txtProTitle = txtProTitle;
    this.txtPublishTime = txtPublishTime;
    this.txtRegognition = txtRegognition;
    this.txtScore = txtScore;
    this.txtTel = txtTel;
    this.txtUsername = txtUsername;
    this.viewBackground1 = viewBackground1;
    this.viewBackground2 = viewBackground2;
    this.viewItemLine = viewItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind casts.
    // Returning parent would break that cast. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_find_work, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindWorkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id first, so a break carries the id that failed. If an id occurs more
    // than once in the tree, the first match findViewById finds is bound.
    missingId: {
      id = R.id.img_fill_recruit;
      ImageView imgFillRecruit = rootView.findViewById(id);
      if (imgFillRecruit == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The generic findViewById casts to the declared type, so a view of another class at
      // img_head throws ClassCastException instead of breaking out.
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_is_auth;
      ImageViewTouchChangeAlpha imgIsAuth = rootView.findViewById(id);
      if (imgIsAuth == null) {
        break missingId;
      }

      id = R.id.img_is_commando;
      ImageView imgIsCommando = rootView.findViewById(id);
      if (imgIsCommando == null) {
        break missingId;
      }

      id = R.id.img_is_company_auth;
      ImageView imgIsCompanyAuth = rootView.findViewById(id);
      if (imgIsCompanyAuth == null) {
        break missingId;
      }

      id = R.id.img_is_verified;
      ImageViewTouchChangeAlpha imgIsVerified = rootView.findViewById(id);
      if (imgIsVerified == null) {
        break missingId;
      }

      // layout_root is the root itself, so it needs no lookup or null check. Because the cast
      // comes after six lookups, a wrong root type with img_head missing still reports img_head.
      // With those six present, the cast throws ClassCastException even if rating_bar is also
      // missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rating_bar;
      StarBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_callphone;
      DrawableTextView txtCallphone = rootView.findViewById(id);
      if (txtCallphone == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_pro_title;
      TextView txtProTitle = rootView.findViewById(id);
      if (txtProTitle == null) {
        break missingId;
      }

      id = R.id.txt_publish_time;
      TextView txtPublishTime = rootView.findViewById(id);
      if (txtPublishTime == null) {
        break missingId;
      }

      id = R.id.txt_regognition;
      TextView txtRegognition = rootView.findViewById(id);
      if (txtRegognition == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_tel;
      TextView txtTel = rootView.findViewById(id);
      if (txtTel == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.view_background1;
      View viewBackground1 = rootView.findViewById(id);
      if (viewBackground1 == null) {
        break missingId;
      }

      id = R.id.view_background2;
      View viewBackground2 = rootView.findViewById(id);
      if (viewBackground2 == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      View viewItemLine = rootView.findViewById(id);
      if (viewItemLine == null) {
        break missingId;
      }

      // This cast repeats the one for layoutRoot on the same object, so it cannot fail once
      // execution reaches here.
      return new ItemFindWorkBinding((LinearLayout) rootView, imgFillRecruit, imgHead, imgIsAuth,
          imgIsCommando, imgIsCompanyAuth, imgIsVerified, layoutRoot, ratingBar, txtCallphone,
          txtDesc, txtMoney, txtProTitle, txtPublishTime, txtRegognition, txtScore, txtTel,
          txtUsername, viewBackground1, viewBackground2, viewItemLine);
    }
    // Only reached through a break. If txt_money is the first absent view, the message carries the
    // resource name of txt_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
