/*
 * Gives typed access to the views of the item_check_content_add layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id and
 * stops at the first one that is missing; if none is missing it builds the holder through the
 * private constructor. addLayout is not looked up: it is the root itself, so addLayout and
 * getRoot() return the same object.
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

import com.dortario.widget.LinearLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemCheckContentAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutChangeAlpha addBtnLayout;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView addText;

  private ItemCheckContentAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutChangeAlpha addBtnLayout, @NonNull LinearLayout addLayout,
      @NonNull TextView addText) {
    this.rootView = rootView;
    this.addBtnLayout = addBtnLayout;
    this.addLayout = addLayout;
    this.addText = addText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckContentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so the root gets layout
   * parameters built for that parent but is not added to it yet; when attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemCheckContentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_content_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckContentAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.addBtnLayout;
      LinearLayoutChangeAlpha addBtnLayout = rootView.findViewById(R.id.addBtnLayout);
      if (addBtnLayout == null) {
        break missingId;
      }

      // This field comes from casting the root, not from a search, so a root of another type fails
      // here with ClassCastException before addText is checked.
      LinearLayout addLayout = (LinearLayout) rootView;

      id = R.id.addText;
      TextView addText = rootView.findViewById(R.id.addText);
      if (addText == null) {
        break missingId;
      }

      return new ItemCheckContentAddBinding((LinearLayout) rootView, addBtnLayout, addLayout,
          addText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into its package-qualified name, so the message names
    // the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
