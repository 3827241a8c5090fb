/*
 * Binds the dialog_list_pick layout, a LinearLayout root holding a MaxHeightRecyclerView and two
 * TextViews. llRoot is the root itself rather than a looked-up child. Both inflate overloads
 * inflate without attaching, attach by hand when asked, and pass the root to bind. bind casts the
 * root first, then resolves the three child ids in order, throwing on the first missing one.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.widget.MaxHeightRecyclerView;

public final class DialogListPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, so changes made through either one affect the
   * same layout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MaxHeightRecyclerView rvListPick;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogListPickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull MaxHeightRecyclerView rvListPick, @NonNull TextView tvClose,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvListPick = rvListPick;
    this.tvClose = tvClose;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the returned view is the layout root. A given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_list_pick, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListPickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // llRoot is taken from the root by cast instead of by lookup, so it can never be the missing
      // view. A root that is not a LinearLayout throws ClassCastException here, before any id is
      // checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups run in the order rv_list_pick, tv_close, tv_dialog_title. The first null among
      // them is the id named in the message.
      id = R.id.rv_list_pick;
      MaxHeightRecyclerView rvListPick = rootView.findViewById(id);
      if (rvListPick == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field, so rootView and llRoot end up
      // holding the same LinearLayout.
      return new DialogListPickBinding((LinearLayout) rootView, llRoot, rvListPick, tvClose,
          tvDialogTitle);
    }
    // getResourceName turns the id left by the break into package:type/entry form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
