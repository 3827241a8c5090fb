/*
 * Binds the item_log_select layout: a RelativeLayout root with an icon, an inner RelativeLayout
 * and two text views. Both inflate overloads end in bind, which resolves the four children by ID
 * in order and only then constructs the binding. getRoot hands back the root as a RelativeLayout.
 * Lookups search only this root's subtree, so IDs such as tv_name that other layouts also use
 * resolve to this tree's view.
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

public final class ItemLogSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final RelativeLayout reaTimeSingle;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvName;

  private ItemLogSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clickIcon,
      @NonNull RelativeLayout reaTimeSingle, @NonNull TextView tvFunction, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clickIcon = clickIcon;
    this.reaTimeSingle = reaTimeSingle;
    this.tvFunction = tvFunction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies parent's LayoutParams to the root;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_log_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the missing view. For example, if
    // clickIcon and rea_time_single are found but tv_function is missing, the error reports
    // tv_function and the tv_name lookup is skipped.
    missingId: {
      id = R.id.clickIcon;
      ImageView clickIcon = rootView.findViewById(id);
      if (clickIcon == null) {
        break missingId;
      }

      id = R.id.rea_time_single;
      RelativeLayout reaTimeSingle = rootView.findViewById(id);
      if (reaTimeSingle == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ItemLogSelectBinding((RelativeLayout) rootView, clickIcon, reaTimeSingle,
          tvFunction, tvName);
    }
    // The resource name of the missing ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
