/*
 * Binds the side_option_group_item layout: a ConstraintLayout root holding TextViews with ids
 * group_name and effect_date, DrawableTextViews with ids admin, imin, payed and tip, and an
 * AppCompatImageView with id select_view. Both inflate overloads end in bind, which resolves the
 * seven ids in alphabetical order and either returns a binding with all fields set or throws a
 * NullPointerException naming the first id not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class SideOptionGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView admin;

  @NonNull
  public final TextView effectDate;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final DrawableTextView imin;

  @NonNull
  public final DrawableTextView payed;

  @NonNull
  public final AppCompatImageView selectView;

  @NonNull
  public final DrawableTextView tip;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private SideOptionGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView admin, @NonNull TextView effectDate, @NonNull TextView groupName,
      @NonNull DrawableTextView imin, @NonNull DrawableTextView payed,
      @NonNull AppCompatImageView selectView, @NonNull DrawableTextView tip) {
    this.rootView = rootView;
    this.admin = admin;
    this.effectDate = effectDate;
    this.groupName = groupName;
    this.imin = imin;
    this.payed = payed;
    this.selectView = selectView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideOptionGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes do not produce LayoutParams
    // until the caller adds the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideOptionGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root instead of parent, which is the
    // view bind has to receive.
    View root = inflater.inflate(R.layout.side_option_group_item, parent, false);
    if (attachToParent) {
      // Appends the root as parent's last child; a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideOptionGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // If an id occurs more than once in the layout, whichever view findViewById reaches first is
    // the one bound.
    missingId: {
      id = R.id.admin;
      DrawableTextView admin = rootView.findViewById(id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.effect_date;
      TextView effectDate = rootView.findViewById(id);
      if (effectDate == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.imin;
      DrawableTextView imin = rootView.findViewById(id);
      if (imin == null) {
        break missingId;
      }

      id = R.id.payed;
      DrawableTextView payed = rootView.findViewById(id);
      if (payed == null) {
        break missingId;
      }

      id = R.id.select_view;
      AppCompatImageView selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tip;
      DrawableTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Needs the layout's root element to be a ConstraintLayout, otherwise ClassCastException is
      // thrown here.
      return new SideOptionGroupItemBinding((ConstraintLayout) rootView, admin, effectDate,
          groupName, imin, payed, selectView, tip);
    }
    // Reached only through a break, so id still holds the failed lookup: a layout with admin,
    // effect_date, group_name and imin but no payed reports payed, even if tip is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
