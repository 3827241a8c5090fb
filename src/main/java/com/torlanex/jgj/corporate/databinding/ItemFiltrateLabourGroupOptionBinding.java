/*
 * Binds the item_filtrate_labour_group_option layout to final fields: a ConstraintLayout root, an
 * AppCompatImageView, a TextView and a plain View. Either inflate overload leads to bind, which
 * searches the three children in order. bind returns a binding only when every one is found and
 * otherwise throws naming the first gap.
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

import com.torlanex.jgj.corporate.R;

public final class ItemFiltrateLabourGroupOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBottomDiver;

  private ItemFiltrateLabourGroupOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectView, @NonNull TextView tvName,
      @NonNull View viewBottomDiver) {
    this.rootView = rootView;
    this.selectView = selectView;
    this.tvName = tvName;
    this.viewBottomDiver = viewBottomDiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltrateLabourGroupOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltrateLabourGroupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here affects only the layout params; the returned view stays the layout's
    // own ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_filtrate_labour_group_option, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltrateLabourGroupOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If select_view is present but tv_name is missing, the break leaves id at R.id.tv_name and
    // view_bottom_diver is never searched.
    missingId: {
      id = R.id.select_view;
      // A view under select_view that is not an AppCompatImageView would throw ClassCastException
      // here.
      AppCompatImageView selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      // Accepted as any View type, so only its presence is checked.
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one needs a ConstraintLayout root for the
      // cast.
      return new ItemFiltrateLabourGroupOptionBinding((ConstraintLayout) rootView, selectView,
          tvName, viewBottomDiver);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
