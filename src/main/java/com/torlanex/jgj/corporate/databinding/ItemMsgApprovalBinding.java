/*
 * Binds the views of the item_msg_approval layout, rooted at a RelativeLayout, to typed fields.
 * The layout holds mirrored left and right variants of a message cell, each with its own
 * container, group, arrow, head, icon, line, background, hint, name, title and notes views. A few
 * further views exist on one side only or have no side at all. inflate builds the view tree and
 * hands it to bind, and bind checks thirty-six ids in a fixed order. It either returns a filled
 * binding or throws, naming the first id that was not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinesEscapeTextView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

/**
 * Built only through bind, so the root and all thirty-six view fields are non-null and come from
 * the same inflated tree.
 */
public final class ItemMsgApprovalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLeft;

  @NonNull
  public final ConstraintLayout constraintRight;

  /**
   * Group is the ConstraintLayout helper that applies its visibility to every view it references,
   * so changing groupLeft or groupRight affects several views at once without touching each one.
   */
  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  @NonNull
  public final ImageView imgArrowLeft;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadLeft;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadRight;

  @NonNull
  public final ImageView imgIconLeft;

  @NonNull
  public final ImageView imgIconRight;

  /**
   * imgSendfail and spinner have no left or right counterpart in this binding.
   */
  @NonNull
  public final ImageButton imgSendfail;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  /**
   * Typed as plain View, so callers get only the base View API for these two fields unless they
   * cast.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final RelativeLayout reaBgLeft;

  @NonNull
  public final RelativeLayout reaBgRight;

  @NonNull
  public final RelativeLayout reaDate;

  @NonNull
  public final RelativeLayout reaTitle;

  @NonNull
  public final RelativeLayout reaTitle2;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final TextView tvAccDateLeft;

  @NonNull
  public final TextView tvAccDateRight;

  /**
   * tvDateRight, tvUnreadRight and tvUsernameLeft exist on one side only; code that treats both
   * sides alike must not expect a left counterpart of the first two or a right counterpart of
   * tvUsernameLeft.
   */
  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvHintcontentLeft;

  @NonNull
  public final TextView tvHintcontentRight;

  /**
   * bind assigns the lookup result to this custom widget type, so the layout must declare these
   * ids with that class or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final LinesEscapeTextView tvPronameLeft;

  @NonNull
  public final LinesEscapeTextView tvPronameRight;

  @NonNull
  public final TextView tvTitleTopLeft;

  @NonNull
  public final TextView tvTitleTopRight;

  @NonNull
  public final TextView tvUnreadRight;

  @NonNull
  public final TextView tvUsernameLeft;

  @NonNull
  public final TextView txtNotesImgLeft;

  @NonNull
  public final TextView txtNotesImgRight;

  /**
   * Despite the txt prefix, these two fields are ImageViews, while txtNotesImgLeft and
   * txtNotesImgRight are TextViews; check the type before calling text methods.
   */
  @NonNull
  public final ImageView txtNotesLeft;

  @NonNull
  public final ImageView txtNotesRight;

  /**
   * Takes the root plus the thirty-six views in field order; with this long positional list, a
   * swap between two arguments of the same type still compiles, so keep it aligned with the call
   * in bind.
   */
  private ItemMsgApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLeft, @NonNull ConstraintLayout constraintRight,
      @NonNull Group groupLeft, @NonNull Group groupRight, @NonNull ImageView imgArrowLeft,
      @NonNull ImageView imgArrowRight, @NonNull RoundeImageHashCodeTextLayout imgHeadLeft,
      @NonNull RoundeImageHashCodeTextLayout imgHeadRight, @NonNull ImageView imgIconLeft,
      @NonNull ImageView imgIconRight, @NonNull ImageButton imgSendfail,
      @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull RelativeLayout reaBgLeft,
      @NonNull RelativeLayout reaBgRight, @NonNull RelativeLayout reaDate,
      @NonNull RelativeLayout reaTitle, @NonNull RelativeLayout reaTitle2,
      @NonNull ImageView spinner, @NonNull TextView tvAccDateLeft, @NonNull TextView tvAccDateRight,
      @NonNull TextView tvDateRight, @NonNull TextView tvHintcontentLeft,
      @NonNull TextView tvHintcontentRight, @NonNull LinesEscapeTextView tvPronameLeft,
      @NonNull LinesEscapeTextView tvPronameRight, @NonNull TextView tvTitleTopLeft,
      @NonNull TextView tvTitleTopRight, @NonNull TextView tvUnreadRight,
      @NonNull TextView tvUsernameLeft, @NonNull TextView txtNotesImgLeft,
      @NonNull TextView txtNotesImgRight, @NonNull ImageView txtNotesLeft,
      @NonNull ImageView txtNotesRight) {
    this.rootView = rootView;
    this.constraintLeft = constraintLeft;
    this.constraintRight = constraintRight;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowRight = imgArrowRight;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.imgIconLeft = imgIconLeft;
    this.imgIconRight = imgIconRight;
    this.imgSendfail = imgSendfail;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.reaBgLeft = reaBgLeft;
    this.reaBgRight = reaBgRight;
    this.reaDate = reaDate;
    this.reaTitle = reaTitle;
    this.reaTitle2 = reaTitle2;
    this.spinner = spinner;
    this.tvAccDateLeft = tvAccDateLeft;
    this.tvAccDateRight = tvAccDateRight;
    this.tvDateRight = tvDateRight;
    this.tvHintcontentLeft = tvHintcontentLeft;
    this.tvHintcontentRight = tvHintcontentRight;
    this.tvPronameLeft = tvPronameLeft;
    this.tvPronameRight = tvPronameRight;
    this.tvTitleTopLeft = tvTitleTopLeft;
    this.tvTitleTopRight = tvTitleTopRight;
    this.tvUnreadRight = tvUnreadRight;
    this.tvUsernameLeft = tvUsernameLeft;
    this.txtNotesImgLeft = txtNotesImgLeft;
    this.txtNotesImgRight = txtNotesImgRight;
    this.txtNotesLeft = txtNotesLeft;
    this.txtNotesRight = txtNotesRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params from and
    // the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attach is always
    // false here and the view is added by hand afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookups follow the field order and id is reassigned before each one, so on a break it still
    // holds the id that failed. For example, if rea_title2 is absent, the nineteen lookups from
    // constraint_left to rea_title succeed, reaTitle2 is null, and rea_title2 is reported even if
    // later ids are missing too.
    missingId: {
      id = R.id.constraint_left;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // local type. An id bound to a different widget class therefore throws ClassCastException
      // instead of breaking out with the missing-view message.
      ConstraintLayout constraintLeft = rootView.findViewById(id);
      if (constraintLeft == null) {
        break missingId;
      }

      id = R.id.constraint_right;
      ConstraintLayout constraintRight = rootView.findViewById(id);
      if (constraintRight == null) {
        break missingId;
      }

      id = R.id.group_left;
      Group groupLeft = rootView.findViewById(id);
      if (groupLeft == null) {
        break missingId;
      }

      id = R.id.group_right;
      Group groupRight = rootView.findViewById(id);
      if (groupRight == null) {
        break missingId;
      }

      id = R.id.img_arrow_left;
      ImageView imgArrowLeft = rootView.findViewById(id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = rootView.findViewById(id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.img_head_left;
      // The same type rule holds for the custom head layout: this id must resolve to a
      // RoundeImageHashCodeTextLayout.
      RoundeImageHashCodeTextLayout imgHeadLeft = rootView.findViewById(id);
      if (imgHeadLeft == null) {
        break missingId;
      }

      id = R.id.img_head_right;
      RoundeImageHashCodeTextLayout imgHeadRight = rootView.findViewById(id);
      if (imgHeadRight == null) {
        break missingId;
      }

      id = R.id.img_icon_left;
      ImageView imgIconLeft = rootView.findViewById(id);
      if (imgIconLeft == null) {
        break missingId;
      }

      id = R.id.img_icon_right;
      ImageView imgIconRight = rootView.findViewById(id);
      if (imgIconRight == null) {
        break missingId;
      }

      id = R.id.img_sendfail;
      ImageButton imgSendfail = rootView.findViewById(id);
      if (imgSendfail == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.rea_bg_left;
      RelativeLayout reaBgLeft = rootView.findViewById(id);
      if (reaBgLeft == null) {
        break missingId;
      }

      id = R.id.rea_bg_right;
      RelativeLayout reaBgRight = rootView.findViewById(id);
      if (reaBgRight == null) {
        break missingId;
      }

      id = R.id.rea_date;
      RelativeLayout reaDate = rootView.findViewById(id);
      if (reaDate == null) {
        break missingId;
      }

      id = R.id.rea_title;
      RelativeLayout reaTitle = rootView.findViewById(id);
      if (reaTitle == null) {
        break missingId;
      }

      id = R.id.rea_title2;
      RelativeLayout reaTitle2 = rootView.findViewById(id);
      if (reaTitle2 == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_acc_date_left;
      TextView tvAccDateLeft = rootView.findViewById(id);
      if (tvAccDateLeft == null) {
        break missingId;
      }

      id = R.id.tv_acc_date_right;
      TextView tvAccDateRight = rootView.findViewById(id);
      if (tvAccDateRight == null) {
        break missingId;
      }

      id = R.id.tv_date_right;
      TextView tvDateRight = rootView.findViewById(id);
      if (tvDateRight == null) {
        break missingId;
      }

      id = R.id.tv_hintcontent_left;
      TextView tvHintcontentLeft = rootView.findViewById(id);
      if (tvHintcontentLeft == null) {
        break missingId;
      }

      id = R.id.tv_hintcontent_right;
      TextView tvHintcontentRight = rootView.findViewById(id);
      if (tvHintcontentRight == null) {
        break missingId;
      }

      id = R.id.tv_proname_left;
      LinesEscapeTextView tvPronameLeft = rootView.findViewById(id);
      if (tvPronameLeft == null) {
        break missingId;
      }

      id = R.id.tv_proname_right;
      LinesEscapeTextView tvPronameRight = rootView.findViewById(id);
      if (tvPronameRight == null) {
        break missingId;
      }

      id = R.id.tv_title_top_left;
      TextView tvTitleTopLeft = rootView.findViewById(id);
      if (tvTitleTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_top_right;
      TextView tvTitleTopRight = rootView.findViewById(id);
      if (tvTitleTopRight == null) {
        break missingId;
      }

      id = R.id.tv_unread_right;
      TextView tvUnreadRight = rootView.findViewById(id);
      if (tvUnreadRight == null) {
        break missingId;
      }

      id = R.id.tv_username_left;
      TextView tvUsernameLeft = rootView.findViewById(id);
      if (tvUsernameLeft == null) {
        break missingId;
      }

      id = R.id.txt_notes_img_left;
      TextView txtNotesImgLeft = rootView.findViewById(id);
      if (txtNotesImgLeft == null) {
        break missingId;
      }

      id = R.id.txt_notes_img_right;
      TextView txtNotesImgRight = rootView.findViewById(id);
      if (txtNotesImgRight == null) {
        break missingId;
      }

      id = R.id.txt_notes_left;
      ImageView txtNotesLeft = rootView.findViewById(id);
      if (txtNotesLeft == null) {
        break missingId;
      }

      id = R.id.txt_notes_right;
      ImageView txtNotesRight = rootView.findViewById(id);
      if (txtNotesRight == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups succeed; the root is cast to RelativeLayout only
      // here, so a root of another type throws ClassCastException after every child was found.
      return new ItemMsgApprovalBinding((RelativeLayout) rootView, constraintLeft, constraintRight,
          groupLeft, groupRight, imgArrowLeft, imgArrowRight, imgHeadLeft, imgHeadRight, imgIconLeft,
          imgIconRight, imgSendfail, layoutLeft, layoutRight, lineLeft, lineRight, reaBgLeft,
          reaBgRight, reaDate, reaTitle, reaTitle2, spinner, tvAccDateLeft, tvAccDateRight,
          tvDateRight, tvHintcontentLeft, tvHintcontentRight, tvPronameLeft, tvPronameRight,
          tvTitleTopLeft, tvTitleTopRight, tvUnreadRight, tvUsernameLeft, txtNotesImgLeft,
          txtNotesImgRight, txtNotesLeft, txtNotesRight);
    }
    // Runs only after a break; getResourceName turns the failing id into its full package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException thrown at bind time, carrying the
    // resource name, rather than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
