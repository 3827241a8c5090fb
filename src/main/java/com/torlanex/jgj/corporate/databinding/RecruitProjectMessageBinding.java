/*
 * Binds the views of the recruit_project_message layout to final fields; unlike the layout's
 * LinearLayout children, its root is a RelativeLayout. The inflate overloads build the tree and
 * hand its root to bind. bind finds seven children by id in a fixed order and throws, naming the
 * first one that is absent. Only a fully resolved set reaches the private constructor, so every
 * instance holds non-null views.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.util.DrawableLinerarLayout;
import com.dortario.widget.LinearLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class RecruitProjectMessageBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is typed RelativeLayout, so bind needs a root of exactly that
   * kind.
   */
  private final RelativeLayout rootView;

  public final ImageView imgTitle;

  public final LinearLayout itemLayout;

  public final DrawableLinerarLayout layoutRecruit;

  public final LinearLayoutChangeAlpha layoutSearchDetail;

  public final TextView messageContent;

  public final TextView messageTitle;

  public final TextView messageTypeAndDate;

  private RecruitProjectMessageBinding(RelativeLayout rootView, ImageView imgTitle,
      LinearLayout itemLayout, DrawableLinerarLayout layoutRecruit,
      LinearLayoutChangeAlpha layoutSearchDetail, TextView messageContent, TextView messageTitle,
      TextView messageTypeAndDate) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.itemLayout = itemLayout;
    this.layoutRecruit = layoutRecruit;
    this.layoutSearchDetail = layoutSearchDetail;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.messageTypeAndDate = messageTypeAndDate;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RecruitProjectMessageBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static RecruitProjectMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent can generate the root's layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recruit_project_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout passes all seven lookups and then fails with
   * ClassCastException at the final cast.
   */
  public static RecruitProjectMessageBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed.
      // findViewById searches the whole tree under the root.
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

      // layout_recruit and layout_search_detail are bound as the custom types declared on their
      // fields.
      id = R.id.layout_recruit;
      DrawableLinerarLayout layoutRecruit = rootView.findViewById(id);
      if (layoutRecruit == null) {
        break missingId;
      }

      id = R.id.layout_search_detail;
      LinearLayoutChangeAlpha layoutSearchDetail = rootView.findViewById(id);
      if (layoutSearchDetail == null) {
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

      return new RecruitProjectMessageBinding((RelativeLayout) rootView, imgTitle, itemLayout,
          layoutRecruit, layoutSearchDetail, messageContent, messageTitle, messageTypeAndDate);
    }
    // For example, if layout_search_detail is absent, id holds R.id.layout_search_detail and the
    // thrown message ends with its full resource name. The three text views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
