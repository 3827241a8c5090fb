/*
 * Gives typed access to the six required views of the type selection layout, whose root is a
 * RelativeLayout: a search area with a filter field and a cancel control, an image, a list and an
 * empty-state text. inflate builds the tree and calls bind. bind finds each id in order and either
 * returns a full binding or throws a NullPointerException that names the first id it could not
 * find.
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
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivitySelectTypeBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout to match the cast in bind; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextViewTouchChangeAlpha txtEditCancel;

  private ActivitySelectTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText filterEdit, @NonNull ImageView img,
      @NonNull LinearLayout layoutSearch, @NonNull ListView listView, @NonNull TextView tvEmpty,
      @NonNull TextViewTouchChangeAlpha txtEditCancel) {
    this.rootView = rootView;
    this.filterEdit = filterEdit;
    this.img = img;
    this.layoutSearch = layoutSearch;
    this.listView = listView;
    this.tvEmpty = tvEmpty;
    this.txtEditCancel = txtEditCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that parent only sets the root's layout parameters. The addView below
    // attaches the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySelectTypeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block with id holding the view being sought.
    // With filter_edit checked first, the earliest missing id in this order is the one reported.
    missingId: {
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

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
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

      // Reached only after all six lookups found their views.
      return new ActivitySelectTypeBinding((RelativeLayout) rootView, filterEdit, img, layoutSearch,
          listView, tvEmpty, txtEditCancel);
    }
    // Turns id into its package:type/entry name. For example, if txt_edit_cancel is missing, the
    // message ends in id/txt_edit_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
