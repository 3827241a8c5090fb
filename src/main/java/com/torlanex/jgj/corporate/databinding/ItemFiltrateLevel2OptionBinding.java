/*
 * Binds the item_filtrate_level2_option layout, a ConstraintLayout root with an
 * AppCompatImageView, a TextView and a plain View, to final fields. The inflate overloads build
 * the tree and delegate to bind. bind resolves the children in a fixed order, so a missing view is
 * reported by the first ID that fails.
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

public final class ItemFiltrateLevel2OptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBottomDiver;

  private ItemFiltrateLevel2OptionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFiltrateLevel2OptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltrateLevel2OptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ConstraintLayout root; the parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.item_filtrate_level2_option, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltrateLevel2OptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run select_view, tv_name, view_bottom_diver. The first null breaks out and leaves id
    // on that view; when all three are found, the block returns and the throw below is skipped.
    missingId: {
      id = R.id.select_view;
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
      // A plain View type means any widget with this ID satisfies the lookup.
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout.
      return new ItemFiltrateLevel2OptionBinding((ConstraintLayout) rootView, selectView, tvName,
          viewBottomDiver);
    }
    // The missing view's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
