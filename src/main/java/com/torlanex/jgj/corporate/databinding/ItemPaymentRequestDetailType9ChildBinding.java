/*
 * Holds direct references to the nine views of the item_payment_request_detail_type_9_child layout
 * under a ConstraintLayout root. Either inflate overload builds the layout and passes the new root
 * to bind. bind looks up each required id in turn and throws a NullPointerException naming the
 * first id that is absent. The constructor is private and is reached only from bind, so an
 * instance never holds a null view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.expandlayout.ExpandLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemPaymentRequestDetailType9ChildBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind happens after the nine lookups, so a root of
   * another class fails with ClassCastException only once every id has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * As a ConstraintLayout Group, its visibility is applied to all views it references in the
   * layout, which lets one call show or hide them together.
   */
  @NonNull
  public final Group groupSignature;

  @NonNull
  public final RoundeImageHashCodeTextLayout ivHeadIcon;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final AppCompatImageView ivSignature;

  /**
   * Holds an ExpandLayout rather than a TextView.
   */
  @NonNull
  public final ExpandLayout tvContentHint;

  @NonNull
  public final TextView tvNodeExpand;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvNodeTime;

  @NonNull
  public final AppCompatTextView tvSignatureHint;

  private ItemPaymentRequestDetailType9ChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSignature, @NonNull RoundeImageHashCodeTextLayout ivHeadIcon,
      @NonNull ImageView ivMoreIcon, @NonNull AppCompatImageView ivSignature,
      @NonNull ExpandLayout tvContentHint, @NonNull TextView tvNodeExpand,
      @NonNull TextView tvNodeName, @NonNull TextView tvNodeTime,
      @NonNull AppCompatTextView tvSignatureHint) {
    this.rootView = rootView;
    this.groupSignature = groupSignature;
    this.ivHeadIcon = ivHeadIcon;
    this.ivMoreIcon = ivMoreIcon;
    this.ivSignature = ivSignature;
    this.tvContentHint = tvContentHint;
    this.tvNodeExpand = tvNodeExpand;
    this.tvNodeName = tvNodeName;
    this.tvNodeTime = tvNodeTime;
    this.tvSignatureHint = tvSignatureHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root carries no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemPaymentRequestDetailType9ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestDetailType9ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the inflater size the layout parameters for parent
    // while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_payment_request_detail_type_9_child, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRequestDetailType9ChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written here, not in layout order. If both iv_head_icon and
    // tv_node_time are absent, the exception names iv_head_icon, because the block is left at the
    // first failure.
    missingId: {
      id = R.id.group_signature;
      Group groupSignature = rootView.findViewById(id);
      if (groupSignature == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      RoundeImageHashCodeTextLayout ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_icon;
      ImageView ivMoreIcon = rootView.findViewById(id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_signature;
      AppCompatImageView ivSignature = rootView.findViewById(id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      ExpandLayout tvContentHint = rootView.findViewById(id);
      if (tvContentHint == null) {
        break missingId;
      }

      id = R.id.tv_node_expand;
      TextView tvNodeExpand = rootView.findViewById(id);
      if (tvNodeExpand == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_node_time;
      TextView tvNodeTime = rootView.findViewById(id);
      if (tvNodeTime == null) {
        break missingId;
      }

      id = R.id.tv_signature_hint;
      AppCompatTextView tvSignatureHint = rootView.findViewById(id);
      if (tvSignatureHint == null) {
        break missingId;
      }

      return new ItemPaymentRequestDetailType9ChildBinding((ConstraintLayout) rootView,
          groupSignature, ivHeadIcon, ivMoreIcon, ivSignature, tvContentHint, tvNodeExpand,
          tvNodeName, tvNodeTime, tvSignatureHint);
    }
    // Reached only by a break, so id is always the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
