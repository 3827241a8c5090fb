/*
 * Binds R.layout.like_top: a ConstraintLayout root holding a TextView under R.id.like and two
 * plain Views under R.id.l_line and R.id.r_line. inflate builds the tree, and bind finds the three
 * children in order, returning the binding or throwing with the first missing id's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LikeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.l_line (and R.id.r_line for rLine) satisfies
   * bind; only its presence is checked.
   */
  @NonNull
  public final View lLine;

  @NonNull
  public final TextView like;

  @NonNull
  public final View rLine;

  private LikeTopBinding(@NonNull ConstraintLayout rootView, @NonNull View lLine,
      @NonNull TextView like, @NonNull View rLine) {
    this.rootView = rootView;
    this.lLine = lLine;
    this.like = like;
    this.rLine = rLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so this root, not parent, is returned; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.like_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.l_line;
      View lLine = rootView.findViewById(id);
      if (lLine == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.r_line;
      View rLine = rootView.findViewById(id);
      if (rLine == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The ConstraintLayout cast fails with
      // ClassCastException if bind was given another root type.
      return new LikeTopBinding((ConstraintLayout) rootView, lLine, like, rLine);
    }
    // id still holds the lookup that failed, for example R.id.r_line when only l_line and like
    // were found. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
