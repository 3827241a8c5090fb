/*
 * Binds the empty_view_blacklist layout to typed references for a TextView, a FrameLayout and a
 * TextViewTouchChangeAlpha. inflate attaches the layout to a required parent and calls bind on
 * that parent, which then becomes getRoot. bind needs all three ids present and throws, naming the
 * first absent one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class EmptyViewBlacklistBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final TextViewTouchChangeAlpha tvButton;

  private EmptyViewBlacklistBinding(@NonNull View rootView, @NonNull TextView defaultDesc,
      @NonNull FrameLayout flParent, @NonNull TextViewTouchChangeAlpha tvButton) {
    this.rootView = rootView;
    this.defaultDesc = defaultDesc;
    this.flParent = flParent;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails before inflation with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.empty_view_blacklist, parent);
    // bind receives parent, not the inflated child, because the two-argument inflate returns the
    // parent it attached to.
    return bind(parent);
  }

  @NonNull
  public static EmptyViewBlacklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.default_desc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.fl_parent;
      FrameLayout flParent = rootView.findViewById(id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextViewTouchChangeAlpha tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      return new EmptyViewBlacklistBinding(rootView, defaultDesc, flParent, tvButton);
    }
    // Converts the failed id to its resource name. For example, if fl_parent was missing, the name
    // is the package followed by :id/fl_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
