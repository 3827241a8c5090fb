/*
 * Wraps one inflated message-record row, whose root is a RelativeLayout, and exposes its child
 * views as typed final fields so callers skip repeated findViewById lookups. Control enters
 * through either inflate overload, which inflates R.layout.item_msg_record_new and hands the root
 * to bind. bind can also be called directly on a row that was inflated elsewhere, for example a
 * recycled item view. bind looks up each required child by id in a fixed order and calls the
 * private constructor only once every lookup has succeeded, so a built instance never holds a null
 * view.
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
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

/**
 * Instances are immutable after construction. Every field is final and set once from bind's
 * lookups, so a binding holds references to one specific row's views and cannot be pointed at a
 * different root.
 */
public final class ItemMsgRecordNewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. getRoot returns it so callers can add it to a
   * parent or hand it back as an item view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLeft;

  @NonNull
  public final ConstraintLayout constraintRight;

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

  @NonNull
  public final ImageButton imgSendfail;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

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

  @NonNull
  public final TextView tvAccounttypeLeft;

  @NonNull
  public final TextView tvAccounttypeRight;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvHintcontentLeft;

  @NonNull
  public final TextView tvHintcontentRight;

  @NonNull
  public final TextView tvPronameLeft;

  @NonNull
  public final TextView tvPronameRight;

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

  @NonNull
  public final TextView txtNotesLeft;

  @NonNull
  public final TextView txtNotesRight;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees the non-null
   * arguments. The constructor does no checks of its own and only copies each reference.
   */
  private ItemMsgRecordNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLeft, @NonNull ConstraintLayout constraintRight,
      @NonNull ImageView imgArrowLeft, @NonNull ImageView imgArrowRight,
      @NonNull RoundeImageHashCodeTextLayout imgHeadLeft,
      @NonNull RoundeImageHashCodeTextLayout imgHeadRight, @NonNull ImageView imgIconLeft,
      @NonNull ImageView imgIconRight, @NonNull ImageButton imgSendfail,
      @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight,
      @NonNull RelativeLayout reaBgLeft, @NonNull RelativeLayout reaBgRight,
      @NonNull RelativeLayout reaDate, @NonNull RelativeLayout reaTitle,
      @NonNull RelativeLayout reaTitle2, @NonNull ImageView spinner, @NonNull TextView tvAccDateLeft,
      @NonNull TextView tvAccDateRight, @NonNull TextView tvAccounttypeLeft,
      @NonNull TextView tvAccounttypeRight, @NonNull TextView tvContentLeft,
      @NonNull TextView tvContentRight, @NonNull TextView tvDateRight,
      @NonNull TextView tvHintcontentLeft, @NonNull TextView tvHintcontentRight,
      @NonNull TextView tvPronameLeft, @NonNull TextView tvPronameRight,
      @NonNull TextView tvTitleTopLeft, @NonNull TextView tvTitleTopRight,
      @NonNull TextView tvUnreadRight, @NonNull TextView tvUsernameLeft,
      @NonNull TextView txtNotesImgLeft, @NonNull TextView txtNotesImgRight,
      @NonNull TextView txtNotesLeft, @NonNull TextView txtNotesRight) {
    this.rootView = rootView;
    this.constraintLeft = constraintLeft;
    this.constraintRight = constraintRight;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowRight = imgArrowRight;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.imgIconLeft = imgIconLeft;
    this.imgIconRight = imgIconRight;
    this.imgSendfail = imgSendfail;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.reaBgLeft = reaBgLeft;
    this.reaBgRight = reaBgRight;
    this.reaDate = reaDate;
    this.reaTitle = reaTitle;
    this.reaTitle2 = reaTitle2;
    this.spinner = spinner;
    this.tvAccDateLeft = tvAccDateLeft;
    this.tvAccDateRight = tvAccDateRight;
    this.tvAccounttypeLeft = tvAccounttypeLeft;
    this.tvAccounttypeRight = tvAccounttypeRight;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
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

  /**
   * Returns the same root instance on every call; nothing here re-inflates.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes, since
   * those are built only when a parent is given. The row is left detached, and the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static ItemMsgRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent lets the inflater build LayoutParams of the parent's type from the
   * root's layout_ attributes. Attachment is handled separately below rather than by the inflater.
   */
  @NonNull
  public static ItemMsgRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. With true it would return the
    // parent, and bind would then search from and cast the wrong view.
    View root = inflater.inflate(R.layout.item_msg_record_new, parent, false);
    // With attachToParent set, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's root RelativeLayout. Any other type fails with
   * ClassCastException at the constructor call, after all lookups pass. findViewById checks the
   * root and its descendants, so if two children share an id, the first one found is bound.
   */
  @NonNull
  public static ItemMsgRecordNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block serves as an early exit. Any null lookup breaks out past the return and
    // lands on the error path, so the constructor is reached only when all thirty-six lookups
    // succeed.
    missingId: {
      // The order of lookups decides which id is reported when several are missing, because only
      // the first absent one in this sequence is named. Adding a view means adding a lookup, a
      // field, a constructor parameter and an argument, all in matching positions.
      id = R.id.constraint_left;
      ConstraintLayout constraintLeft = rootView.findViewById(id);
      if (constraintLeft == null) {
        break missingId;
      }

      id = R.id.constraint_right;
      ConstraintLayout constraintRight = rootView.findViewById(id);
      if (constraintRight == null) {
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
      // findViewById's result is cast to the declared type at assignment. A view of an unrelated
      // class carrying this id would therefore fail here with ClassCastException rather than
      // reaching the missing-id path.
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

      id = R.id.tv_accounttype_left;
      TextView tvAccounttypeLeft = rootView.findViewById(id);
      if (tvAccounttypeLeft == null) {
        break missingId;
      }

      id = R.id.tv_accounttype_right;
      TextView tvAccounttypeRight = rootView.findViewById(id);
      if (tvAccounttypeRight == null) {
        break missingId;
      }

      id = R.id.tv_content_left;
      TextView tvContentLeft = rootView.findViewById(id);
      if (tvContentLeft == null) {
        break missingId;
      }

      id = R.id.tv_content_right;
      TextView tvContentRight = rootView.findViewById(id);
      if (tvContentRight == null) {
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
      TextView tvPronameLeft = rootView.findViewById(id);
      if (tvPronameLeft == null) {
        break missingId;
      }

      id = R.id.tv_proname_right;
      TextView tvPronameRight = rootView.findViewById(id);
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
      TextView txtNotesLeft = rootView.findViewById(id);
      if (txtNotesLeft == null) {
        break missingId;
      }

      id = R.id.txt_notes_right;
      TextView txtNotesRight = rootView.findViewById(id);
      if (txtNotesRight == null) {
        break missingId;
      }

      return new ItemMsgRecordNewBinding((RelativeLayout) rootView, constraintLeft,
          constraintRight, imgArrowLeft, imgArrowRight, imgHeadLeft, imgHeadRight, imgIconLeft,
          imgIconRight, imgSendfail, layoutLeft, layoutRight, reaBgLeft, reaBgRight, reaDate,
          reaTitle, reaTitle2, spinner, tvAccDateLeft, tvAccDateRight, tvAccounttypeLeft,
          tvAccounttypeRight, tvContentLeft, tvContentRight, tvDateRight, tvHintcontentLeft,
          tvHintcontentRight, tvPronameLeft, tvPronameRight, tvTitleTopLeft, tvTitleTopRight,
          tvUnreadRight, tvUsernameLeft, txtNotesImgLeft, txtNotesImgRight, txtNotesLeft,
          txtNotesRight);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // example, if only img_icon_left is absent, the six earlier lookups succeed, the seventh
    // breaks out, and getResourceName yields a name of the form package:id/img_icon_left.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never receive a
    // partly bound row. getResourceName itself throws Resources.NotFoundException if the id is
    // unknown to the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
