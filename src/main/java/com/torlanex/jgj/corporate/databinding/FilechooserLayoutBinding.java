/*
 * Wraps the filechooser_layout view tree, whose root is a RelativeLayout holding one X5WebView,
 * and exposes that web view as a field. Callers get an instance in one of two ways: inflate builds
 * the tree and then calls bind, or bind is called directly on a tree they already hold. bind finds
 * the child by ID and throws if it is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.x5webviews.X5WebView;
import com.torlanex.jgj.corporate.R;

public final class FilechooserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final X5WebView webFilechooser;

  private FilechooserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull X5WebView webFilechooser) {
    this.rootView = rootView;
    this.webFilechooser = webFilechooser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilechooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilechooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build layout params without
    // attaching. Attaching happens on the next lines only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.filechooser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilechooserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_filechooser;
      X5WebView webFilechooser = rootView.findViewById(id);
      if (webFilechooser == null) {
        break missingId;
      }

      return new FilechooserLayoutBinding((RelativeLayout) rootView, webFilechooser);
    }
    // id still holds the ID of the lookup that failed, so the message names it; in this binding
    // that can only be web_filechooser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
