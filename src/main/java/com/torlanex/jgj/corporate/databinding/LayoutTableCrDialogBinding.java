/*
 * Binds a dialog-style layout with a ConstraintLayout root to four children: a
 * ButtonTouchChangeAlpha, a RelativeLayout, a ListView and a TextView. Each inflate form inflates
 * detached, optionally attaches to the parent, and hands the root to bind. bind finds the four
 * children by ID in a fixed order, throwing on the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutTableCrDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha btnCancel;

  @NonNull
  public final RelativeLayout crR;

  @NonNull
  public final ListView listPro;

  @NonNull
  public final TextView tvContext;

  private LayoutTableCrDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonTouchChangeAlpha btnCancel, @NonNull RelativeLayout crR,
      @NonNull ListView listPro, @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.crR = crR;
    this.listPro = listPro;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableCrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableCrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params, because attachment is done separately
    // below. The single-argument form passes null and false, so its root carries no parent layout
    // params and is never attached.
    View root = inflater.inflate(R.layout.layout_table_cr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableCrDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. If list_pro is missing, for example, the
    // message names list_pro, and tv_context is not searched.
    missingId: {
      id = R.id.btn_cancel;
      ButtonTouchChangeAlpha btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cr_r;
      RelativeLayout crR = rootView.findViewById(id);
      if (crR == null) {
        break missingId;
      }

      id = R.id.list_pro;
      ListView listPro = rootView.findViewById(id);
      if (listPro == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type passes every lookup and then
      // throws a ClassCastException here.
      return new LayoutTableCrDialogBinding((ConstraintLayout) rootView, btnCancel, crR, listPro,
          tvContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
