/*
 * Binds the views of the recruit_approval_message layout, whose root is a LinearLayout, to final
 * fields. The inflate overloads build the tree and hand its root to bind. bind finds seven
 * children by id in a fixed order and throws, naming the first one that is absent. Only when all
 * seven are found is the private constructor called, so every instance holds non-null views.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class RecruitApprovalMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView detailContent;

  public final ImageView imgTitle;

  public final LinearLayout itemLayout;

  public final TextView messageContent;

  public final TextView messageExtendContent;

  public final TextView messageTitle;

  public final TextView messageTypeAndDate;

  private RecruitApprovalMessageBinding(LinearLayout rootView, TextView detailContent,
      ImageView imgTitle, LinearLayout itemLayout, TextView messageContent,
      TextView messageExtendContent, TextView messageTitle, TextView messageTypeAndDate) {
    this.rootView = rootView;
    this.detailContent = detailContent;
    this.imgTitle = imgTitle;
    this.itemLayout = itemLayout;
    this.messageContent = messageContent;
    this.messageExtendContent = messageExtendContent;
    this.messageTitle = messageTitle;
    this.messageTypeAndDate = messageTypeAndDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecruitApprovalMessageBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static RecruitApprovalMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent can still generate the root's layout params. The
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recruit_approval_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout only at the end. A root of another type therefore fails with
   * ClassCastException, and only after all seven children were found.
   */
  public static RecruitApprovalMessageBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. Each
      // snake_case id is stored in the matching camelCase field.
      id = R.id.detail_content;
      TextView detailContent = rootView.findViewById(id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_extend_content;
      TextView messageExtendContent = rootView.findViewById(id);
      if (messageExtendContent == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_type_and_date;
      TextView messageTypeAndDate = rootView.findViewById(id);
      if (messageTypeAndDate == null) {
        break missingId;
      }

      return new RecruitApprovalMessageBinding((LinearLayout) rootView, detailContent, imgTitle,
          itemLayout, messageContent, messageExtendContent, messageTitle, messageTypeAndDate);
    }
    // For example, if message_title is absent, id holds R.id.message_title and the thrown message
    // ends with its full resource name. message_type_and_date is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
