/*
 * Binds the empty_no_data layout to typed references for an AppCompatButton, an ImageView, a
 * TextView and the root LinearLayout. The inflate overloads produce a detached root, attach it to
 * a parent only on request, and hand it to bind. bind requires three ids to resolve and otherwise
 * throws, naming the first missing one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class EmptyNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton defaultBtn;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final ImageView icDefault;

  @NonNull
  public final TextView tvTop;

  private EmptyNoDataBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton defaultBtn,
      @NonNull LinearLayout defaultLayout, @NonNull ImageView icDefault, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.defaultLayout = defaultLayout;
    this.icDefault = icDefault;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, detached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_no_data, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.defaultBtn;
      AppCompatButton defaultBtn = rootView.findViewById(id);
      if (defaultBtn == null) {
        break missingId;
      }

      // defaultLayout is the root itself, so it needs no id. The cast fails with
      // ClassCastException if the root is another type, and only after defaultBtn is found.
      LinearLayout defaultLayout = (LinearLayout) rootView;

      id = R.id.ic_default;
      ImageView icDefault = rootView.findViewById(id);
      if (icDefault == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new EmptyNoDataBinding((LinearLayout) rootView, defaultBtn, defaultLayout, icDefault,
          tvTop);
    }
    // Reached only through a break, when id holds the first of defaultBtn, ic_default or tv_top
    // for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
