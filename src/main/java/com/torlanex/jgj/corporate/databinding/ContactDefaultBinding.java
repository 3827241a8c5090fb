/*
 * Binds the contact_default layout, whose LinearLayout root is itself exposed as defaultLayout
 * alongside a content area, a text view and an image. inflate creates the views and hands the root
 * to bind. bind resolves the children by id and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ContactDefaultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentLayout;

  /**
   * Same object as the root: bind assigns it from rootView rather than by lookup, so it can never
   * be reported missing.
   */
  public final LinearLayout defaultLayout;

  public final TextView defaultText;

  public final ImageView iv;

  private ContactDefaultBinding(LinearLayout rootView, LinearLayout contentLayout,
      LinearLayout defaultLayout, TextView defaultText, ImageView iv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.defaultLayout = defaultLayout;
    this.defaultText = defaultText;
    this.iv = iv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContactDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContactDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.contact_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactDefaultBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // This step does no lookup and does not change id, so a later failure still reports the id
      // of the step that failed.
      LinearLayout defaultLayout = (LinearLayout) rootView;

      id = R.id.defaultText;
      TextView defaultText = rootView.findViewById(id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      return new ContactDefaultBinding((LinearLayout) rootView, contentLayout, defaultLayout,
          defaultText, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
