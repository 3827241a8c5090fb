/*
 * Gives typed, non-null access to the views of the item_payment_request_detail_type_10_child
 * layout. It resolves the same ids as the detail type 10 binding except view_line_bottom and
 * view_line_top, ten children in all. The inflate overloads produce the view tree and delegate to
 * bind, which checks each id in order. On success, bind returns a holder of final references; on
 * the first miss, it throws with that id's name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.util.DrawableLinerarLayout;
import com.dortario.widget.MyGridView;
import com.dortario.widget.expandlayout.ExpandLayout;
import com.torlanex.jgj.corporate.R;
import com.jz.common.widget.roundImage.RoundedImageView;

public final class ItemPaymentRequestDetailType10ChildBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final RoundedImageView ivShowStatusIcon;

  @NonNull
  public final LinearLayout linaUploadPdf;

  @NonNull
  public final ExpandLayout tvCommentText;

  @NonNull
  public final TextView tvDeletedItem;

  @NonNull
  public final TextView tvNodeTime;

  @NonNull
  public final TextView tvNodeUserName;

  @NonNull
  public final TextView tvNodeUserNameHint;

  @NonNull
  public final DrawableLinerarLayout viewComment;

  @NonNull
  public final View viewLine;

  /**
   * Called only by bind after all ten lookups returned non-null views. The constructor stores them
   * without further checks.
   */
  private ItemPaymentRequestDetailType10ChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyGridView gridView, @NonNull RoundedImageView ivShowStatusIcon,
      @NonNull LinearLayout linaUploadPdf, @NonNull ExpandLayout tvCommentText,
      @NonNull TextView tvDeletedItem, @NonNull TextView tvNodeTime, @NonNull TextView tvNodeUserName,
      @NonNull TextView tvNodeUserNameHint, @NonNull DrawableLinerarLayout viewComment,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivShowStatusIcon = ivShowStatusIcon;
    this.linaUploadPdf = linaUploadPdf;
    this.tvCommentText = tvCommentText;
    this.tvDeletedItem = tvDeletedItem;
    this.tvNodeTime = tvNodeTime;
    this.tvNodeUserName = tvNodeUserName;
    this.tvNodeUserNameHint = tvNodeUserNameHint;
    this.viewComment = viewComment;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to add the returned root to a
   * container.
   */
  @NonNull
  public static ItemPaymentRequestDetailType10ChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestDetailType10ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than the parent. A
    // given parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_payment_request_detail_type_10_child, parent, false);
    // Explicit attach. A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRequestDetailType10ChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup exit with id still naming the absent view. Only a
    // complete set reaches the return inside it.
    missingId: {
      // Order matters for the error report. For example, if view_comment and view_line were both
      // missing, id would be R.id.view_comment at the break, and view_line would never be checked.
      id = R.id.gridView;
      MyGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_show_status_icon;
      RoundedImageView ivShowStatusIcon = rootView.findViewById(id);
      if (ivShowStatusIcon == null) {
        break missingId;
      }

      id = R.id.lina_upload_pdf;
      LinearLayout linaUploadPdf = rootView.findViewById(id);
      if (linaUploadPdf == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      ExpandLayout tvCommentText = rootView.findViewById(id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_deleted_item;
      TextView tvDeletedItem = rootView.findViewById(id);
      if (tvDeletedItem == null) {
        break missingId;
      }

      id = R.id.tv_node_time;
      TextView tvNodeTime = rootView.findViewById(id);
      if (tvNodeTime == null) {
        break missingId;
      }

      id = R.id.tv_node_user_name;
      TextView tvNodeUserName = rootView.findViewById(id);
      if (tvNodeUserName == null) {
        break missingId;
      }

      id = R.id.tv_node_user_name_hint;
      TextView tvNodeUserNameHint = rootView.findViewById(id);
      if (tvNodeUserNameHint == null) {
        break missingId;
      }

      id = R.id.view_comment;
      DrawableLinerarLayout viewComment = rootView.findViewById(id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other type throws
      // ClassCastException after the child checks pass.
      return new ItemPaymentRequestDetailType10ChildBinding((ConstraintLayout) rootView, gridView,
          ivShowStatusIcon, linaUploadPdf, tvCommentText, tvDeletedItem, tvNodeTime, tvNodeUserName,
          tvNodeUserNameHint, viewComment, viewLine);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast at bind time so no field of the binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
