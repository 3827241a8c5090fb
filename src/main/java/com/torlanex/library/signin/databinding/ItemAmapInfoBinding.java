/*
 * Binds the item_amap_info layout, a ConstraintLayout holding a selection-state image and title
 * and content texts, to typed fields. inflate creates the tree and calls bind. bind checks three
 * child IDs and exposes the root view itself as linCons.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.signin.R;

public final class ItemAmapInfoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelectState;

  /**
   * Not a separate child: bind assigns the root itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout linCons;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller.
   */
  private ItemAmapInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelectState, @NonNull ConstraintLayout linCons,
      @NonNull LinearLayout linContent, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSelectState = imgSelectState;
    this.linCons = linCons;
    this.linContent = linContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_amap_info, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmapInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks to the error path, leaving id on the ID that failed.
    missingId: {
      id = R.id.img_select_state;
      AppCompatImageView imgSelectState = rootView.findViewById(id);
      if (imgSelectState == null) {
        break missingId;
      }

      // Cast after the first lookup, so a non-ConstraintLayout root throws ClassCastException
      // before lin_content is searched.
      ConstraintLayout linCons = (ConstraintLayout) rootView;

      id = R.id.lin_content;
      LinearLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when img_select_state, lin_content, tv_content and tv_title were all found.
      return new ItemAmapInfoBinding((ConstraintLayout) rootView, imgSelectState, linCons,
          linContent, tvContent, tvTitle);
    }
    // For example, a missing tv_title leaves id at R.id.tv_title, and its resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
