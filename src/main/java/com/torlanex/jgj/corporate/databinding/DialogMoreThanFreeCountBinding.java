/*
 * Binds the two child views of the dialog_more_than_free_count layout, a TextView and a Button,
 * together with its LinearLayout root. The inflate methods create the tree and call bind. bind
 * returns a binding only if both ids resolve, and otherwise throws a NullPointerException naming
 * the missing one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogMoreThanFreeCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button redBtn;

  /**
   * Only bind calls this, after confirming content and redBtn are non-null.
   */
  private DialogMoreThanFreeCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull Button redBtn) {
    this.rootView = rootView;
    this.content = content;
    this.redBtn = redBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreThanFreeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreThanFreeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. Attaching to parent is done by
    // hand below when requested.
    View root = inflater.inflate(R.layout.dialog_more_than_free_count, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreThanFreeCountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.redBtn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root class throws
      // ClassCastException.
      return new DialogMoreThanFreeCountBinding((LinearLayout) rootView, content, redBtn);
    }
    // The id holds whichever of content or redBtn was looked up last, which is the one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
