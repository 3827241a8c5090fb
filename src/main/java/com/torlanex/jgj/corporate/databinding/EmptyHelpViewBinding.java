/*
 * Binds the empty_help_view layout, whose root is a LinearLayout, to typed references for two text
 * views, a nested LinearLayout and a TextViewTouchChangeAlpha. Either inflate overload creates the
 * tree detached, optionally adds it to a parent, and passes the root to bind. bind looks up four
 * views by id and reuses the root for defaultLayout.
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

public final class EmptyHelpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createBtn;

  @NonNull
  public final TextView defaultDesc;

  /**
   * Same object as the root: bind assigns the cast root here rather than searching by id.
   */
  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final TextViewTouchChangeAlpha viewHelp;

  private EmptyHelpViewBinding(@NonNull LinearLayout rootView, @NonNull TextView createBtn,
      @NonNull TextView defaultDesc, @NonNull LinearLayout defaultLayout,
      @NonNull LinearLayout helpLayout, @NonNull TextViewTouchChangeAlpha viewHelp) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.defaultDesc = defaultDesc;
    this.defaultLayout = defaultLayout;
    this.helpLayout = helpLayout;
    this.viewHelp = viewHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.empty_help_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHelpViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order createBtn, defaultDesc, helpLayout, viewHelp. A break leaves id on
    // the one that failed, and the error below turns it into a resource name.
    missingId: {
      id = R.id.createBtn;
      TextView createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. It runs only after
      // createBtn and defaultDesc are found.
      LinearLayout defaultLayout = (LinearLayout) rootView;

      id = R.id.helpLayout;
      LinearLayout helpLayout = rootView.findViewById(id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.viewHelp;
      TextViewTouchChangeAlpha viewHelp = rootView.findViewById(id);
      if (viewHelp == null) {
        break missingId;
      }

      return new EmptyHelpViewBinding((LinearLayout) rootView, createBtn, defaultDesc,
          defaultLayout, helpLayout, viewHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
