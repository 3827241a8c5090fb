/*
 * Holds typed references to the views of the item_source_editor_pro layout: a LinearLayout root, a
 * plain line view, two TextViews and an ImageView. Inflating goes through inflate, which builds
 * the tree and hands it to bind. bind finds the four children in turn and builds the binding only
 * when all of them are present; otherwise it throws and names the first absent id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemSourceEditorProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView proName;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after each view has passed its null check, so the fields are always
   * non-null.
   */
  private ItemSourceEditorProBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView proName, @NonNull ImageView removeIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.proName = proName;
    this.removeIcon = removeIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceEditorProBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceEditorProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate by passing false, then done with addView only when
    // requested; a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_source_editor_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceEditorProBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is line, proName, removeIcon, title; if removeIcon is absent, the break leaves id as
    // R.id.removeIcon, the message reports that name, and title is never looked up.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.removeIcon;
      ImageView removeIcon = rootView.findViewById(id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a root of another type throws
      // ClassCastException here even when all four children exist.
      return new ItemSourceEditorProBinding((LinearLayout) rootView, line, proName, removeIcon,
          title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
