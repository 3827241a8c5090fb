/*
 * Binds R.layout.layout_item_of_project_selector_for_dialog: a LinearLayout root plus seven views
 * found by id, namely a FrameLayout, two TextViews, an ImageView, a LinearLayout, a RecyclerView
 * and a SmartRefreshLayout. Both inflate overloads end in bind, which looks up all seven in a
 * fixed order. It returns a binding only when every lookup succeeds and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutItemOfProjectSelectorForDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btCreateItem;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * findViewById searches the whole subtree of the root, so this view and the others may sit at
   * any depth, not only as direct children.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAddChild;

  private LayoutItemOfProjectSelectorForDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btCreateItem, @NonNull TextView defaultDesc,
      @NonNull ImageView defaultImg, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvAddChild) {
    this.rootView = rootView;
    this.btCreateItem = btCreateItem;
    this.defaultDesc = defaultDesc;
    this.defaultImg = defaultImg;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.srl = srl;
    this.tvAddChild = tvAddChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOfProjectSelectorForDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOfProjectSelectorForDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attachToRoot is false, so the root is
    // attached in the next step, if at all.
    View root = inflater.inflate(R.layout.layout_item_of_project_selector_for_dialog, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOfProjectSelectorForDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The seven checks run in the order written, so when several ids are absent only the
      // earliest is named; for example, a layout lacking both defaultImg and srl fails on
      // defaultImg.
      id = R.id.bt_create_item;
      FrameLayout btCreateItem = rootView.findViewById(id);
      if (btCreateItem == null) {
        break missingId;
      }

      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_add_child;
      TextView tvAddChild = rootView.findViewById(id);
      if (tvAddChild == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different outermost view throws
      // ClassCastException even though every child was found.
      return new LayoutItemOfProjectSelectorForDialogBinding((LinearLayout) rootView, btCreateItem,
          defaultDesc, defaultImg, llEmpty, rv, srl, tvAddChild);
    }
    // The message is "Missing required view with ID: " followed by the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
