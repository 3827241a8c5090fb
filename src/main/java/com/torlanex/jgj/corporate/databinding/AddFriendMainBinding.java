/*
 * Gives typed access to the views of the add_friend_main layout, so callers use fields instead of
 * looking views up by ID each time. A caller gets an instance from inflate, which builds the view
 * tree without attaching it, adds it to a parent if asked, and passes the root to bind. bind looks
 * up all twenty-five child views in a fixed order and calls the private constructor only after
 * each lookup has succeeded, so every public field of an instance is non-null. The root must be a
 * LinearLayout. A missing ID ends in an exception that names that ID, never in a partly filled
 * binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class AddFriendMainBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout, and it is exposed only
   * through getRoot; findViewById searched this view and its descendants to fill each public
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout existUser;

  @NonNull
  public final ConstraintLayout fromGroupAdd;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView imgBookRight;

  @NonNull
  public final AppCompatImageView imgProjectRight;

  @NonNull
  public final AppCompatImageView imgQrRight;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ConstraintLayout myContactLayout;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final ConstraintLayout phontContact;

  /**
   * Declared as AppCompatImageView, so the view with the roundImageHashText ID must be that type
   * or a subclass; findViewById casts its generic result on assignment, and a layout view of
   * another type makes bind fail with ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final AppCompatImageView roundImageHashText;

  @NonNull
  public final ConstraintLayout scanLayout;

  @NonNull
  public final ScaffoldSearchEditTextContainer searchLayout;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView unExistUser;

  @NonNull
  public final LinearLayout unInputLayout;

  @NonNull
  public final TextView userNameText;

  /**
   * As with the other fields, the view with the userSearchResultHead ID must be a
   * RoundeImageHashCodeTextLayout or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout userSearchResultHead;

  @NonNull
  public final TextView userSearchResultName;

  @NonNull
  public final TextView userSearchResultTel;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null. Many parameters share a type, for example icon2, icon3 and icon4, so
   * swapping two in the call from bind would still compile but would wire the wrong views; keep
   * this order and bind's call in step.
   */
  private AddFriendMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout existUser,
      @NonNull ConstraintLayout fromGroupAdd, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView imgBookRight, @NonNull AppCompatImageView imgProjectRight,
      @NonNull AppCompatImageView imgQrRight, @NonNull LinearLayout inputLayout,
      @NonNull ConstraintLayout myContactLayout, @NonNull ScaffoldNavbarView navTitle,
      @NonNull ConstraintLayout phontContact, @NonNull AppCompatImageView roundImageHashText,
      @NonNull ConstraintLayout scanLayout, @NonNull ScaffoldSearchEditTextContainer searchLayout,
      @NonNull AppCompatTextView searchText, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView unExistUser, @NonNull LinearLayout unInputLayout,
      @NonNull TextView userNameText, @NonNull RoundeImageHashCodeTextLayout userSearchResultHead,
      @NonNull TextView userSearchResultName, @NonNull TextView userSearchResultTel) {
    this.rootView = rootView;
    this.existUser = existUser;
    this.fromGroupAdd = fromGroupAdd;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.imgBookRight = imgBookRight;
    this.imgProjectRight = imgProjectRight;
    this.imgQrRight = imgQrRight;
    this.inputLayout = inputLayout;
    this.myContactLayout = myContactLayout;
    this.navTitle = navTitle;
    this.phontContact = phontContact;
    this.roundImageHashText = roundImageHashText;
    this.scanLayout = scanLayout;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.unExistUser = unExistUser;
    this.unInputLayout = unInputLayout;
    this.userNameText = userNameText;
    this.userSearchResultHead = userSearchResultHead;
    this.userSearchResultName = userSearchResultName;
    this.userSearchResultTel = userSearchResultTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not a copy. This is the view to hand to a
    // window or parent.
    return rootView;
  }

  @NonNull
  public static AddFriendMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no parent, and the inflater
    // then creates no layout params for the root element from the layout XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so that the
    // inflater returns the layout's own root rather than the parent; the parent is still used to
    // build the root's layout params. Attaching is done on the next lines, and bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.add_friend_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so the code after the labeled block can report which
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below it. The block
    // ends in a return, so control reaches the error path only through a break.
    missingId: {
      id = R.id.existUser;
      RelativeLayout existUser = rootView.findViewById(id);
      if (existUser == null) {
        break missingId;
      }

      id = R.id.fromGroupAdd;
      ConstraintLayout fromGroupAdd = rootView.findViewById(id);
      if (fromGroupAdd == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      AppCompatImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      AppCompatImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.img_book_right;
      AppCompatImageView imgBookRight = rootView.findViewById(id);
      if (imgBookRight == null) {
        break missingId;
      }

      id = R.id.img_project_right;
      AppCompatImageView imgProjectRight = rootView.findViewById(id);
      if (imgProjectRight == null) {
        break missingId;
      }

      id = R.id.img_qr_right;
      AppCompatImageView imgQrRight = rootView.findViewById(id);
      if (imgQrRight == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.myContactLayout;
      ConstraintLayout myContactLayout = rootView.findViewById(id);
      if (myContactLayout == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.phontContact;
      ConstraintLayout phontContact = rootView.findViewById(id);
      if (phontContact == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      AppCompatImageView roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      ConstraintLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ScaffoldSearchEditTextContainer searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatTextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.unExistUser;
      TextView unExistUser = rootView.findViewById(id);
      if (unExistUser == null) {
        break missingId;
      }

      id = R.id.unInputLayout;
      LinearLayout unInputLayout = rootView.findViewById(id);
      if (unInputLayout == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userSearchResultHead;
      RoundeImageHashCodeTextLayout userSearchResultHead = rootView.findViewById(id);
      if (userSearchResultHead == null) {
        break missingId;
      }

      id = R.id.userSearchResultName;
      TextView userSearchResultName = rootView.findViewById(id);
      if (userSearchResultName == null) {
        break missingId;
      }

      id = R.id.userSearchResultTel;
      TextView userSearchResultTel = rootView.findViewById(id);
      if (userSearchResultTel == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have succeeded. The cast requires the layout
      // root to be a LinearLayout, or it throws ClassCastException.
      return new AddFriendMainBinding((LinearLayout) rootView, existUser, fromGroupAdd, icon2,
          icon3, icon4, imgBookRight, imgProjectRight, imgQrRight, inputLayout, myContactLayout,
          navTitle, phontContact, roundImageHashText, scanLayout, searchLayout, searchText, text2,
          text3, text4, unExistUser, unInputLayout, userNameText, userSearchResultHead,
          userSearchResultName, userSearchResultTel);
    }
    // For example, if the searchText view is absent, id still holds R.id.searchText when the break
    // happens, and getResourceName turns that number into the full resource name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a binding with a null field; the
    // first missing ID in lookup order is the one reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
