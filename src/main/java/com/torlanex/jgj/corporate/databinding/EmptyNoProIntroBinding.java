/*
 * Binds the empty_no_pro_intro layout, a LinearLayout root holding a text view, to typed
 * references. The inflate overloads create the root detached, optionally attach it, and pass it to
 * bind, where only defaultDesc is looked up by id.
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

public final class EmptyNoProIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView defaultDesc;

  /**
   * Refers to the same LinearLayout as getRoot, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout defaultLayout;

  private EmptyNoProIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView defaultDesc,
      @NonNull LinearLayout defaultLayout) {
    this.rootView = rootView;
    this.defaultDesc = defaultDesc;
    this.defaultLayout = defaultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoProIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoProIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. Attaching, if asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_no_pro_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoProIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the break can fire only for defaultDesc, so the error always names that id.
    missingId: {
      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout defaultLayout = (LinearLayout) rootView;

      return new EmptyNoProIntroBinding((LinearLayout) rootView, defaultDesc, defaultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
