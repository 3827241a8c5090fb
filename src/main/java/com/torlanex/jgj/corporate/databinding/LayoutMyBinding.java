/*
 * Ties the layout_my resource to typed view references. The inflate overloads build the view tree
 * and pass its root to bind, which looks up 23 child views by ID and passes them, with the root,
 * to the private constructor. Every field is final and non-null, so once a binding exists callers
 * read views from it without calling findViewById. Lookup stops at the first absent ID and throws
 * a NullPointerException naming that ID, so a binding is only created when the layout holds every
 * expected view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ListViewForScrollView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableTextView;

public final class LayoutMyBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot hands it out as the
   * view to display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView dtvUpgradeSubscribe;

  /**
   * A ConstraintLayout Group is a helper that sets visibility on the views it references, not a
   * container that holds them.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final ImageView imgAuth;

  @NonNull
  public final ImageView imgGuest;

  @NonNull
  public final ImageView imgPartner;

  @NonNull
  public final ImageView imgSuper;

  @NonNull
  public final LinearLayout layoutGuest;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutKaigongdou;

  @NonNull
  public final ListViewForScrollView listview;

  @NonNull
  public final LinearLayout llPersonData;

  @NonNull
  public final LinearLayout llSubscribeDescription;

  @NonNull
  public final RoundeImageHashCodeTextLayout rivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSubscribeExpire;

  @NonNull
  public final TextView tvSubscribeName;

  @NonNull
  public final TextView txtBeansNum;

  @NonNull
  public final TextView txtBeansNumTitle;

  @NonNull
  public final DrawableTextView txtLogin;

  @NonNull
  public final TextView txtOpenBeansNum;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   * Several parameters share a type, such as the TextViews, so swapping two in the call would
   * still compile; the call in bind must match this order one for one.
   */
  private LayoutMyBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView dtvUpgradeSubscribe, @NonNull Group groupInfo,
      @NonNull ImageView imgAuth, @NonNull ImageView imgGuest, @NonNull ImageView imgPartner,
      @NonNull ImageView imgSuper, @NonNull LinearLayout layoutGuest,
      @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout layoutKaigongdou,
      @NonNull ListViewForScrollView listview, @NonNull LinearLayout llPersonData,
      @NonNull LinearLayout llSubscribeDescription,
      @NonNull RoundeImageHashCodeTextLayout rivHead, @NonNull TextView tvName,
      @NonNull TextView tvPersonInfo, @NonNull TextView tvPhone, @NonNull TextView tvSign,
      @NonNull TextView tvSubscribeExpire, @NonNull TextView tvSubscribeName,
      @NonNull TextView txtBeansNum, @NonNull TextView txtBeansNumTitle,
      @NonNull DrawableTextView txtLogin, @NonNull TextView txtOpenBeansNum) {
    this.rootView = rootView;
    this.dtvUpgradeSubscribe = dtvUpgradeSubscribe;
    this.groupInfo = groupInfo;
    this.imgAuth = imgAuth;
    this.imgGuest = imgGuest;
    this.imgPartner = imgPartner;
    this.imgSuper = imgSuper;
    this.layoutGuest = layoutGuest;
    this.layoutInfo = layoutInfo;
    this.layoutKaigongdou = layoutKaigongdou;
    this.listview = listview;
    this.llPersonData = llPersonData;
    this.llSubscribeDescription = llSubscribeDescription;
    this.rivHead = rivHead;
    this.tvName = tvName;
    this.tvPersonInfo = tvPersonInfo;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.tvSubscribeExpire = tvSubscribeExpire;
    this.tvSubscribeName = tvSubscribeName;
    this.txtBeansNum = txtBeansNum;
    this.txtBeansNumTitle = txtBeansNumTitle;
    this.txtLogin = txtLogin;
    this.txtOpenBeansNum = txtOpenBeansNum;
  }

  /**
   * Returns the outermost view of the layout, which inflate may already have added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_* attributes
   * against, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while still returning the inflated root itself rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.layout_my, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the expected IDs, not only one built by inflate. The
   * root must be a LinearLayout; otherwise the cast in the final return throws ClassCastException
   * after all lookups pass.
   */
  @NonNull
  public static LayoutMyBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; only full
    // success reaches the return inside it.
    missingId: {
      // IDs are checked in alphabetical order of their names, so when several are absent the error
      // reports the first one in this order.
      id = R.id.dtv_upgrade_subscribe;
      // findViewById searches rootView itself and all its descendants; if an ID appears twice, the
      // first match found in the traversal is bound.
      DrawableTextView dtvUpgradeSubscribe = rootView.findViewById(id);
      if (dtvUpgradeSubscribe == null) {
        break missingId;
      }

      id = R.id.groupInfo;
      Group groupInfo = rootView.findViewById(id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.img_auth;
      ImageView imgAuth = rootView.findViewById(id);
      if (imgAuth == null) {
        break missingId;
      }

      id = R.id.img_guest;
      ImageView imgGuest = rootView.findViewById(id);
      if (imgGuest == null) {
        break missingId;
      }

      id = R.id.img_partner;
      ImageView imgPartner = rootView.findViewById(id);
      if (imgPartner == null) {
        break missingId;
      }

      id = R.id.img_super;
      ImageView imgSuper = rootView.findViewById(id);
      if (imgSuper == null) {
        break missingId;
      }

      id = R.id.layout_guest;
      LinearLayout layoutGuest = rootView.findViewById(id);
      if (layoutGuest == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_kaigongdou;
      ConstraintLayout layoutKaigongdou = rootView.findViewById(id);
      if (layoutKaigongdou == null) {
        break missingId;
      }

      id = R.id.listview;
      ListViewForScrollView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_person_data;
      LinearLayout llPersonData = rootView.findViewById(id);
      if (llPersonData == null) {
        break missingId;
      }

      id = R.id.ll_subscribe_description;
      LinearLayout llSubscribeDescription = rootView.findViewById(id);
      if (llSubscribeDescription == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundeImageHashCodeTextLayout rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = rootView.findViewById(id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_expire;
      TextView tvSubscribeExpire = rootView.findViewById(id);
      if (tvSubscribeExpire == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = rootView.findViewById(id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = R.id.txt_beans_num;
      TextView txtBeansNum = rootView.findViewById(id);
      if (txtBeansNum == null) {
        break missingId;
      }

      id = R.id.txt_beans_num_title;
      TextView txtBeansNumTitle = rootView.findViewById(id);
      if (txtBeansNumTitle == null) {
        break missingId;
      }

      id = R.id.txt_login;
      DrawableTextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_open_beans_num;
      TextView txtOpenBeansNum = rootView.findViewById(id);
      if (txtOpenBeansNum == null) {
        break missingId;
      }

      // All 23 lookups have passed at this point; the root is cast to match the declared type of
      // the rootView field.
      return new LayoutMyBinding((LinearLayout) rootView, dtvUpgradeSubscribe, groupInfo, imgAuth,
          imgGuest, imgPartner, imgSuper, layoutGuest, layoutInfo, layoutKaigongdou, listview,
          llPersonData, llSubscribeDescription, rivHead, tvName, tvPersonInfo, tvPhone, tvSign,
          tvSubscribeExpire, tvSubscribeName, txtBeansNum, txtBeansNumTitle, txtLogin,
          txtOpenBeansNum);
    }
    // Example: if tv_phone and tv_sign are both absent, the block breaks at tv_phone, so id still
    // holds R.id.tv_phone. getResourceName then returns its full name in package:type/entry form,
    // ending in id/tv_phone, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, callers need no try block, and a mismatched layout
    // fails here at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
