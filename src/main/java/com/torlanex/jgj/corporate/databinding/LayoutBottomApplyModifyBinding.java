/*
 * Wraps layout_bottom_apply_modify, a LinearLayout with two controls, in a typed holder. The
 * inflate overloads inflate it unattached, optionally add it to the parent, and then delegate to
 * bind. bind resolves btn_modify and btn_revoke, throws on the first missing one, and reuses the
 * root itself as linBottom.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutBottomApplyModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final TextView btnRevoke;

  @NonNull
  public final LinearLayout linBottom;

  private LayoutBottomApplyModifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnModify, @NonNull TextView btnRevoke, @NonNull LinearLayout linBottom) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.btnRevoke = btnRevoke;
    this.linBottom = linBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomApplyModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomApplyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added only after inflation, and bind searches only under root, so any existing
    // children of parent never match.
    View root = inflater.inflate(R.layout.layout_bottom_apply_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomApplyModifyBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Both lookups run before the root cast, so a missing btn_modify is reported by name even if
      // the root has the wrong type.
      id = R.id.btn_modify;
      Button btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      // Typed only as TextView, so any TextView subclass under this id binds here.
      TextView btnRevoke = rootView.findViewById(id);
      if (btnRevoke == null) {
        break missingId;
      }

      // linBottom needs no id of its own; it is the root, so it matches getRoot().
      LinearLayout linBottom = (LinearLayout) rootView;

      return new LayoutBottomApplyModifyBinding((LinearLayout) rootView, btnModify, btnRevoke,
          linBottom);
    }
    // Reached only by a break, which leaves id holding the last id assigned, the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
