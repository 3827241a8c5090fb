/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, which then
 * serves as the root. The only inflate overload always attaches, then calls bind on the parent to
 * find an ImageView and a TextView.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ChooseListItemWithRedHookStyleLayoutBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent was passed in, not a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvName;

  private ChooseListItemWithRedHookStyleLayoutBinding(@NonNull View rootView,
      @NonNull ImageView ivFlag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseListItemWithRedHookStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected up front with the
    // message parent. The layout needs the parent both to attach to and as the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.choose_list_item_with_red_hook_style_layout, parent);
    // bind gets parent, not the inflater's return value. The lookups search all of parent's
    // children, including any it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ChooseListItemWithRedHookStyleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // No cast is needed, because the root is stored as a plain View.
      return new ChooseListItemWithRedHookStyleLayoutBinding(rootView, ivFlag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
