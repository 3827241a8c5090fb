/*
 * Binds the dialog_add_sync_person layout, whose root is a LinearLayout, to seven typed fields.
 * These include three custom cursor edit texts, a button, a close icon, a text view and a nested
 * panel. inflate builds the tree and bind resolves each child by id in a fixed order; a binding is
 * returned only when all seven are present. The binding holds no state beyond these final
 * references, so reading input means reading the edit text fields directly.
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

import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogAddSyncPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name mirrors the layout id btn_asscess exactly. Renaming the id in the XML changes
   * both this field name and the R constant used in bind.
   */
  @NonNull
  public final Button btnAsscess;

  @NonNull
  public final ImageViewTouchChangeAlpha closeBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCursorEditText nickname;

  /**
   * Found by id like any other child, so the layout must contain a view with id parentPanel.
   * findViewById also matches the root itself if the root carries that id.
   */
  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final AppCursorEditText remark;

  @NonNull
  public final AppCursorEditText telph;

  /**
   * Reachable only from bind, which passes each view only after its null check.
   */
  private DialogAddSyncPersonBinding(@NonNull LinearLayout rootView, @NonNull Button btnAsscess,
      @NonNull ImageViewTouchChangeAlpha closeBtn, @NonNull TextView desc,
      @NonNull AppCursorEditText nickname, @NonNull LinearLayout parentPanel,
      @NonNull AppCursorEditText remark, @NonNull AppCursorEditText telph) {
    this.rootView = rootView;
    this.btnAsscess = btnAsscess;
    this.closeBtn = closeBtn;
    this.desc = desc;
    this.nickname = nickname;
    this.parentPanel = parentPanel;
    this.remark = remark;
    this.telph = telph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSyncPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSyncPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is added to the parent in a separate step, so the value passed to bind is
    // always the layout root.
    View root = inflater.inflate(R.layout.dialog_add_sync_person, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSyncPersonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The seven lookups stop at the first null. id keeps that child's id because each assignment
    // happens before its check; for instance, a missing remark leaves id equal to R.id.remark.
    missingId: {
      id = R.id.btn_asscess;
      Button btnAsscess = rootView.findViewById(id);
      if (btnAsscess == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageViewTouchChangeAlpha closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCursorEditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      LinearLayout parentPanel = rootView.findViewById(id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.remark;
      AppCursorEditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.telph;
      AppCursorEditText telph = rootView.findViewById(id);
      if (telph == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout root. Any other root type throws
      // ClassCastException here.
      return new DialogAddSyncPersonBinding((LinearLayout) rootView, btnAsscess, closeBtn, desc,
          nickname, parentPanel, remark, telph);
    }
    // Turns the leftover int id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
