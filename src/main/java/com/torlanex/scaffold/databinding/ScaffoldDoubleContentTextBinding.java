/*
 * Wraps the inflated scaffold_double_content_text layout, a LinearLayout root with two text views,
 * exposed as tvContent and tvDescribe. Both inflate overloads lead to bind, which looks the two
 * views up by id and throws naming the first one it cannot find.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torlanex.scaffold.R;

/**
 * Binding for scaffold_double_content_text.
 */
public final class ScaffoldDoubleContentTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescribe;

  private ScaffoldDoubleContentTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldDoubleContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldDoubleContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params; the inflater does not attach, and the view is added
    // to parent next only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.scaffold_double_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldDoubleContentTextBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so a break leaves the failing id for getResourceName
    // to turn into the exception message; tv_content is checked first.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      return new ScaffoldDoubleContentTextBinding((LinearLayout) rootView, tvContent, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
