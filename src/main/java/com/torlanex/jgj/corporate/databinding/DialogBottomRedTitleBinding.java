/*
 * Holds direct references to a button and a text view inside a layout whose root is a
 * LinearLayout, so callers can reach them without repeated lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds each child by id, and bind is the only way
 * to get an instance.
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

public final class DialogBottomRedTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button redBtn;

  @NonNull
  public final TextView tvContent;

  private DialogBottomRedTitleBinding(@NonNull LinearLayout rootView, @NonNull Button redBtn,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.redBtn = redBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params from it, and attaching
    // is done by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_red_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRedTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.redBtn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a root of any other type fails here
      // with ClassCastException even when both children were found.
      return new DialogBottomRedTitleBinding((LinearLayout) rootView, redBtn, tvContent);
    }
    // Reached only by a break, with id holding the lookup that failed. For example, if redBtn is
    // found but tvContent is not, id still equals R.id.tvContent, so the message names that entry
    // and not the button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
