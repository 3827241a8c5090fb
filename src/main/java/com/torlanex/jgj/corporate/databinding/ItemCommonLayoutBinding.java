/*
 * Binds the item_common_layout layout, a RelativeLayout root with an arrow ImageView, two
 * TextViews and two line views. Both inflate methods create the tree and hand it to bind. bind
 * requires all five children before constructing the object, so every public field is non-null.
 * ItemCommonSwitchListBinding looks up the same two line IDs, which means both layouts must
 * declare them.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * This and viewCommonLayoutLine are both required even when only one is shown, because bind
   * rejects the layout if either ID is absent.
   */
  @NonNull
  public final View viewCommonLayoutEmptyLine;

  @NonNull
  public final View viewCommonLayoutLine;

  private ItemCommonLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull View viewCommonLayoutEmptyLine, @NonNull View viewCommonLayoutLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.viewCommonLayoutEmptyLine = viewCommonLayoutEmptyLine;
    this.viewCommonLayoutLine = viewCommonLayoutLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type instead of the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching is done by
    // the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Five lookups in field order; for example, if ivArrow and tvDesc resolve but tvName does not,
    // id remains R.id.tv_name and the two line views are not searched.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_common_layout_empty_line;
      View viewCommonLayoutEmptyLine = rootView.findViewById(id);
      if (viewCommonLayoutEmptyLine == null) {
        break missingId;
      }

      id = R.id.view_common_layout_line;
      View viewCommonLayoutLine = rootView.findViewById(id);
      if (viewCommonLayoutLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, or a ClassCastException follows even with
      // all children present.
      return new ItemCommonLayoutBinding((RelativeLayout) rootView, ivArrow, tvDesc, tvName,
          viewCommonLayoutEmptyLine, viewCommonLayoutLine);
    }
    // Reached only by a break, so the message names the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
