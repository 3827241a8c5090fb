/*
 * Binds the views of the payment request detail layout to typed public fields, so callers reach
 * each view without looking it up themselves. Callers get an instance from one of the inflate
 * overloads or from bind, and every path ends in bind. bind looks up all eighteen child views in a
 * fixed order and only then calls the private constructor, so a returned binding never holds a
 * null field. If any lookup fails, it throws instead of returning a partial binding. getRoot hands
 * back the top-level LinearLayout, which callers pass to setContentView or attach themselves.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.DrawableSizeTextView;

public final class ActivityAddPaymentRequestDetialBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, and reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.bottom_layout_btn, and like every public field here it is fixed once bind
   * succeeds.
   */
  @NonNull
  public final LinearLayout bottomLayoutBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Agree
   */
  @NonNull
  public final DrawableTextView tvAgree;

  /**
   * Delete button
   */
  @NonNull
  public final DrawableTextView tvBtnDelete;

  /**
   * Edit button
   */
  @NonNull
  public final DrawableTextView tvBtnEdit;

  /**
   * Leave a message
   */
  @NonNull
  public final DrawableSizeTextView tvComment;

  /**
   * Export
   */
  @NonNull
  public final DrawableSizeTextView tvExport;

  /**
   * Payment request
   */
  @NonNull
  public final DrawableTextView tvPaymentRequest;

  /**
   * Reject
   */
  @NonNull
  public final DrawableTextView tvRefuse;

  /**
   * Revoke
   */
  @NonNull
  public final DrawableSizeTextView tvRevoke;

  /**
   * Transfer the review to others
   */
  @NonNull
  public final DrawableTextView tvTransferReview;

  /**
   * Urge
   */
  @NonNull
  public final DrawableSizeTextView tvUrge;

  /**
   * The view_temp fields and this one are typed as plain View, so callers need a cast to use any
   * subclass methods.
   */
  @NonNull
  public final View viewBottomLayoutBtn;

  @NonNull
  public final View viewTempBtn;

  @NonNull
  public final View viewTempBtnDeleted;

  @NonNull
  public final View viewTempExport;

  @NonNull
  public final View viewTempRevoke;

  @NonNull
  public final View viewTempUrge;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * eighteen lookups have returned non-null views.
   */
  private ActivityAddPaymentRequestDetialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayoutBtn, @NonNull RecyclerView recyclerView,
      @NonNull DrawableTextView tvAgree, @NonNull DrawableTextView tvBtnDelete,
      @NonNull DrawableTextView tvBtnEdit, @NonNull DrawableSizeTextView tvComment,
      @NonNull DrawableSizeTextView tvExport, @NonNull DrawableTextView tvPaymentRequest,
      @NonNull DrawableTextView tvRefuse, @NonNull DrawableSizeTextView tvRevoke,
      @NonNull DrawableTextView tvTransferReview, @NonNull DrawableSizeTextView tvUrge,
      @NonNull View viewBottomLayoutBtn, @NonNull View viewTempBtn,
      @NonNull View viewTempBtnDeleted, @NonNull View viewTempExport, @NonNull View viewTempRevoke,
      @NonNull View viewTempUrge) {
    this.rootView = rootView;
    this.bottomLayoutBtn = bottomLayoutBtn;
    this.recyclerView = recyclerView;
    this.tvAgree = tvAgree;
    this.tvBtnDelete = tvBtnDelete;
    this.tvBtnEdit = tvBtnEdit;
    this.tvComment = tvComment;
    this.tvExport = tvExport;
    this.tvPaymentRequest = tvPaymentRequest;
    this.tvRefuse = tvRefuse;
    this.tvRevoke = tvRevoke;
    this.tvTransferReview = tvTransferReview;
    this.tvUrge = tvUrge;
    this.viewBottomLayoutBtn = viewBottomLayoutBtn;
    this.viewTempBtn = viewTempBtn;
    this.viewTempBtnDeleted = viewTempBtnDeleted;
    this.viewTempExport = viewTempExport;
    this.viewTempRevoke = viewTempRevoke;
    this.viewTempUrge = viewTempUrge;
  }

  /**
   * Returns the root view, which is the view to hand to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without layout params from any parent
   * and is left detached.
   */
  @NonNull
  public static ActivityAddPaymentRequestDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityAddPaymentRequestDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater so that the root's layout params are built for it, but
    // false keeps the inflater from attaching it; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_add_payment_request_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child id is missing under rootView, and
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityAddPaymentRequestDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing view.
    // For example, if tv_agree is absent, the block exits with id equal to R.id.tv_agree, and the
    // views already found are discarded.
    missingId: {
      id = R.id.bottom_layout_btn;
      LinearLayout bottomLayoutBtn = rootView.findViewById(id);
      if (bottomLayoutBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      DrawableTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_btn_delete;
      DrawableTextView tvBtnDelete = rootView.findViewById(id);
      if (tvBtnDelete == null) {
        break missingId;
      }

      id = R.id.tv_btn_edit;
      DrawableTextView tvBtnEdit = rootView.findViewById(id);
      if (tvBtnEdit == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      DrawableSizeTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_export;
      DrawableSizeTextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_payment_request;
      DrawableTextView tvPaymentRequest = rootView.findViewById(id);
      if (tvPaymentRequest == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      DrawableTextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      DrawableSizeTextView tvRevoke = rootView.findViewById(id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_transfer_review;
      DrawableTextView tvTransferReview = rootView.findViewById(id);
      if (tvTransferReview == null) {
        break missingId;
      }

      id = R.id.tv_urge;
      DrawableSizeTextView tvUrge = rootView.findViewById(id);
      if (tvUrge == null) {
        break missingId;
      }

      id = R.id.view_bottom_layout_btn;
      View viewBottomLayoutBtn = rootView.findViewById(id);
      if (viewBottomLayoutBtn == null) {
        break missingId;
      }

      id = R.id.view_temp_btn;
      View viewTempBtn = rootView.findViewById(id);
      if (viewTempBtn == null) {
        break missingId;
      }

      id = R.id.view_temp_btn_deleted;
      View viewTempBtnDeleted = rootView.findViewById(id);
      if (viewTempBtnDeleted == null) {
        break missingId;
      }

      id = R.id.view_temp_export;
      View viewTempExport = rootView.findViewById(id);
      if (viewTempExport == null) {
        break missingId;
      }

      id = R.id.view_temp_revoke;
      View viewTempRevoke = rootView.findViewById(id);
      if (viewTempRevoke == null) {
        break missingId;
      }

      id = R.id.view_temp_urge;
      View viewTempUrge = rootView.findViewById(id);
      if (viewTempUrge == null) {
        break missingId;
      }

      // Reached only when none of the eighteen lookups broke out of the block.
      return new ActivityAddPaymentRequestDetialBinding((LinearLayout) rootView, bottomLayoutBtn,
          recyclerView, tvAgree, tvBtnDelete, tvBtnEdit, tvComment, tvExport, tvPaymentRequest,
          tvRefuse, tvRevoke, tvTransferReview, tvUrge, viewBottomLayoutBtn, viewTempBtn,
          viewTempBtnDeleted, viewTempExport, viewTempRevoke, viewTempUrge);
    }
    // getResourceName turns the numeric id into its full name, for example a string ending in
    // id/tv_agree, so the exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
