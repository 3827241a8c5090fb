/*
 * Gives typed access to the item_check_content_expand layout, whose root is a
 * LinearLayoutChangeAlpha holding an icon and a text view. inflate builds the tree and hands it to
 * bind. bind checks expandStateIcon and then expandStateText, and builds the holder only when both
 * are present; otherwise it throws, naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemCheckContentExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutChangeAlpha rootView;

  @NonNull
  public final ImageView expandStateIcon;

  @NonNull
  public final TextView expandStateText;

  private ItemCheckContentExpandBinding(@NonNull LinearLayoutChangeAlpha rootView,
      @NonNull ImageView expandStateIcon, @NonNull TextView expandStateText) {
    this.rootView = rootView;
    this.expandStateIcon = expandStateIcon;
    this.expandStateText = expandStateText;
  }

  @Override
  @NonNull
  public LinearLayoutChangeAlpha getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckContentExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but with attachToRoot false gives the root parameters suited to that
   * parent while leaving the attach step to the optional addView below; that step needs a non-null
   * parent.
   */
  @NonNull
  public static ItemCheckContentExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_content_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckContentExpandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.expandStateIcon;
      ImageView expandStateIcon = rootView.findViewById(R.id.expandStateIcon);
      if (expandStateIcon == null) {
        break missingId;
      }

      id = R.id.expandStateText;
      TextView expandStateText = rootView.findViewById(R.id.expandStateText);
      if (expandStateText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type shows up as
      // ClassCastException rather than as the missing-view error.
      return new ItemCheckContentExpandBinding((LinearLayoutChangeAlpha) rootView, expandStateIcon,
          expandStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
