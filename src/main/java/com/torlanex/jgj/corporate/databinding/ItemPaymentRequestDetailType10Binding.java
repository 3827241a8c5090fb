/*
 * Gives typed, non-null access to the twelve child views of the
 * item_payment_request_detail_type_10 layout plus its ConstraintLayout root. The inflate overloads
 * build the view tree and pass it to bind. bind resolves each id in turn and either constructs the
 * holder or throws for the first absent view. Fields are final and set once in the private
 * constructor, so a binding always reflects the tree it was created from.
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

public final class ItemPaymentRequestDetailType10Binding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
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

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Reachable only from bind, which has already checked every argument for null. The constructor
   * just copies the references into the final fields.
   */
  private ItemPaymentRequestDetailType10Binding(@NonNull ConstraintLayout rootView,
      @NonNull MyGridView gridView, @NonNull RoundedImageView ivShowStatusIcon,
      @NonNull LinearLayout linaUploadPdf, @NonNull ExpandLayout tvCommentText,
      @NonNull TextView tvDeletedItem, @NonNull TextView tvNodeTime, @NonNull TextView tvNodeUserName,
      @NonNull TextView tvNodeUserNameHint, @NonNull DrawableLinerarLayout viewComment,
      @NonNull View viewLine, @NonNull View viewLineBottom, @NonNull View viewLineTop) {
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
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. The root therefore has no layout params
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static ItemPaymentRequestDetailType10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestDetailType10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root itself. The parent,
    // if any, is used only to generate layout params.
    View root = inflater.inflate(R.layout.item_payment_request_detail_type_10, parent, false);
    // Manual attach step. It needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRequestDetailType10Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup that returns null breaks out of this block with id set to the missing resource.
    // Falling through to the return means all twelve views were found.
    missingId: {
      // The order of these lookups decides which id is reported. If gridView and view_line_top
      // were both absent, only gridView would be named, because the loop breaks before later ids
      // are tried.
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

      // The cast assumes the layout root is a ConstraintLayout. Any other root type would throw
      // ClassCastException here, after every child was already found.
      return new ItemPaymentRequestDetailType10Binding((ConstraintLayout) rootView, gridView,
          ivShowStatusIcon, linaUploadPdf, tvCommentText, tvDeletedItem, tvNodeTime, tvNodeUserName,
          tvNodeUserNameHint, viewComment, viewLine, viewLineBottom, viewLineTop);
    }
    // Resolves the stored numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a mismatched layout fails once at bind time rather than
    // through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
