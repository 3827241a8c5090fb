/*
 * Binds the layout_bottom_all_select layout, whose views are inflated straight into a
 * caller-supplied parent, so the binding's root is that parent rather than a view of its own. Only
 * the parent-taking inflate exists; it attaches the content and then runs bind on the parent,
 * which finds the four required children or throws.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;

public final class LayoutBottomAllSelectBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received; no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final RelativeLayout reaSelect;

  @NonNull
  public final TextView txtSelectAll;

  private LayoutBottomAllSelectBinding(@NonNull View rootView, @NonNull Button btnConfirm,
      @NonNull View lineBottom, @NonNull RelativeLayout reaSelect,
      @NonNull TextView txtSelectAll) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.lineBottom = lineBottom;
    this.reaSelect = reaSelect;
    this.txtSelectAll = txtSelectAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomAllSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull, so a null parent fails with the message parent before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind can then
    // find them from parent.
    inflater.inflate(R.layout.layout_bottom_all_select, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBottomAllSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rea_select;
      RelativeLayout reaSelect = rootView.findViewById(id);
      if (reaSelect == null) {
        break missingId;
      }

      id = R.id.txt_select_all;
      TextView txtSelectAll = rootView.findViewById(id);
      if (txtSelectAll == null) {
        break missingId;
      }

      // rootView is passed uncast, so getRoot later returns the parent given to inflate.
      return new LayoutBottomAllSelectBinding(rootView, btnConfirm, lineBottom, reaSelect,
          txtSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
