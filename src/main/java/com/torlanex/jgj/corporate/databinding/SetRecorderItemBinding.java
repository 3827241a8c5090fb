/*
 * Wraps the set_recorder_item layout, whose root must be a LinearLayout, and exposes five of its
 * child views as typed fields. Both inflate overloads build the view tree and pass its root to
 * bind, which looks up each required view by id and throws if one is absent. bind also works on a
 * tree inflated elsewhere.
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

import com.torlanex.jgj.corporate.R;

public final class SetRecorderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final LinearLayout firstTips;

  @NonNull
  public final ImageView isRegister;

  @NonNull
  public final ImageView seletedImage;

  private SetRecorderItemBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView catalog, @NonNull LinearLayout firstTips, @NonNull ImageView isRegister,
      @NonNull ImageView seletedImage) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.firstTips = firstTips;
    this.isRegister = isRegister;
    this.seletedImage = seletedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetRecorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetRecorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root, not parent.
    // parent only supplies layout params, and the attaching happens just below.
    View root = inflater.inflate(R.layout.set_recorder_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetRecorderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, so if catalog and firstTips are both missing, the exception
    // names only catalog, as a string of the form package:id/catalog.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.firstTips;
      LinearLayout firstTips = rootView.findViewById(id);
      if (firstTips == null) {
        break missingId;
      }

      id = R.id.isRegister;
      ImageView isRegister = rootView.findViewById(id);
      if (isRegister == null) {
        break missingId;
      }

      id = R.id.seletedImage;
      ImageView seletedImage = rootView.findViewById(id);
      if (seletedImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, and that
      // happens only after all five lookups have succeeded.
      return new SetRecorderItemBinding((LinearLayout) rootView, background, catalog, firstTips,
          isRegister, seletedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
