/*
 * Wraps the unset-account layout and gives typed access to its eleven required child views. Either
 * inflate overload builds the view tree and then passes the root to bind. bind looks each child up
 * by ID, in a fixed order, under a single labeled block. The first child that is missing stops the
 * lookups and ends in an exception naming that ID; otherwise all the views go into the private
 * constructor together.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.NestRadioGroup;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;
import com.torlanex.scaffold.widget.MoneyTextView;

/**
 * Instances come only from bind, so each public field holds a view that was found under the same
 * root.
 */
public final class LayoutUnsetAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView btnSearch;

  @NonNull
  public final NestRadioGroup radioGroup;

  @NonNull
  public final ImageView radiobtnImgLeft;

  @NonNull
  public final ImageView radiobtnImgRight;

  @NonNull
  public final RadioButton radiobtnLeft;

  @NonNull
  public final RadioButton radiobtnRight;

  @NonNull
  public final MoneyTextView txtUnBalanceMoney;

  @NonNull
  public final TextViewTouchChangeAlpha txtUnBalanceTips;

  @NonNull
  public final TextView txtUnSetAmounts;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final ViewPager viewPager;

  private LayoutUnsetAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView btnSearch, @NonNull NestRadioGroup radioGroup,
      @NonNull ImageView radiobtnImgLeft, @NonNull ImageView radiobtnImgRight,
      @NonNull RadioButton radiobtnLeft, @NonNull RadioButton radiobtnRight,
      @NonNull MoneyTextView txtUnBalanceMoney, @NonNull TextViewTouchChangeAlpha txtUnBalanceTips,
      @NonNull TextView txtUnSetAmounts, @NonNull View viewLine1, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.radioGroup = radioGroup;
    this.radiobtnImgLeft = radiobtnImgLeft;
    this.radiobtnImgRight = radiobtnImgRight;
    this.radiobtnLeft = radiobtnLeft;
    this.radiobtnRight = radiobtnRight;
    this.txtUnBalanceMoney = txtUnBalanceMoney;
    this.txtUnBalanceTips = txtUnBalanceTips;
    this.txtUnSetAmounts = txtUnSetAmounts;
    this.viewLine1 = viewLine1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree without a parent, so the root gets no layout params from a container and is
   * never attached.
   */
  @NonNull
  public static LayoutUnsetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnsetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater size the root against that parent without
    // adding it yet. Attaching is then done in one place below.
    View root = inflater.inflate(R.layout.layout_unset_account, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because this line calls addView on it.
      parent.addView(root);
    }
    // Whether or not the root was attached, the child lookups run on the freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static LayoutUnsetAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried after a break, and
    // the error message can name it.
    int id;
    // Any break jumps past the return to the throw. Only a full pass, with all eleven views found,
    // returns a binding.
    missingId: {
      id = R.id.btn_search;
      DrawableTextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.radio_group;
      NestRadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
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

      id = R.id.txt_un_balance_money;
      MoneyTextView txtUnBalanceMoney = rootView.findViewById(id);
      if (txtUnBalanceMoney == null) {
        break missingId;
      }

      id = R.id.txt_un_balance_tips;
      TextViewTouchChangeAlpha txtUnBalanceTips = rootView.findViewById(id);
      if (txtUnBalanceTips == null) {
        break missingId;
      }

      id = R.id.txt_un_set_amounts;
      TextView txtUnSetAmounts = rootView.findViewById(id);
      if (txtUnSetAmounts == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new LayoutUnsetAccountBinding((ConstraintLayout) rootView, btnSearch, radioGroup,
          radiobtnImgLeft, radiobtnImgRight, radiobtnLeft, radiobtnRight, txtUnBalanceMoney,
          txtUnBalanceTips, txtUnSetAmounts, viewLine1, viewPager);
    }
    // For example, if btn_search is found but radio_group is not, id still equals
    // R.id.radio_group. getResourceName then gives a name ending in "id/radio_group", and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
