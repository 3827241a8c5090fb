/*
 * Binds fill_by_choose_item_layout, which holds a name label, a result label and an arrow image.
 * Unlike the other bindings here, it has no root of its own: the layout is inflated straight into
 * a caller-supplied parent, and that parent becomes the root. inflate adds the views to parent and
 * then calls bind, which searches parent for the three IDs.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class FillByChooseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvChooseResult;

  @NonNull
  public final TextView tvName;

  private FillByChooseItemLayoutBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvChooseResult, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvChooseResult = tvChooseResult;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FillByChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here, not optional: the two-argument inflate attaches the inflated views
    // to it, and bind reads them back from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated content to parent. Its return
    // value is not kept because parent is what gets bound.
    inflater.inflate(R.layout.fill_by_choose_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FillByChooseItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still set to
    // the ID being searched. For example, if tv_choose_result is absent, id equals
    // R.id.tv_choose_result and that name goes into the message.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_choose_result;
      TextView tvChooseResult = rootView.findViewById(id);
      if (tvChooseResult == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast is made and any container type is accepted.
      return new FillByChooseItemLayoutBinding(rootView, ivArrow, tvChooseResult, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
