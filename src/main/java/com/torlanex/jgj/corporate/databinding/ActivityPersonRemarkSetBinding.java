/*
 * Wraps the activity_person_remark_set layout, whose only required child is layout_bottom. bind
 * finds that view and hands it to LayoutAccountRemarkBottomBinding.bind, so callers reach its
 * contents through the nested layoutBottom binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityPersonRemarkSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAccountRemarkBottomBinding layoutBottom;

  private ActivityPersonRemarkSetBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAccountRemarkBottomBinding layoutBottom) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonRemarkSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonRemarkSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, as addView is then called on it.
    View root = inflater.inflate(R.layout.activity_person_remark_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonRemarkSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure can only report layout_bottom; the nested bind below runs
      // only once that view exists.
      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutAccountRemarkBottomBinding binding_layoutBottom = LayoutAccountRemarkBottomBinding.bind(layoutBottom);

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityPersonRemarkSetBinding((LinearLayout) rootView, binding_layoutBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
