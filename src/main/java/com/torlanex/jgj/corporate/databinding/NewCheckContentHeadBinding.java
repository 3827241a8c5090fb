/*
 * Binds the new_check_content_head layout, a LinearLayout root with an AppCursorEditText and a
 * TextView. bind resolves checkContentNameEdit and then checkContentNameText, throwing with the
 * first ID that is absent, and only then casts the root. The root is passed twice to the
 * constructor, so getRoot and the public rootView field return the same view.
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

import com.dortario.widget.AppCursorEditText;
import com.torlanex.jgj.corporate.R;

/**
 * Holds the views of {@code new_check_content_head.xml} as fields.
 *
 * <p>To get an instance of this class, use {@code NewCheckContentHeadBinding.inflate(...)} or
 * {@code NewCheckContentHeadBinding.bind(...)}.
 *
 * <p>{@link #getRoot()} implements {@link ViewBinding}.
 */
public final class NewCheckContentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCursorEditText checkContentNameEdit;

  @NonNull
  public final TextView checkContentNameText;

  /**
   * Alias of root, set from the bound root rather than found by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  private NewCheckContentHeadBinding(@NonNull LinearLayout root,
      @NonNull AppCursorEditText checkContentNameEdit, @NonNull TextView checkContentNameText,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.checkContentNameEdit = checkContentNameEdit;
    this.checkContentNameText = checkContentNameText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewCheckContentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCheckContentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent.
    // Attaching happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.new_check_content_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCheckContentHeadBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup. Breaking out therefore leaves id holding the ID
    // that was not found, for the message after the block.
    missingId: {
      id = R.id.checkContentNameEdit;
      AppCursorEditText checkContentNameEdit = rootView.findViewById(id);
      if (checkContentNameEdit == null) {
        break missingId;
      }

      id = R.id.checkContentNameText;
      TextView checkContentNameText = rootView.findViewById(id);
      if (checkContentNameText == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      return new NewCheckContentHeadBinding(rootView_, checkContentNameEdit,
          checkContentNameText, rootView_);
    }
    // getResourceName gives a package:type/entry name, so the exception message is readable rather
    // than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
