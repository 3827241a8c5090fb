/*
 * Binds the side_option_view layout, a ConstraintLayout root with ids bottom_layout,
 * confirm_button, img_back_top, real_title, recyclerView, reset_button and tv_title, plus an
 * included level2_option section. That section is exposed not as a View but as a
 * SideLevel2OptionsLayoutBinding built by that class's bind, so its inner views are reached
 * through level2Option. bind walks the ids in order and throws a NullPointerException for the
 * first id missing from this layout. A view missing inside the included section is reported by the
 * nested bind instead, before real_title and the later ids are checked.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableButton;

public final class SideOptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final DrawableButton confirmButton;

  @NonNull
  public final ImageView imgBackTop;

  /**
   * Nested binding: its getRoot is the view found under level2_option, and the level-2 children
   * come from its own fields.
   */
  @NonNull
  public final SideLevel2OptionsLayoutBinding level2Option;

  @NonNull
  public final RelativeLayout realTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DrawableButton resetButton;

  @NonNull
  public final TextView tvTitle;

  private SideOptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull DrawableButton confirmButton,
      @NonNull ImageView imgBackTop, @NonNull SideLevel2OptionsLayoutBinding level2Option,
      @NonNull RelativeLayout realTitle, @NonNull RecyclerView recyclerView,
      @NonNull DrawableButton resetButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.imgBackTop = imgBackTop;
    this.level2Option = level2Option;
    this.realTitle = realTitle;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout root; attaching, if asked for, is done by the
    // next lines.
    View root = inflater.inflate(R.layout.side_option_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideOptionViewBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      DrawableButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.img_back_top;
      ImageView imgBackTop = rootView.findViewById(id);
      if (imgBackTop == null) {
        break missingId;
      }

      id = R.id.level2_option;
      // Fetched as a plain View because only the nested bind needs its concrete type, and that
      // bind casts it to ConstraintLayout.
      View level2Option = rootView.findViewById(id);
      if (level2Option == null) {
        break missingId;
      }
      // The nested bind searches only inside level2Option. A NullPointerException it throws leaves
      // this method directly rather than through the break, so that message names an id from
      // side_level2_options_layout, not from this layout.
      SideLevel2OptionsLayoutBinding binding_level2Option = SideLevel2OptionsLayoutBinding.bind(level2Option);

      id = R.id.real_title;
      RelativeLayout realTitle = rootView.findViewById(id);
      if (realTitle == null) {
        break missingId;
      }

      // This id is camelCase recyclerView, unlike the snake_case ids around it, so the XML must
      // declare it with exactly that spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_button;
      DrawableButton resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; another root type throws ClassCastException here
      // after all lookups succeeded.
      return new SideOptionViewBinding((ConstraintLayout) rootView, bottomLayout, confirmButton,
          imgBackTop, binding_level2Option, realTitle, recyclerView, resetButton, tvTitle);
    }
    // id holds the lookup that broke out, e.g. the value of R.id.tv_title when only that view is
    // absent, and getResourceName turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
