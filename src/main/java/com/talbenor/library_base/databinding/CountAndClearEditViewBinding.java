/*
 * Binds an EditText and two TextViews of the count_and_clear_edit_view layout, which is inflated
 * straight into a parent that the caller supplies. Because of that, the binding's root is the
 * parent itself, typed only as View. bind searches the whole parent for the three ids and stores
 * the parent as the root.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class CountAndClearEditViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etvInput;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCount;

  private CountAndClearEditViewBinding(@NonNull View rootView, @NonNull EditText etvInput,
      @NonNull TextView tvClear, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etvInput = etvInput;
    this.tvClear = tvClear;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountAndClearEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException named "parent" before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the layout's views to parent and
    // returns parent. The result is therefore dropped and bind is given parent.
    inflater.inflate(R.layout.count_and_clear_edit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CountAndClearEditViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order etv_input, tv_clear, tv_count. When several are absent, the
      // message names the first of them.
      id = R.id.etv_input;
      EditText etvInput = rootView.findViewById(id);
      if (etvInput == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // No cast is made here, so any View that contains these three ids can be bound, and getRoot
      // returns exactly that view.
      return new CountAndClearEditViewBinding(rootView, etvInput, tvClear, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
