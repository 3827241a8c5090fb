/*
 * Wraps the fragment_home_work_function_bottom_child layout, whose root is itself the only bound
 * view, a RecyclerView. bind casts the root instead of searching beneath it, so getRoot and
 * recyclerViewBottom return the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class FragmentHomeWorkFunctionBottomChildBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  private FragmentHomeWorkFunctionBottomChildBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewBottom) {
    this.rootView = rootView;
    this.recyclerViewBottom = recyclerViewBottom;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWorkFunctionBottomChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWorkFunctionBottomChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the RecyclerView itself rather than the parent, and a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_work_function_bottom_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWorkFunctionBottomChildBinding bind(@NonNull View rootView) {
    // Unlike the id-based bindings, there is no lookup here to fail, so only a null root is
    // rejected, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView, or this cast throws ClassCastException.
    RecyclerView recyclerViewBottom = (RecyclerView) rootView;

    return new FragmentHomeWorkFunctionBottomChildBinding((RecyclerView) rootView,
        recyclerViewBottom);
  }
}
