/*
 * Binds send_findjob_layout, a RelativeLayout with left and right sections, to 22 typed child
 * views. inflate builds the tree and optionally attaches it, then bind looks up every child in
 * alphabetical id order. The binding is created only when all 22 views are present. The first
 * missing id stops the lookups and is reported by name in a NullPointerException, so a layout that
 * drops any one of these views, on either side, cannot be bound here.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class SendFindjobLayoutBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout at construction, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both head views use the same com.dortario.widget class; their lookups cast to it and fail on
   * any other class.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadLeft;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadRight;

  @NonNull
  public final ImageButton imgSendfail;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final RelativeLayout linFindjob;

  @NonNull
  public final RelativeLayout linFindjobRight;

  /**
   * Unlike the other section containers, rea_right is a LinearLayout, so the layout must declare
   * it as one or a subclass for the cast to pass.
   */
  @NonNull
  public final LinearLayout reaRight;

  @NonNull
  public final RelativeLayout sendLeft;

  @NonNull
  public final RelativeLayout sendRight;

  /**
   * Typed as ImageView, so an ImageView subclass such as ImageButton also passes its cast.
   */
  @NonNull
  public final ImageView spinner;

  /**
   * tv_date_right and tv_unread_right have no left counterpart, tv_username_left has no right one,
   * and img_sendfail and spinner belong to neither side, so the left and right field sets are not
   * symmetric.
   */
  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvMoneyLeft;

  @NonNull
  public final TextView tvMoneyRight;

  @NonNull
  public final TextView tvProNameLeft;

  @NonNull
  public final TextView tvProNameRight;

  @NonNull
  public final TextView tvTypeLeft;

  @NonNull
  public final TextView tvTypeRight;

  @NonNull
  public final TextView tvTypeWorkLeft;

  @NonNull
  public final TextView tvTypeWorkRight;

  @NonNull
  public final TextView tvUnreadRight;

  @NonNull
  public final TextView tvUsernameLeft;

  /**
   * Private; all 22 arguments are bind's non-null lookup results, passed in the same alphabetical
   * order as the lookups.
   */
  private SendFindjobLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgHeadLeft,
      @NonNull RoundeImageHashCodeTextLayout imgHeadRight, @NonNull ImageButton imgSendfail,
      @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight,
      @NonNull RelativeLayout linFindjob, @NonNull RelativeLayout linFindjobRight,
      @NonNull LinearLayout reaRight, @NonNull RelativeLayout sendLeft,
      @NonNull RelativeLayout sendRight, @NonNull ImageView spinner, @NonNull TextView tvDateRight,
      @NonNull TextView tvMoneyLeft, @NonNull TextView tvMoneyRight,
      @NonNull TextView tvProNameLeft, @NonNull TextView tvProNameRight,
      @NonNull TextView tvTypeLeft, @NonNull TextView tvTypeRight,
      @NonNull TextView tvTypeWorkLeft, @NonNull TextView tvTypeWorkRight,
      @NonNull TextView tvUnreadRight, @NonNull TextView tvUsernameLeft) {
    this.rootView = rootView;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.imgSendfail = imgSendfail;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.linFindjob = linFindjob;
    this.linFindjobRight = linFindjobRight;
    this.reaRight = reaRight;
    this.sendLeft = sendLeft;
    this.sendRight = sendRight;
    this.spinner = spinner;
    this.tvDateRight = tvDateRight;
    this.tvMoneyLeft = tvMoneyLeft;
    this.tvMoneyRight = tvMoneyRight;
    this.tvProNameLeft = tvProNameLeft;
    this.tvProNameRight = tvProNameRight;
    this.tvTypeLeft = tvTypeLeft;
    this.tvTypeRight = tvTypeRight;
    this.tvTypeWorkLeft = tvTypeWorkLeft;
    this.tvTypeWorkRight = tvTypeWorkRight;
    this.tvUnreadRight = tvUnreadRight;
    this.tvUsernameLeft = tvUsernameLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFindjobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the returned root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFindjobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the inflated RelativeLayout rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.send_findjob_layout, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFindjobLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still set in "id".
    int id;
    missingId: {
      id = R.id.img_head_left;
      RoundeImageHashCodeTextLayout imgHeadLeft = (RoundeImageHashCodeTextLayout) rootView.findViewById(id);
      if (imgHeadLeft == null) {
        break missingId;
      }

      id = R.id.img_head_right;
      RoundeImageHashCodeTextLayout imgHeadRight = (RoundeImageHashCodeTextLayout) rootView.findViewById(id);
      if (imgHeadRight == null) {
        break missingId;
      }

      id = R.id.img_sendfail;
      // ImageButton is narrower than ImageView, so a plain ImageView under img_sendfail fails this
      // cast, while the spinner lookup below accepts either.
      ImageButton imgSendfail = (ImageButton) rootView.findViewById(id);
      if (imgSendfail == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = (RelativeLayout) rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = (RelativeLayout) rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.lin_findjob;
      RelativeLayout linFindjob = (RelativeLayout) rootView.findViewById(id);
      if (linFindjob == null) {
        break missingId;
      }

      id = R.id.lin_findjob_right;
      RelativeLayout linFindjobRight = (RelativeLayout) rootView.findViewById(id);
      if (linFindjobRight == null) {
        break missingId;
      }

      id = R.id.rea_right;
      // The only LinearLayout cast in this binding; a RelativeLayout under rea_right throws
      // ClassCastException.
      LinearLayout reaRight = (LinearLayout) rootView.findViewById(id);
      if (reaRight == null) {
        break missingId;
      }

      id = R.id.send_left;
      RelativeLayout sendLeft = (RelativeLayout) rootView.findViewById(id);
      if (sendLeft == null) {
        break missingId;
      }

      id = R.id.send_right;
      RelativeLayout sendRight = (RelativeLayout) rootView.findViewById(id);
      if (sendRight == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = (ImageView) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_date_right;
      TextView tvDateRight = (TextView) rootView.findViewById(id);
      if (tvDateRight == null) {
        break missingId;
      }

      // tv_money_left is the 13th lookup. If it is absent, the first twelve views are found and
      // then discarded, and the exception names tv_money_left; none of the nine later ids are
      // checked.
      id = R.id.tv_money_left;
      TextView tvMoneyLeft = (TextView) rootView.findViewById(id);
      if (tvMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tv_money_right;
      TextView tvMoneyRight = (TextView) rootView.findViewById(id);
      if (tvMoneyRight == null) {
        break missingId;
      }

      id = R.id.tv_pro_name_left;
      TextView tvProNameLeft = (TextView) rootView.findViewById(id);
      if (tvProNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_pro_name_right;
      TextView tvProNameRight = (TextView) rootView.findViewById(id);
      if (tvProNameRight == null) {
        break missingId;
      }

      id = R.id.tv_type_left;
      TextView tvTypeLeft = (TextView) rootView.findViewById(id);
      if (tvTypeLeft == null) {
        break missingId;
      }

      id = R.id.tv_type_right;
      TextView tvTypeRight = (TextView) rootView.findViewById(id);
      if (tvTypeRight == null) {
        break missingId;
      }

      id = R.id.tv_type_work_left;
      TextView tvTypeWorkLeft = (TextView) rootView.findViewById(id);
      if (tvTypeWorkLeft == null) {
        break missingId;
      }

      id = R.id.tv_type_work_right;
      TextView tvTypeWorkRight = (TextView) rootView.findViewById(id);
      if (tvTypeWorkRight == null) {
        break missingId;
      }

      id = R.id.tv_unread_right;
      TextView tvUnreadRight = (TextView) rootView.findViewById(id);
      if (tvUnreadRight == null) {
        break missingId;
      }

      id = R.id.tv_username_left;
      // Last lookup; its failure means all 21 views before it were found.
      TextView tvUsernameLeft = (TextView) rootView.findViewById(id);
      if (tvUsernameLeft == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the root cast to RelativeLayout is the last
      // check before construction.
      return new SendFindjobLayoutBinding((RelativeLayout) rootView, imgHeadLeft, imgHeadRight,
          imgSendfail, layoutLeft, layoutRight, linFindjob, linFindjobRight, reaRight, sendLeft,
          sendRight, spinner, tvDateRight, tvMoneyLeft, tvMoneyRight, tvProNameLeft, tvProNameRight,
          tvTypeLeft, tvTypeRight, tvTypeWorkLeft, tvTypeWorkRight, tvUnreadRight, tvUsernameLeft);
    }
    // getResourceName gives the id's "package:id/name" form for the message; an id unknown to
    // these resources would throw Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
