/*
 * Binds common_black_popwindow: a LinearLayout root holding a CardView, an ImageView and a
 * WrapListView, looked up in that order. Both inflate overloads end in bind, and construction
 * happens only once all three views are found, so the public fields are never null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapListView;
import com.torlanex.jgj.corporate.R;

public final class CommonBlackPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgSanjiao;

  @NonNull
  public final WrapListView listView;

  private CommonBlackPopwindowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgSanjiao, @NonNull WrapListView listView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgSanjiao = imgSanjiao;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBlackPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the convenience overload. With no parent, the root stays detached and gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBlackPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so that the inflated view, not the parent,
    // is what bind receives.
    View root = inflater.inflate(R.layout.common_black_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBlackPopwindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_sanjiao;
      ImageView imgSanjiao = rootView.findViewById(id);
      if (imgSanjiao == null) {
        break missingId;
      }

      id = R.id.listView;
      // The assignment casts the found view to WrapListView, so a view with id listView of another
      // class fails here with ClassCastException.
      WrapListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new CommonBlackPopwindowBinding((LinearLayout) rootView, cardView, imgSanjiao,
          listView);
    }
    // Reached only through a break; id then holds the missing view's id, for example
    // R.id.img_sanjiao when card_view exists but img_sanjiao does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
