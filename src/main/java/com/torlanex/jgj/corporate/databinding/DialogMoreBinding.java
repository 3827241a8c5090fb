/*
 * Gives typed access to the list, cancel text and divider-like view of the dialog_more layout.
 * inflate creates the tree detached, optionally adds it to a parent, then calls bind. bind fails
 * fast with a NullPointerException on the first of the three ids it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View view;

  private DialogMoreBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TextView tvCancel, @NonNull View view) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvCancel = tvCancel;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the value passed to bind is always this layout's own root.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    // Requires a non-null parent when attaching; the null default from the one-argument overload
    // pairs with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The ListView is looked up first, so it is the id reported if the whole layout is wrong.
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise ClassCastException occurs after all three
      // lookups have succeeded.
      return new DialogMoreBinding((LinearLayout) rootView, listView, tvCancel, view);
    }
    // Only reached through break; id names the first view that findViewById returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
