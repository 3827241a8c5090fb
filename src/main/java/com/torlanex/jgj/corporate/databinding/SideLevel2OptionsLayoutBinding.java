/*
 * Gives typed access to the views of the side_level2_options_layout resource: a ConstraintLayout
 * root with children whose ids are div, img_back_level2, level2_recyclerview, level2_title,
 * level2_title_layout and search_layout. Callers either use one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind resolves the six
 * ids in turn and either returns a binding with every field filled or throws a
 * NullPointerException naming the first id it could not find. SideOptionViewBinding reuses this
 * bind for the view under its level2_option id.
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

import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.R;

public final class SideLevel2OptionsLayoutBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView imgBackLevel2;

  @NonNull
  public final RecyclerView level2Recyclerview;

  @NonNull
  public final TextView level2Title;

  @NonNull
  public final RelativeLayout level2TitleLayout;

  @NonNull
  public final AppSearchEdittextView searchLayout;

  private SideLevel2OptionsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View div,
      @NonNull ImageView imgBackLevel2, @NonNull RecyclerView level2Recyclerview,
      @NonNull TextView level2Title, @NonNull RelativeLayout level2TitleLayout,
      @NonNull AppSearchEdittextView searchLayout) {
    this.rootView = rootView;
    this.div = div;
    this.imgBackLevel2 = imgBackLevel2;
    this.level2Recyclerview = level2Recyclerview;
    this.level2Title = level2Title;
    this.level2TitleLayout = level2TitleLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideLevel2OptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root element's
    // layout_ attributes are dropped and whoever adds the view must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideLevel2OptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's LayoutParams and the
    // inflater returns the layout root itself, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.side_level2_options_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideLevel2OptionsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.img_back_level2;
      ImageView imgBackLevel2 = rootView.findViewById(id);
      if (imgBackLevel2 == null) {
        break missingId;
      }

      id = R.id.level2_recyclerview;
      RecyclerView level2Recyclerview = rootView.findViewById(id);
      if (level2Recyclerview == null) {
        break missingId;
      }

      id = R.id.level2_title;
      TextView level2Title = rootView.findViewById(id);
      if (level2Title == null) {
        break missingId;
      }

      id = R.id.level2_title_layout;
      RelativeLayout level2TitleLayout = rootView.findViewById(id);
      if (level2TitleLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AppSearchEdittextView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException even after all six children were found.
      return new SideLevel2OptionsLayoutBinding((ConstraintLayout) rootView, div, imgBackLevel2,
          level2Recyclerview, level2Title, level2TitleLayout, searchLayout);
    }
    // Turns the numeric id into its package:type/entry name, so a layout lacking level2_title
    // reports a name ending in id/level2_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
