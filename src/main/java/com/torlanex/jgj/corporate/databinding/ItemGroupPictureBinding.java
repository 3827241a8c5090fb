/*
 * Gives typed access to the RecyclerView rv_group held in the LinearLayout root of
 * item_group_picture. The inflate overloads create the layout and delegate to bind. bind looks up
 * the one required child and either returns the binding or throws, naming the missing ID; getRoot
 * returns the root for placing in a container.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

@SuppressWarnings("NullableProblems")
public final class ItemGroupPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGroup;

  private ItemGroupPictureBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.rvGroup = rvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_group;
      // A null result means rv_group is neither rootView nor any view below it. That ends the
      // lookup and leads to the NullPointerException below.
      RecyclerView rvGroup = rootView.findViewById(id);
      if (rvGroup == null) {
        break missingId;
      }

      return new ItemGroupPictureBinding((LinearLayout) rootView, rvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, with the resource name appended to the
    // message via concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
