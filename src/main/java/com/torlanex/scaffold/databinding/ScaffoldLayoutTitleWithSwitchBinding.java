/*
 * Binds the title-with-switch layout, whose ConstraintLayout root holds a help image button, a
 * SwitchCompat and a title text. Both inflate overloads inflate detached and then call bind, which
 * resolves the three children once, in a fixed order. The result is a holder whose fields are
 * never null, or a NullPointerException naming the first missing ID.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldLayoutTitleWithSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibHelp;

  @NonNull
  public final SwitchCompat sw;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ScaffoldLayoutTitleWithSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibHelp, @NonNull SwitchCompat sw,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ibHelp = ibHelp;
    this.sw = sw;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldLayoutTitleWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller receives a detached tree and must add
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldLayoutTitleWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. This
    // is what lets bind cast it to ConstraintLayout; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.scaffold_layout_title_with_switch, parent, false);
    if (attachToParent) {
      // This runs only when asked, and it needs a non-null parent; a true flag with a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldLayoutTitleWithSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is kept in a local variable, and the block breaks at the first null, leaving
    // id pointing at the missing view's resource.
    missingId: {
      id = R.id.ib_help;
      AppCompatImageButton ibHelp = rootView.findViewById(id);
      if (ibHelp == null) {
        break missingId;
      }

      id = R.id.sw;
      SwitchCompat sw = rootView.findViewById(id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ScaffoldLayoutTitleWithSwitchBinding((ConstraintLayout) rootView, ibHelp, sw,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
