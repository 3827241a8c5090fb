/*
 * Gives typed access to the views of the stock_regular_select_user layout. Both inflate overloads
 * end in the three-argument one, which inflates the layout, optionally attaches it, and passes the
 * root to bind. bind is the only caller of the private constructor, and it returns an instance
 * only when all seven IDs resolve; otherwise it throws, naming the first ID it could not find.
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

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class StockRegularSelectUserBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view handed to bind. bind casts that view to
   * LinearLayout, so a layout whose top-level element has a different type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final ImageView imgGou;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView telephone;

  private StockRegularSelectUserBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView catalog, @NonNull ImageView imgGou,
      @NonNull RoundeImageHashCodeTextLayout imgHead, @NonNull LinearLayout l,
      @NonNull TextView name, @NonNull TextView telephone) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.imgGou = imgGou;
    this.imgHead = imgHead;
    this.l = l;
    this.name = name;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRegularSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRegularSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while the parent still supplies
    // its layout params. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.stock_regular_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRegularSelectUserBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed, so the
    // code after the block knows what to report.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.catalog;
      TextView catalog = (TextView) rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.img_gou;
      ImageView imgGou = (ImageView) rootView.findViewById(id);
      if (imgGou == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundeImageHashCodeTextLayout imgHead = (RoundeImageHashCodeTextLayout) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = (LinearLayout) rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = (TextView) rootView.findViewById(id);
      if (telephone == null) {
        break missingId;
      }

      return new StockRegularSelectUserBinding((LinearLayout) rootView, background, catalog, imgGou,
          imgHead, l, name, telephone);
    }
    // For example, if the first six lookups succeed and R.id.telephone is null, id holds that ID,
    // and getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
