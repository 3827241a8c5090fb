/*
 * Binds the views of the recruit_normal_message layout, whose root is a LinearLayout, to final
 * fields. The inflate overloads build the tree and pass its root to bind. bind finds six children
 * by id in a fixed order and throws, naming the first one that is absent. The private constructor
 * runs only after all six are found, so no instance holds a null view.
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

public final class RecruitNormalMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView detailContent;

  public final ImageView imgTitle;

  public final LinearLayout itemLayout;

  public final TextView messageContent;

  public final TextView messageTitle;

  public final TextView messageTypeAndDate;

  private RecruitNormalMessageBinding(LinearLayout rootView, TextView detailContent,
      ImageView imgTitle, LinearLayout itemLayout, TextView messageContent, TextView messageTitle,
      TextView messageTypeAndDate) {
    this.rootView = rootView;
    this.detailContent = detailContent;
    this.imgTitle = imgTitle;
    this.itemLayout = itemLayout;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.messageTypeAndDate = messageTypeAndDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecruitNormalMessageBinding inflate(LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  public static RecruitNormalMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent can supply layout params for the root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.recruit_normal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout passes every lookup and then fails with ClassCastException
   * at the final cast.
   */
  public static RecruitNormalMessageBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it pointing at the view that was not
      // found.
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

      return new RecruitNormalMessageBinding((LinearLayout) rootView, detailContent, imgTitle,
          itemLayout, messageContent, messageTitle, messageTypeAndDate);
    }
    // For example, if img_title is absent, only detail_content has been checked before it. The
    // message then ends with the full resource name of R.id.img_title, and the remaining four
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
