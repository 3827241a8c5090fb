/*
 * Binds the item_synch_merge layout: a RelativeLayout root with a line view and a text view.
 * inflate creates the tree and passes its root to bind. bind finds both children, and the
 * constructor runs only when both exist.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemSynchMergeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView text;

  private ItemSynchMergeBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.line = line;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView, so bind gets the item root. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_synch_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchMergeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in "id" for the error message.
    int id;
    // line is checked before text, so when both are missing the error names line.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Requires both lookups to have succeeded, and a RelativeLayout root.
      return new ItemSynchMergeBinding((RelativeLayout) rootView, line, text);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
