/*
 * Gives typed access to the views of the dialog_approval_input_opinion layout, whose LinearLayout
 * root doubles as llLayout. inflate produces the root, and bind collects eight required children
 * plus that alias before building the instance. The first child that cannot be found raises a
 * NullPointerException naming its id. Every field of a returned instance is therefore non-null and
 * fixed.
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

public final class DialogApprovalInputOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomTwoButtonLayout bottomLayout;

  @NonNull
  public final ScrollEditText etContent;

  @NonNull
  public final FrameLayout flSignature;

  @NonNull
  public final AppCompatImageView ivSignature;

  /**
   * Filled from the root itself rather than from a lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final AppCompatTextView tvReSign;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSubTitle;

  private DialogApprovalInputOpinionBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomTwoButtonLayout bottomLayout, @NonNull ScrollEditText etContent,
      @NonNull FrameLayout flSignature, @NonNull AppCompatImageView ivSignature,
      @NonNull LinearLayout llLayout, @NonNull TextView tvContentCount,
      @NonNull AppCompatTextView tvReSign, @NonNull TextView tvSignature,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etContent = etContent;
    this.flSignature = flSignature;
    this.ivSignature = ivSignature;
    this.llLayout = llLayout;
    this.tvContentCount = tvContentCount;
    this.tvReSign = tvReSign;
    this.tvSignature = tvSignature;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApprovalInputOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never left to the inflater; with attachToParent true, the root is added through
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static DialogApprovalInputOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_approval_input_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApprovalInputOpinionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    // The id of each view is stored before its lookup, so a break leaves the missing id ready for
    // the message. Checks follow alphabetical order of id name; with et_content and tv_sub_title
    // both absent, et_content is reported.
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

      id = R.id.iv_signature;
      AppCompatImageView ivSignature = rootView.findViewById(id);
      if (ivSignature == null) {
        break missingId;
      }

      // This cast cannot break out of the block. A root that is not a LinearLayout fails here with
      // a ClassCastException before the four text views after it are checked.
      LinearLayout llLayout = (LinearLayout) rootView;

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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root passed here and llLayout refer to the
      // same view.
      return new DialogApprovalInputOpinionBinding((LinearLayout) rootView, bottomLayout, etContent,
          flSignature, ivSignature, llLayout, tvContentCount, tvReSign, tvSignature, tvSubTitle);
    }
    // The id still held from the failed check becomes its package:id/name form, for example one
    // ending in id/tv_signature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
