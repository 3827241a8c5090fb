/*
 * Binds the listview_bottom_tips layout, a LinearLayout root with one TextView located by id. The
 * inflate overloads load the layout and call bind. bind throws a NullPointerException naming the
 * id if the text view is absent; otherwise it casts the root and returns the holder.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ListviewBottomTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBottomTips;

  private ListviewBottomTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBottomTips) {
    this.rootView = rootView;
    this.txtBottomTips = txtBottomTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewBottomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewBottomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so the inflater uses parent only for layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listview_bottom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewBottomTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.txt_bottom_tips;
      TextView txtBottomTips = rootView.findViewById(id);
      if (txtBottomTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListviewBottomTipsBinding((LinearLayout) rootView, txtBottomTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
