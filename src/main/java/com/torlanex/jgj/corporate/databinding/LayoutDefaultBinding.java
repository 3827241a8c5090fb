/*
 * Wraps one inflated copy of layout_default, whose root is a LinearLayout. It holds typed final
 * references to a LinearLayout, a TextView and a TextViewTouchChangeAlpha. inflate builds the tree
 * and hands it to bind. bind looks up the three ids in order and returns only when all exist;
 * otherwise it throws with the first missing id's resource name.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextViewTouchChangeAlpha viewHelp;

  private LayoutDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout defaultLayout, @NonNull TextView defaultText,
      @NonNull TextViewTouchChangeAlpha viewHelp) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.defaultText = defaultText;
    this.viewHelp = viewHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.defaultLayout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.defaultText;
      TextView defaultText = rootView.findViewById(id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.viewHelp;
      TextViewTouchChangeAlpha viewHelp = rootView.findViewById(id);
      if (viewHelp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; any other type throws a ClassCastException
      // here.
      return new LayoutDefaultBinding((LinearLayout) rootView, defaultLayout, defaultText,
          viewHelp);
    }
    // Reached only by a break. If defaultText alone is missing, the message ends with
    // id/defaultText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
