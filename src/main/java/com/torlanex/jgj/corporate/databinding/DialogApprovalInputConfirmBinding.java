/*
 * Gives typed access to the views of the dialog_approval_input_confirm layout, which has a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind finds twelve
 * required children by id and also takes the root itself as llLayout, then hands all of them to
 * the private constructor. A child that cannot be found ends in a NullPointerException naming its
 * id, so no instance is created with a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScrollEditText;
import com.torlanex.scaffold.widget.ScaffoldBottomTwoButtonLayout;

public final class DialogApprovalInputConfirmBinding implements ViewBinding {
  /**
   * The same object as llLayout, so getRoot and llLayout hand out one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomTwoButtonLayout bottomLayout;

  @NonNull
  public final ScrollEditText etContent;

  @NonNull
  public final FrameLayout flSignature;

  @NonNull
  public final FrameLayout flTopLayout;

  @NonNull
  public final AppCompatImageView ivSignature;

  /**
   * Never looked up by id: bind assigns it the root cast to LinearLayout, making it an alias of
   * rootView.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final AppCompatTextView tvReSign;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogApprovalInputConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomTwoButtonLayout bottomLayout, @NonNull ScrollEditText etContent,
      @NonNull FrameLayout flSignature, @NonNull FrameLayout flTopLayout,
      @NonNull AppCompatImageView ivSignature, @NonNull LinearLayout llLayout,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvClose,
      @NonNull TextView tvContent, @NonNull TextView tvContentCount,
      @NonNull AppCompatTextView tvReSign, @NonNull TextView tvSignature,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etContent = etContent;
    this.flSignature = flSignature;
    this.flTopLayout = flTopLayout;
    this.ivSignature = ivSignature;
    this.llLayout = llLayout;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvContentCount = tvContentCount;
    this.tvReSign = tvReSign;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is not part of any
   * hierarchy.
   */
  @NonNull
  public static DialogApprovalInputConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. A true attachToParent adds the root afterwards with addView and
   * so needs a non-null parent, or a NullPointerException follows.
   */
  @NonNull
  public static DialogApprovalInputConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_approval_input_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApprovalInputConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    // Checks run in alphabetical order of id name, with the root standing in where ll_layout would
    // fall. If both tv_title and fl_top_layout are absent, fl_top_layout is reported because its
    // check comes earlier and id still holds it at the break.
    missingId: {
      id = R.id.bottom_layout;
      ScaffoldBottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      ScrollEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_signature;
      FrameLayout flSignature = rootView.findViewById(id);
      if (flSignature == null) {
        break missingId;
      }

      id = R.id.fl_top_layout;
      FrameLayout flTopLayout = rootView.findViewById(id);
      if (flTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_signature;
      AppCompatImageView ivSignature = rootView.findViewById(id);
      if (ivSignature == null) {
        break missingId;
      }

      // The root is used here without a lookup, so this step cannot break out. If the root is not
      // a LinearLayout, the ClassCastException from this cast comes before the checks for
      // tv_cancel onward, and their absence is then never reported.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = rootView.findViewById(id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_re_sign;
      AppCompatTextView tvReSign = rootView.findViewById(id);
      if (tvReSign == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, so the rootView and llLayout
      // arguments are the same object.
      return new DialogApprovalInputConfirmBinding((LinearLayout) rootView, bottomLayout, etContent,
          flSignature, flTopLayout, ivSignature, llLayout, tvCancel, tvClose, tvContent,
          tvContentCount, tvReSign, tvSignature, tvTitle);
    }
    // getResourceName converts the id kept from the failed check into its package:id/name form for
    // the message, for example one ending in id/tv_re_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
