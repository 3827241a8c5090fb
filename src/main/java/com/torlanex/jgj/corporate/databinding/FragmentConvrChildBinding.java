/*
 * Gives typed access to the R.layout.fragment_convr_child layout: a FrameLayout root and a
 * RecyclerView found under it by id rv_convr. inflate builds the tree and hands it to bind, which
 * returns a binding only when that RecyclerView is found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class FragmentConvrChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvConvr;

  private FragmentConvrChildBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvConvr) {
    this.rootView = rootView;
    this.rvConvr = rvConvr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvrChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvrChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_convr_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvrChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_convr;
      RecyclerView rvConvr = rootView.findViewById(id);
      if (rvConvr == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException here
      // even though rv_convr was found.
      return new FragmentConvrChildBinding((FrameLayout) rootView, rvConvr);
    }
    // Reached only through break missingId, when id still equals R.id.rv_convr, so the
    // NullPointerException message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
