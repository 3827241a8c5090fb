/*
 * Binds the item_common_switch_list layout, a RelativeLayout root with an ImageView, a TextView
 * and two line views. It uses the same two line IDs as ItemCommonLayoutBinding. Both inflate
 * methods create the tree and then call bind. bind only builds the object after all four children
 * are found; otherwise it throws with the first missing ID, so the public fields are never null.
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

public final class ItemCommonSwitchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewCommonLayoutEmptyLine;

  @NonNull
  public final View viewCommonLayoutLine;

  private ItemCommonSwitchListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSwitch,
      @NonNull TextView tvName, @NonNull View viewCommonLayoutEmptyLine,
      @NonNull View viewCommonLayoutLine) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.tvName = tvName;
    this.viewCommonLayoutEmptyLine = viewCommonLayoutEmptyLine;
    this.viewCommonLayoutLine = viewCommonLayoutLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done next, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_switch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSwitchListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Four lookups in field order; for example, if ivSwitch is missing, id stays R.id.iv_switch
    // and the other three views are never searched.
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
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

      // The cast requires a RelativeLayout root, so a different root type throws
      // ClassCastException after the child lookups succeed.
      return new ItemCommonSwitchListBinding((RelativeLayout) rootView, ivSwitch, tvName,
          viewCommonLayoutEmptyLine, viewCommonLayoutLine);
    }
    // Only reached through a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
