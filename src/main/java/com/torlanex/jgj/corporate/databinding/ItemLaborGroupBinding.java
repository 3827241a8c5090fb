/*
 * Binds the item_labor_group layout's children, including two DrawableTextView buttons, two icons,
 * two nested LinearLayouts and several text views, under a LinearLayout root. As in the other
 * holders, both inflate overloads end in bind. bind finds every required child in a fixed order,
 * treats the root itself as the public rootView, and only then builds the instance, so callers see
 * either a complete holder or a NullPointerException naming the first missing child.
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

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class ItemLaborGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it to the same LinearLayout as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DrawableTextView btnLeft;

  @NonNull
  public final DrawableTextView btnRight;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imgClickIcon;

  @NonNull
  public final ImageView imgSetIcon;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutPro;

  /**
   * Set from the bound root rather than from a lookup, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final TextView txtProDesc;

  @NonNull
  public final View viewDirver;

  /**
   * Only bind calls this. rootView_ and rootView arrive as one object, and every other argument
   * has already been checked for null.
   */
  private ItemLaborGroupBinding(@NonNull LinearLayout rootView_,
      @NonNull DrawableTextView btnLeft, @NonNull DrawableTextView btnRight,
      @NonNull View horizontalLine, @NonNull ImageView imgClickIcon, @NonNull ImageView imgSetIcon,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutPro,
      @NonNull LinearLayout rootView, @NonNull TextView tvUnitName, @NonNull TextView txtPro,
      @NonNull TextView txtProDesc, @NonNull View viewDirver) {
    this.rootView_ = rootView_;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.horizontalLine = horizontalLine;
    this.imgClickIcon = imgClickIcon;
    this.imgSetIcon = imgSetIcon;
    this.layoutItem = layoutItem;
    this.layoutPro = layoutPro;
    this.rootView = rootView;
    this.tvUnitName = tvUnitName;
    this.txtPro = txtPro;
    this.txtProDesc = txtProDesc;
    this.viewDirver = viewDirver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private field, but the public rootView holds the same reference.
    return rootView_;
  }

  @NonNull
  public static ItemLaborGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaborGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed to the inflater only for layout params, and the view is never attached
    // there. The addView below runs only for attachToParent true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_labor_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaborGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Eleven lookups run in the order written, and the first absent ID ends the block with id
    // still set to it. For example, if img_set_icon is missing, the message names img_set_icon,
    // and layout_item and the rest are never searched.
    missingId: {
      id = R.id.btn_left;
      DrawableTextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      DrawableTextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.img_click_icon;
      ImageView imgClickIcon = rootView.findViewById(id);
      if (imgClickIcon == null) {
        break missingId;
      }

      id = R.id.img_set_icon;
      ImageView imgSetIcon = rootView.findViewById(id);
      if (imgSetIcon == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_pro;
      LinearLayout layoutPro = rootView.findViewById(id);
      if (layoutPro == null) {
        break missingId;
      }

      // The cast happens midway through the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after layout_pro is found and before tv_unit_name is searched.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_unit_name;
      TextView tvUnitName = rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.txt_pro;
      TextView txtPro = rootView.findViewById(id);
      if (txtPro == null) {
        break missingId;
      }

      id = R.id.txt_pro_desc;
      TextView txtProDesc = rootView.findViewById(id);
      if (txtProDesc == null) {
        break missingId;
      }

      // Last lookup. Passing it means every child the constructor needs has been found.
      id = R.id.view_dirver;
      View viewDirver = rootView.findViewById(id);
      if (viewDirver == null) {
        break missingId;
      }

      // The root is cast a second time here. The two casts yield one view, which fills both
      // rootView_ and rootView.
      return new ItemLaborGroupBinding((LinearLayout) rootView, btnLeft, btnRight, horizontalLine,
          imgClickIcon, imgSetIcon, layoutItem, layoutPro, rootView2, tvUnitName, txtPro, txtProDesc,
          viewDirver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
