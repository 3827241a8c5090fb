/*
 * Binds the item_telephone_book_tag layout, exposing its LinearLayout root twice, as getRoot and
 * as rootLayout, plus one tag name text view. inflate builds the tree and calls bind, which needs
 * only one id lookup.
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

public final class ItemTelephoneBookTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtTagName;

  private ItemTelephoneBookTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtTagName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtTagName = txtTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelephoneBookTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelephoneBookTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_telephone_book_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelephoneBookTagBinding bind(@NonNull View rootView) {
    // rootLayout is the root view itself, cast rather than looked up, so rootLayout and getRoot
    // return the same object. Because this cast runs before any lookup, a root that is not a
    // LinearLayout throws ClassCastException instead of the missing-view error.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txt_tag_name;
      TextView txtTagName = rootView.findViewById(id);
      if (txtTagName == null) {
        break missingId;
      }

      return new ItemTelephoneBookTagBinding((LinearLayout) rootView, rootLayout, txtTagName);
    }
    // Only txt_tag_name can reach this line, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
