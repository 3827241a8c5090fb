/*
 * Binds the add_labour_group_member layout: a LinearLayout root and ten child views, among them a
 * ViewPager, two RadioButtons, two ImageViews and several text and layout views. inflate builds
 * the tree and passes its root to bind, and bind can also wrap a tree that already exists. bind
 * finds each child by id and builds the binding through the private constructor only when all ten
 * are present; otherwise it throws, naming the first id not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.common.widget.BottomAddButtonLayout;
import com.dortario.widget.NestRadioGroup;
import com.torlanex.jgj.corporate.R;

public final class AddLabourGroupMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomAddButtonLayout btnAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestRadioGroup navigationView;

  @NonNull
  public final ImageView radiobtnImgLeft;

  @NonNull
  public final ImageView radiobtnImgRight;

  @NonNull
  public final RadioButton radiobtnLeft;

  @NonNull
  public final RadioButton radiobtnRight;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AddLabourGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull BottomAddButtonLayout btnAdd, @NonNull LinearLayout llBottom,
      @NonNull NestRadioGroup navigationView, @NonNull ImageView radiobtnImgLeft,
      @NonNull ImageView radiobtnImgRight, @NonNull RadioButton radiobtnLeft,
      @NonNull RadioButton radiobtnRight, @NonNull TextView tvAddMember,
      @NonNull TextView tvConfirm, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llBottom = llBottom;
    this.navigationView = navigationView;
    this.radiobtnImgLeft = radiobtnImgLeft;
    this.radiobtnImgRight = radiobtnImgRight;
    this.radiobtnLeft = radiobtnLeft;
    this.radiobtnRight = radiobtnRight;
    this.tvAddMember = tvAddMember;
    this.tvConfirm = tvConfirm;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLabourGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLabourGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root, not parent; attaching is
    // then done separately by addView.
    View root = inflater.inflate(R.layout.add_labour_group_member, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLabourGroupMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The ten lookups run in the order below, and the first null ends them; e.g. if radiobtn_right
    // is missing, id keeps that value and tv_add_member, tv_confirm and viewPager are not
    // searched.
    missingId: {
      id = R.id.btn_add;
      // The search covers rootView and every descendant; a match of the wrong class fails the
      // implicit cast with ClassCastException rather than reaching the error below.
      BottomAddButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NestRadioGroup navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.radiobtn_img_left;
      ImageView radiobtnImgLeft = rootView.findViewById(id);
      if (radiobtnImgLeft == null) {
        break missingId;
      }

      id = R.id.radiobtn_img_right;
      ImageView radiobtnImgRight = rootView.findViewById(id);
      if (radiobtnImgRight == null) {
        break missingId;
      }

      id = R.id.radiobtn_left;
      RadioButton radiobtnLeft = rootView.findViewById(id);
      if (radiobtnLeft == null) {
        break missingId;
      }

      id = R.id.radiobtn_right;
      RadioButton radiobtnRight = rootView.findViewById(id);
      if (radiobtnRight == null) {
        break missingId;
      }

      id = R.id.tv_add_member;
      TextView tvAddMember = rootView.findViewById(id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws here.
      return new AddLabourGroupMemberBinding((LinearLayout) rootView, btnAdd, llBottom,
          navigationView, radiobtnImgLeft, radiobtnImgRight, radiobtnLeft, radiobtnRight,
          tvAddMember, tvConfirm, viewPager);
    }
    // id holds the first id not found, and getResourceName turns it into package:type/name text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
