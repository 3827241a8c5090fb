/*
 * Holds typed references into layout_bottom_apply_new, whose root LinearLayout contains a left
 * TextView and a right Button. Inflation always goes through bind, which looks up both children by
 * id, casts the root last, and reports a missing child by its resource name. linBottom and
 * getRoot() both refer to the root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutBottomApplyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout linBottom;

  private LayoutBottomApplyNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull Button btnRight, @NonNull LinearLayout linBottom) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.linBottom = linBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomApplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params, so
    // whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomApplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_apply_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomApplyNewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_left;
      // A lookup that finds a view of another type fails with ClassCastException at this
      // assignment, not through the missing-view path.
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      // btnRight is looked up only after btnLeft is found, so when both are absent only btn_left
      // is named.
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so this step never breaks out of the block.
      LinearLayout linBottom = (LinearLayout) rootView;

      return new LayoutBottomApplyNewBinding((LinearLayout) rootView, btnLeft, btnRight, linBottom);
    }
    // Example: a missing btn_right leaves id as R.id.btn_right, and the thrown message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
