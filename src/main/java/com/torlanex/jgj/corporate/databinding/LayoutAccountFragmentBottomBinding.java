/*
 * Wraps the account fragment bottom layout, a ConstraintLayout root holding two TextViews and an
 * ImageView, in an object whose public fields expose them. Both inflate overloads end in bind,
 * which resolves save, save_again and view_1px in that order and throws NullPointerException
 * naming the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Use the {@link LayoutAccountFragmentBottomBinding#inflate} or
 * {@link LayoutAccountFragmentBottomBinding#bind} methods to create or bind instances.
 */
public final class LayoutAccountFragmentBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView saveAgain;

  @NonNull
  public final ImageView view1px;

  /**
   * Private; instances exist only after bind has found all three views.
   */
  private LayoutAccountFragmentBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView save, @NonNull TextView saveAgain, @NonNull ImageView view1px) {
    this.rootView = rootView;
    this.save = save;
    this.saveAgain = saveAgain;
    this.view1px = view1px;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountFragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountFragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_account_fragment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountFragmentBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_again;
      TextView saveAgain = rootView.findViewById(id);
      if (saveAgain == null) {
        break missingId;
      }

      // If both save_again and view_1px are absent, the break at save_again means the message
      // names save_again.
      id = R.id.view_1px;
      ImageView view1px = rootView.findViewById(id);
      if (view1px == null) {
        break missingId;
      }

      // ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutAccountFragmentBottomBinding((ConstraintLayout) rootView, save, saveAgain,
          view1px);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
