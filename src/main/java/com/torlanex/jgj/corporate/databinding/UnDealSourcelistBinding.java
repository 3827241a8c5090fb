/*
 * Gives typed access to the un_deal_sourcelist layout: a LinearLayout root with seven bound
 * children. They are a RelativeLayout, an ExpandableListView, an ImageView, another LinearLayout
 * and three TextViews. Both inflate overloads finish in bind, which resolves the ids one after
 * another in field order and stops at the first absent one. A binding is created only once every
 * lookup has succeeded, so all seven fields are non-null for callers.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class UnDealSourcelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView confirmAdd;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final TextView protext;

  @NonNull
  public final ImageView requestOtherProImg;

  @NonNull
  public final LinearLayout requestOtherProLayout;

  @NonNull
  public final TextView selectedCount;

  private UnDealSourcelistBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView confirmAdd,
      @NonNull ExpandableListView listView, @NonNull TextView protext,
      @NonNull ImageView requestOtherProImg, @NonNull LinearLayout requestOtherProLayout,
      @NonNull TextView selectedCount) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirmAdd = confirmAdd;
    this.listView = listView;
    this.protext = protext;
    this.requestOtherProImg = requestOtherProImg;
    this.requestOtherProLayout = requestOtherProLayout;
    this.selectedCount = selectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnDealSourcelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnDealSourcelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.un_deal_sourcelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnDealSourcelistBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The seven checks run in field order. A root lacking both R.id.protext and R.id.selectedCount
    // fails on protext, the fourth lookup, and the later id is never reported.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_add;
      TextView confirmAdd = rootView.findViewById(id);
      if (confirmAdd == null) {
        break missingId;
      }

      id = R.id.listView;
      // R.id.listView is the same id TeamManagerBinding reads as a ListView. Here the view must be
      // an ExpandableListView, or the assignment throws ClassCastException.
      ExpandableListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.protext;
      TextView protext = rootView.findViewById(id);
      if (protext == null) {
        break missingId;
      }

      id = R.id.requestOtherProImg;
      ImageView requestOtherProImg = rootView.findViewById(id);
      if (requestOtherProImg == null) {
        break missingId;
      }

      id = R.id.requestOtherProLayout;
      LinearLayout requestOtherProLayout = rootView.findViewById(id);
      if (requestOtherProLayout == null) {
        break missingId;
      }

      id = R.id.selectedCount;
      TextView selectedCount = rootView.findViewById(id);
      if (selectedCount == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups and fields. Swapping two of the
      // same type, such as the TextViews, would still compile but bind the wrong views.
      return new UnDealSourcelistBinding((LinearLayout) rootView, bottomLayout, confirmAdd,
          listView, protext, requestOtherProImg, requestOtherProLayout, selectedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
