/*
 * Binds the item_account_modify_routine layout, a LinearLayout root, to five typed children.
 * Inflation passes the new root to bind, which finds each child by id in a fixed order. bind
 * throws as soon as one is missing, or builds the binding, so each field of a returned instance is
 * non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemAccountModifyRoutineBinding implements ViewBinding {
  /**
   * The root given to bind, narrowed to LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reaContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * view10px and view1px are typed as plain View, so their lookups accept a view of any class and
   * can fail only by being absent.
   */
  @NonNull
  public final View view10px;

  @NonNull
  public final View view1px;

  /**
   * Arguments arrive in the order bind finds them and are stored unchanged; the private
   * constructor keeps construction behind bind's null checks.
   */
  private ItemAccountModifyRoutineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout reaContent, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull View view10px, @NonNull View view1px) {
    this.rootView = rootView;
    this.reaContent = reaContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.view10px = view10px;
    this.view1px = view1px;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountModifyRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without parent-derived layout params; pass the eventual
    // container to the three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountModifyRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root; addView then attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_modify_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountModifyRoutineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // Lookups stop at the first null: with rea_content and view_1px both missing, only
      // rea_content is named and the rest are never looked up.
      id = R.id.rea_content;
      RelativeLayout reaContent = rootView.findViewById(id);
      if (reaContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_10px;
      View view10px = rootView.findViewById(id);
      if (view10px == null) {
        break missingId;
      }

      id = R.id.view_1px;
      View view1px = rootView.findViewById(id);
      if (view1px == null) {
        break missingId;
      }

      return new ItemAccountModifyRoutineBinding((LinearLayout) rootView, reaContent, tvContent,
          tvName, view10px, view1px);
    }
    // id still holds the id of the failed lookup; getResourceName makes it readable as
    // package:id/entry, and the message is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
