/*
 * Gives typed access to item_check_project_group: a LinearLayout root with two image views, two
 * plain views and two text views. inflate builds the tree and passes it to bind. bind checks the
 * six ids in order; a null ends the labeled block early, and the id stored last becomes the name
 * in a NullPointerException. Only when all six are present is the holder built. Several of these
 * ids, such as img_arrow, line_1, line_10, tv_name and tv_state, are also used by
 * ItemCheckProjectChildBinding, which works because each search covers only the given root's
 * subtree.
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

import com.torlanex.jgj.corporate.R;

public final class ItemCheckProjectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemCheckProjectGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgHead, @NonNull View line1, @NonNull View line10,
      @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgHead = imgHead;
    this.line1 = line1;
    this.line10 = line10;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckProjectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, decides the root's layout parameters, while attaching happens only through
   * the addView below; that call requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemCheckProjectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_project_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckProjectGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Storing id before each search means that, on a break, id always names the view whose search
    // returned null.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(R.id.line_1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_10;
      View line10 = rootView.findViewById(R.id.line_10);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only on this path, after every child was found.
      return new ItemCheckProjectGroupBinding((LinearLayout) rootView, imgArrow, imgHead, line1,
          line10, tvName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
