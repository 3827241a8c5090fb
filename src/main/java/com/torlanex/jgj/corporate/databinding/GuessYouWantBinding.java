/*
 * Wraps the guess_you_want layout in a typed holder. Either inflate overload builds the view tree
 * and passes its root to bind, which finds the four required children by ID and gives them, with
 * the root, to the private constructor. Because every lookup happens up front, each public field
 * is non-null once an instance exists.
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

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class GuessYouWantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  @NonNull
  public final TextView context;

  @NonNull
  public final TextView disc;

  @NonNull
  public final TextViewTouchChangeAlpha search;

  private GuessYouWantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull TextView context,
      @NonNull TextView disc, @NonNull TextViewTouchChangeAlpha search) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.context = context;
    this.disc = disc;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessYouWantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessYouWantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies the root's layout params. Attaching is done by hand below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.guess_you_want, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessYouWantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.context;
      TextView context = rootView.findViewById(id);
      if (context == null) {
        break missingId;
      }

      id = R.id.disc;
      TextView disc = rootView.findViewById(id);
      if (disc == null) {
        break missingId;
      }

      id = R.id.search;
      TextViewTouchChangeAlpha search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new GuessYouWantBinding((ConstraintLayout) rootView, closeIcon, context, disc, search);
    }
    // After a break, id still holds the last ID tried, so the message names the first absent child
    // in lookup order. If close_icon is found but context and disc are both absent, id equals
    // R.id.context here and the message names context; disc and search are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
