/*
 * Wraps the add_pircture_layout layout: a SquareReLativeLayout root and one SquareLinearLayout
 * found by id. inflate builds the tree and passes the root to bind. bind returns the binding if
 * add_layout is found and throws, naming that id, if not.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.SquareLinearLayout;
import com.dortario.widget.SquareReLativeLayout;
import com.torlanex.jgj.corporate.R;

public final class AddPirctureLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareReLativeLayout rootView;

  @NonNull
  public final SquareLinearLayout addLayout;

  private AddPirctureLayoutBinding(@NonNull SquareReLativeLayout rootView,
      @NonNull SquareLinearLayout addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public SquareReLativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPirctureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPirctureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent; with attachToParent true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.add_pircture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPirctureLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_layout;
      // A view with this id but of another class throws ClassCastException here, not the
      // missing-view error.
      SquareLinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      // The root must be a SquareReLativeLayout, or this cast throws.
      return new AddPirctureLayoutBinding((SquareReLativeLayout) rootView, addLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
