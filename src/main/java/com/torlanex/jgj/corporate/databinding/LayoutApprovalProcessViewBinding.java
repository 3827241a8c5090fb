/*
 * Gives typed access to a layout with a LinearLayout root and one required RecyclerView child.
 * inflate creates the tree without attaching it, optionally adds it to a parent, and then calls
 * bind. bind can also be called directly on an existing tree, and it throws if the RecyclerView
 * cannot be found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutApprovalProcessViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An alias of rootView, since bind stores the cast root under both names.
   */
  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutApprovalProcessViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProcess, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llProcess = llProcess;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalProcessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalProcessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout parameters here. Attaching happens on
    // the next lines, and they require a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_approval_process_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalProcessViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException before any lookup.
      // A view from a different layout therefore fails here, not with the missing-ID message.
      LinearLayout llProcess = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutApprovalProcessViewBinding((LinearLayout) rootView, llProcess, recyclerView);
    }
    // This line is reached only through the break, so id still holds R.id.recyclerView, the one
    // required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
