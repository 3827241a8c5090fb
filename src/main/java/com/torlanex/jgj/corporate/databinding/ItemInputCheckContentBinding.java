/*
 * Gives typed access to the three required children of the item_input_check_content layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass it to bind, and bind
 * is the only caller of the private constructor, so each public field is set once and is never
 * null after a factory returns.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.RelativeLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemInputCheckContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayoutChangeAlpha deleteCheckContentIcon;

  @NonNull
  public final View divierLine;

  @NonNull
  public final AppCursorEditText inputCheckContentEdit;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private ItemInputCheckContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayoutChangeAlpha deleteCheckContentIcon, @NonNull View divierLine,
      @NonNull AppCursorEditText inputCheckContentEdit) {
    this.rootView = rootView;
    this.deleteCheckContentIcon = deleteCheckContentIcon;
    this.divierLine = divierLine;
    this.inputCheckContentEdit = inputCheckContentEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputCheckContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to size layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputCheckContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed here but never attached, so the inflater can build layout params from it.
    // Attaching happens below only on request. With attachToParent true, parent must not be null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_input_check_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputCheckContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and leaves id holding the ID just tried. For example, if
    // deleteCheckContentIcon is found but divierLine is not, the message ends with the resource
    // name of R.id.divierLine.
    missingId: {
      id = R.id.deleteCheckContentIcon;
      RelativeLayoutChangeAlpha deleteCheckContentIcon = rootView.findViewById(id);
      if (deleteCheckContentIcon == null) {
        break missingId;
      }

      id = R.id.divierLine;
      View divierLine = rootView.findViewById(id);
      if (divierLine == null) {
        break missingId;
      }

      id = R.id.inputCheckContentEdit;
      AppCursorEditText inputCheckContentEdit = rootView.findViewById(id);
      if (inputCheckContentEdit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root throws ClassCastException here,
      // after all three lookups have passed.
      return new ItemInputCheckContentBinding((LinearLayout) rootView, deleteCheckContentIcon,
          divierLine, inputCheckContentEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
