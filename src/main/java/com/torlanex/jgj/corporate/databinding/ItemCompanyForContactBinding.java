/*
 * Binds the item_company_for_contact layout, a LinearLayout root with a button, an icon, a spacer,
 * a name text and two divider views. inflate creates the tree and bind resolves each of the six
 * children by ID, throwing on the first missing one and otherwise building the binding through the
 * private constructor. Callers then use the public final fields and getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemCompanyForContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btManage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final View vBetweenDivLine;

  @NonNull
  public final View vTopDivLine;

  /**
   * Reachable only from bind, so all six views are guaranteed present when a binding exists.
   */
  private ItemCompanyForContactBinding(@NonNull LinearLayout rootView, @NonNull Button btManage,
      @NonNull ImageView ivIcon, @NonNull Space spaceTop, @NonNull TextView tvCompanyName,
      @NonNull View vBetweenDivLine, @NonNull View vTopDivLine) {
    this.rootView = rootView;
    this.btManage = btManage;
    this.ivIcon = ivIcon;
    this.spaceTop = spaceTop;
    this.tvCompanyName = tvCompanyName;
    this.vBetweenDivLine = vBetweenDivLine;
    this.vTopDivLine = vTopDivLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyForContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyForContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's top view; manual addView
    // afterwards honours attachToParent, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_company_for_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyForContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first,
      // bt_manage first, is reported.
      id = R.id.bt_manage;
      Button btManage = rootView.findViewById(id);
      if (btManage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.space_top;
      // A Space is still an ordinary view found by ID, so it must exist in the layout like the
      // others.
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.v_between_div_line;
      View vBetweenDivLine = rootView.findViewById(id);
      if (vBetweenDivLine == null) {
        break missingId;
      }

      id = R.id.v_top_div_line;
      View vTopDivLine = rootView.findViewById(id);
      if (vTopDivLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; another root type throws ClassCastException.
      return new ItemCompanyForContactBinding((LinearLayout) rootView, btManage, ivIcon, spaceTop,
          tvCompanyName, vBetweenDivLine, vTopDivLine);
    }
    // id holds the first failed lookup, and its resource name is appended to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
