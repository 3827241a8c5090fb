/*
 * Exposes the views of the item_sign_in_place_adapter layout under a LinearLayout root. The
 * children are a Barrier, a ConstraintLayout clPlace, an ImageView ivDelete, two TextViews tvPlace
 * and tvSnippet, and a plain View viewLine. inflate creates the layout and forwards to bind. bind
 * checks all six ids in order and either returns a complete binding or throws naming the first id
 * it could not find.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemSignInPlaceAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, not a drawn view, but bind still requires it to exist
   * under R.id.barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clPlace;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvSnippet;

  @NonNull
  public final View viewLine;

  private ItemSignInPlaceAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clPlace, @NonNull ImageView ivDelete,
      @NonNull TextView tvPlace, @NonNull TextView tvSnippet, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clPlace = clPlace;
    this.ivDelete = ivDelete;
    this.tvPlace = tvPlace;
    this.tvSnippet = tvSnippet;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInPlaceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInPlaceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, even when attachToParent is true, so the returned root
    // is the item view and not the parent. The explicit addView call then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_in_place_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInPlaceAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all six lookups a single exit. A break skips the constructor, and id
    // is left at the failing lookup for the error message below.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_place;
      ConstraintLayout clPlace = rootView.findViewById(id);
      if (clPlace == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_snippet;
      TextView tvSnippet = rootView.findViewById(id);
      if (tvSnippet == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout. The cast fails for any other view
      // type, even if all six children were found beneath it.
      return new ItemSignInPlaceAdapterBinding((LinearLayout) rootView, barrier, clPlace, ivDelete,
          tvPlace, tvSnippet, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message shows, for example, the entry tv_snippet rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
