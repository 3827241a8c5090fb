/*
 * Binds the item_simple_selection layout, a LinearLayout root with a divider View, a
 * selection-flag AppCompatImageView and a name TextView. inflate creates the view and passes it to
 * bind. bind checks the three children in order and returns a complete binding, or throws naming
 * the first child it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * 简单选择实现类
 */
public final class ItemSimpleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is called itemDiver, as in ItemShareProTeamBinding, but here it is looked up under
   * item_diver, not itemDiver, so the two layouts use different ids for it.
   */
  @NonNull
  public final View itemDiver;

  /**
   * An AppCompatImageView under iv_flag_selected. A plain ImageView declared under that id in the
   * layout would fail the implicit cast in bind.
   */
  @NonNull
  public final AppCompatImageView ivFlagSelected;

  @NonNull
  public final TextView tvName;

  private ItemSimpleSelectionBinding(@NonNull LinearLayout rootView, @NonNull View itemDiver,
      @NonNull AppCompatImageView ivFlagSelected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemDiver = itemDiver;
    this.ivFlagSelected = ivFlagSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the item view. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_simple_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Order is item_diver, iv_flag_selected, tv_name. With item_diver present and the other two
    // missing, the exception names iv_flag_selected.
    missingId: {
      id = R.id.item_diver;
      View itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.iv_flag_selected;
      AppCompatImageView ivFlagSelected = rootView.findViewById(id);
      if (ivFlagSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise a ClassCastException
      // replaces the missing-view error.
      return new ItemSimpleSelectionBinding((LinearLayout) rootView, itemDiver, ivFlagSelected,
          tvName);
    }
    // id was left at the failed lookup by the break, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
