/*
 * Binds the scaffold_image_close_title layout, whose RelativeLayout root holds an ImageView and a
 * TextView that callers reach through final fields. inflate builds the tree and delegates to bind,
 * which looks both children up by id and fails fast if either is absent.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldImageCloseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView choosePopwindowClose;

  @NonNull
  public final TextView choosePopwindowTitle;

  private ScaffoldImageCloseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView choosePopwindowClose, @NonNull TextView choosePopwindowTitle) {
    this.rootView = rootView;
    this.choosePopwindowClose = choosePopwindowClose;
    this.choosePopwindowTitle = choosePopwindowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldImageCloseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload yields a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldImageCloseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scaffold_image_close_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldImageCloseTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when both ids are missing the error names
      // choose_popwindow_close, the first one checked.
      id = R.id.choose_popwindow_close;
      ImageView choosePopwindowClose = rootView.findViewById(id);
      if (choosePopwindowClose == null) {
        break missingId;
      }

      id = R.id.choose_popwindow_title;
      TextView choosePopwindowTitle = rootView.findViewById(id);
      if (choosePopwindowTitle == null) {
        break missingId;
      }

      // Reached only when both views were found. The root cast fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ScaffoldImageCloseTitleBinding((RelativeLayout) rootView, choosePopwindowClose,
          choosePopwindowTitle);
    }
    // A missing view surfaces as a NullPointerException carrying the full resource name, e.g. one
    // ending in id/choose_popwindow_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
