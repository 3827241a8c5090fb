/*
 * Gives typed access to item_check_content_or_check_point: a LinearLayout root that holds a text
 * view, a RelativeLayoutChangeAlpha, three plain views and an image view. inflate creates the tree
 * and delegates to bind. bind visits the six ids in a fixed order, storing each in id before its
 * search, so the first one that is absent is reported by resource name in a NullPointerException.
 * The private constructor sets each final field once and is called only from bind after every
 * lookup returned non-null, so a holder never carries a null view.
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

import com.dortario.widget.RelativeLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemCheckContentOrCheckPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkContent;

  @NonNull
  public final RelativeLayoutChangeAlpha deleteCheckContentIcon;

  @NonNull
  public final View deleteIconLine;

  @NonNull
  public final View divierBackground;

  @NonNull
  public final View divierLine;

  @NonNull
  public final ImageView redTipsIcon;

  private ItemCheckContentOrCheckPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkContent,
      @NonNull RelativeLayoutChangeAlpha deleteCheckContentIcon, @NonNull View deleteIconLine,
      @NonNull View divierBackground, @NonNull View divierLine, @NonNull ImageView redTipsIcon) {
    this.rootView = rootView;
    this.checkContent = checkContent;
    this.deleteCheckContentIcon = deleteCheckContentIcon;
    this.deleteIconLine = deleteIconLine;
    this.divierBackground = divierBackground;
    this.divierLine = divierLine;
    this.redTipsIcon = redTipsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckContentOrCheckPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the root's layout parameters while attachToRoot stays false;
   * the root is added to parent only when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static ItemCheckContentOrCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_content_or_check_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckContentOrCheckPointBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.checkContent;
      TextView checkContent = rootView.findViewById(R.id.checkContent);
      if (checkContent == null) {
        break missingId;
      }

      id = R.id.deleteCheckContentIcon;
      // findViewById is generic, so its result is cast to the declared type; if this id sits on a
      // different kind of view, the call throws ClassCastException instead of returning null.
      RelativeLayoutChangeAlpha deleteCheckContentIcon = rootView.findViewById(R.id.deleteCheckContentIcon);
      if (deleteCheckContentIcon == null) {
        break missingId;
      }

      id = R.id.deleteIconLine;
      View deleteIconLine = rootView.findViewById(R.id.deleteIconLine);
      if (deleteIconLine == null) {
        break missingId;
      }

      id = R.id.divierBackground;
      View divierBackground = rootView.findViewById(R.id.divierBackground);
      if (divierBackground == null) {
        break missingId;
      }

      id = R.id.divierLine;
      View divierLine = rootView.findViewById(R.id.divierLine);
      if (divierLine == null) {
        break missingId;
      }

      id = R.id.redTipsIcon;
      ImageView redTipsIcon = rootView.findViewById(R.id.redTipsIcon);
      if (redTipsIcon == null) {
        break missingId;
      }

      return new ItemCheckContentOrCheckPointBinding((LinearLayout) rootView, checkContent,
          deleteCheckContentIcon, deleteIconLine, divierBackground, divierLine, redTipsIcon);
    }
    // The id here is always the one whose search just returned null, because id is reassigned
    // before every lookup; getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
