/*
 * Binds a tag item layout that is a single TextView with no children. bind reuses the root as
 * txtTagName, so both fields reference one view and there are no lookups that could fail by id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

@SuppressWarnings("ALL")
public final class ExpectAddrTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtTagName;

  private ExpectAddrTagItemBinding(@NonNull TextView rootView, @NonNull TextView txtTagName) {
    this.rootView = rootView;
    this.txtTagName = txtTagName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpectAddrTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpectAddrTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expect_addr_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpectAddrTagItemBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this is the only explicit error path: a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView txtTagName = (TextView) rootView;

    return new ExpectAddrTagItemBinding((TextView) rootView, txtTagName);
  }
}
