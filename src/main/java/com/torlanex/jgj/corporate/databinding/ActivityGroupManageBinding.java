/*
 * Maps the activity_group_manage layout, rooted in a RelativeLayout, onto eleven typed fields
 * covering a search box, a list, an empty label, delete and cancel texts, and header rows.
 * Construction goes from inflate to bind to the private constructor. bind looks up every id in a
 * fixed order, stops at the first that is absent and throws naming it, and otherwise passes all
 * views on. Because the fields are final and set only there, a binding cannot be repointed to
 * other views later.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityGroupManageBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot with its RelativeLayout type rather than as a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayoutTouchChangeAlpha linFinish;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextViewTouchChangeAlpha txtEditCancel;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after each of its eleven lookups returned non-null.
   */
  private ActivityGroupManageBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText filterEdit, @NonNull ImageView img, @NonNull RelativeLayout layoutAdd,
      @NonNull RelativeLayout layoutHead, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayoutTouchChangeAlpha linFinish, @NonNull ListView listview,
      @NonNull TextView tvDel, @NonNull TextView tvEmpty,
      @NonNull TextViewTouchChangeAlpha txtEditCancel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.filterEdit = filterEdit;
    this.img = img;
    this.layoutAdd = layoutAdd;
    this.layoutHead = layoutHead;
    this.layoutSearch = layoutSearch;
    this.linFinish = linFinish;
    this.listview = listview;
    this.tvDel = tvDel;
    this.tvEmpty = tvEmpty;
    this.txtEditCancel = txtEditCancel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone, with a null parent and no attach, so the caller decides where the root
   * goes.
   */
  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent, when given, is used just for layout
    // params. Attachment follows via addView, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id holds the id of the lookup in progress, and on a miss the break leaves it unchanged.
      // With filter_edit through listview present and tv_del absent, for example, id is
      // R.id.tv_del and tv_empty onward is never searched.
      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_add;
      RelativeLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.lin_finish;
      LinearLayoutTouchChangeAlpha linFinish = rootView.findViewById(id);
      if (linFinish == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.txt_edit_cancel;
      TextViewTouchChangeAlpha txtEditCancel = rootView.findViewById(id);
      if (txtEditCancel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only with all eleven views found; the cast assumes the layout root is a
      // RelativeLayout. Arguments follow the constructor's order, which matters since tvDel and
      // tvEmpty share the TextView type and layoutAdd and layoutHead share RelativeLayout.
      return new ActivityGroupManageBinding((RelativeLayout) rootView, filterEdit, img, layoutAdd,
          layoutHead, layoutSearch, linFinish, listview, tvDel, tvEmpty, txtEditCancel, viewLine);
    }
    // Resource lookup converts the kept id into its full name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
