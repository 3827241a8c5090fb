/*
 * Holds direct references to the views of the item_payment_request_detail_type_9 layout so callers
 * can reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind resolves each required id under that root in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names it. Only bind calls the
 * private constructor, so every instance holds the root plus all fourteen public views, none of
 * them null, and no field ever changes afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.expandlayout.ExpandLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemPaymentRequestDetailType9Binding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot. bind casts the root to
   * ConstraintLayout only after all fourteen lookups succeed, so a layout whose top element is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * toggling this one field shows or hides that whole set together.
   */
  @NonNull
  public final Group groupSignature;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final RoundeImageHashCodeTextLayout ivHeadIcon;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final AppCompatImageView ivShowStatusIcon;

  @NonNull
  public final AppCompatImageView ivSignature;

  /**
   * A nested list inside the item; like any RecyclerView, it shows nothing until a layout manager
   * and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView recyclerViewChild;

  /**
   * Typed as ExpandLayout, not TextView, so callers must use that class's own API on it.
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

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private ItemPaymentRequestDetailType9Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSignature, @NonNull ImageView ivArrowUp,
      @NonNull RoundeImageHashCodeTextLayout ivHeadIcon, @NonNull ImageView ivMoreIcon,
      @NonNull AppCompatImageView ivShowStatusIcon, @NonNull AppCompatImageView ivSignature,
      @NonNull RecyclerView recyclerViewChild, @NonNull ExpandLayout tvContentHint,
      @NonNull TextView tvNodeExpand, @NonNull TextView tvNodeName, @NonNull TextView tvNodeTime,
      @NonNull AppCompatTextView tvSignatureHint, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.groupSignature = groupSignature;
    this.ivArrowUp = ivArrowUp;
    this.ivHeadIcon = ivHeadIcon;
    this.ivMoreIcon = ivMoreIcon;
    this.ivShowStatusIcon = ivShowStatusIcon;
    this.ivSignature = ivSignature;
    this.recyclerViewChild = recyclerViewChild;
    this.tvContentHint = tvContentHint;
    this.tvNodeExpand = tvNodeExpand;
    this.tvNodeName = tvNodeName;
    this.tvNodeTime = tvNodeTime;
    this.tvSignatureHint = tvSignatureHint;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemPaymentRequestDetailType9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestDetailType9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false builds layout parameters suited to parent without
    // attaching. Attaching is done separately so that bind always receives the layout's own root;
    // the inflater would return parent instead if asked to attach.
    View root = inflater.inflate(R.layout.item_payment_request_detail_type_9, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRequestDetailType9Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the null check, so a break carries the failing id. For
    // example, if group_signature is found but iv_arrow_up is not, the block is left with id equal
    // to R.id.iv_arrow_up, and the twelve later ids are never looked up.
    missingId: {
      id = R.id.group_signature;
      Group groupSignature = rootView.findViewById(id);
      if (groupSignature == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      ImageView ivArrowUp = rootView.findViewById(id);
      if (ivArrowUp == null) {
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

      id = R.id.iv_show_status_icon;
      AppCompatImageView ivShowStatusIcon = rootView.findViewById(id);
      if (ivShowStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_signature;
      AppCompatImageView ivSignature = rootView.findViewById(id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.recyclerView_child;
      RecyclerView recyclerViewChild = rootView.findViewById(id);
      if (recyclerViewChild == null) {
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

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      return new ItemPaymentRequestDetailType9Binding((ConstraintLayout) rootView, groupSignature,
          ivArrowUp, ivHeadIcon, ivMoreIcon, ivShowStatusIcon, ivSignature, recyclerViewChild,
          tvContentHint, tvNodeExpand, tvNodeName, tvNodeTime, tvSignatureHint, viewLineBottom,
          viewLineTop);
    }
    // getResourceName turns the integer id into its package:type/entry form. In the example above,
    // the message reads "Missing required view with ID: <package>:id/iv_arrow_up".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
