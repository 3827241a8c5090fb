/*
 * Binds the item_choose_director_level_adapter layout. Callers get the level-name TextView and
 * viewLine as fields, and the LinearLayout root through getRoot. Both inflate overloads hand the
 * inflated root to bind, which resolves tv_level_name and then view_line and builds the holder
 * only if both exist.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemChooseDirectorLevelAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLevelName;

  /**
   * Held as a plain View, so view_line may be any view subtype.
   */
  @NonNull
  public final View viewLine;

  private ItemChooseDirectorLevelAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLevelName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvLevelName = tvLevelName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDirectorLevelAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDirectorLevelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated root even when attachToParent is true, because attachment
    // happens afterwards through addView; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_director_level_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDirectorLevelAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemChooseDirectorLevelAdapterBinding((LinearLayout) rootView, tvLevelName, viewLine);
    }
    // If tv_level_name is missing, view_line is never looked up, so the error reports only the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
