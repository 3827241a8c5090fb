/*
 * Binds the item_blacklist row layout to typed fields, so callers can fill in the name, phone,
 * reason texts, tag view, avatar and divider without repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind. bind finds each child by ID and throws on the first
 * one that is absent; otherwise it builds one immutable instance. getRoot returns the LinearLayout
 * that every field sits under, and the binding keeps no other state.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.work.weight.ExpectAddrTagView;
import com.torlanex.jgj.corporate.R;

public final class ItemBlacklistBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final RoundeImageHashCodeTextLayout ivHead;

  @NonNull
  public final ExpectAddrTagView tagView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReasonMultiTag;

  @NonNull
  public final TextView tvReasonNoTag;

  @NonNull
  public final TextView tvReasonOneTag;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ItemBlacklistBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog,
      @NonNull RoundeImageHashCodeTextLayout ivHead, @NonNull ExpectAddrTagView tagView,
      @NonNull TextView tvName, @NonNull TextView tvReasonMultiTag, @NonNull TextView tvReasonNoTag,
      @NonNull TextView tvReasonOneTag, @NonNull TextView tvTel, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.ivHead = ivHead;
    this.tagView = tagView;
    this.tvName = tvName;
    this.tvReasonMultiTag = tvReasonMultiTag;
    this.tvReasonNoTag = tvReasonNoTag;
    this.tvReasonOneTag = tvReasonOneTag;
    this.tvTel = tvTel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a given parent is still used to build
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_blacklist, parent, false);
    // Asking for attachment with a null parent throws NullPointerException here, so such callers
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A lookup that returns null breaks out of this block, skipping the constructor and reaching
    // the throw with id still set to the failing view. Lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundeImageHashCodeTextLayout ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tag_view;
      ExpectAddrTagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason_multi_tag;
      TextView tvReasonMultiTag = rootView.findViewById(id);
      if (tvReasonMultiTag == null) {
        break missingId;
      }

      id = R.id.tv_reason_no_tag;
      TextView tvReasonNoTag = rootView.findViewById(id);
      if (tvReasonNoTag == null) {
        break missingId;
      }

      id = R.id.tv_reason_one_tag;
      TextView tvReasonOneTag = rootView.findViewById(id);
      if (tvReasonOneTag == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ItemBlacklistBinding((LinearLayout) rootView, catalog, ivHead, tagView, tvName,
          tvReasonMultiTag, tvReasonNoTag, tvReasonOneTag, tvTel, viewDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
