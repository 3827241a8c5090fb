/*
 * Holds seventeen child references from the item_sign_text_new layout under a RelativeLayout root.
 * The children fall into a left-hand group (head image, layouts, sign address, sign time and
 * username) and a right-hand group (head image, layouts, sign address, sign time, date and unread
 * count), plus imgSendfail and spinner, which belong to neither side. inflate creates the layout
 * and forwards to bind. bind resolves every id in turn and builds the binding only when all are
 * present, so a caller may use any field without a null check.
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

public final class ItemSignTextNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imgHeadLeft and imgHeadRight share the custom RoundeImageHashCodeTextLayout type. The layout
   * must declare that class under both img_head_left and img_head_right.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadLeft;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadRight;

  @NonNull
  public final ImageButton imgSendfail;

  /**
   * layoutLeft and layoutRight are RelativeLayouts, while linLeft, linRight, linRightSwork and
   * reaRight are LinearLayouts. Each field's type must match the view declared for its id.
   */
  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final LinearLayout linRightSwork;

  /**
   * reaRight is declared and looked up as a LinearLayout. If the layout declares another class
   * under rea_right, bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout reaRight;

  /**
   * spinner is an ImageView, not a Spinner widget, so only ImageView methods are available through
   * it.
   */
  @NonNull
  public final ImageView spinner;

  /**
   * Only the right-hand side has date and unread TextViews, and only the left-hand side has a
   * username TextView. The two sides are therefore not interchangeable.
   */
  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvSignAddrLeft;

  @NonNull
  public final TextView tvSignAddrRight;

  @NonNull
  public final TextView tvSignTimeLeft;

  @NonNull
  public final TextView tvSignTimeRight;

  @NonNull
  public final TextView tvUnreadRight;

  @NonNull
  public final TextView tvUsernameLeft;

  private ItemSignTextNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgHeadLeft,
      @NonNull RoundeImageHashCodeTextLayout imgHeadRight, @NonNull ImageButton imgSendfail,
      @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight,
      @NonNull LinearLayout linLeft, @NonNull LinearLayout linRight,
      @NonNull LinearLayout linRightSwork, @NonNull LinearLayout reaRight, @NonNull ImageView spinner,
      @NonNull TextView tvDateRight, @NonNull TextView tvSignAddrLeft,
      @NonNull TextView tvSignAddrRight, @NonNull TextView tvSignTimeLeft,
      @NonNull TextView tvSignTimeRight, @NonNull TextView tvUnreadRight,
      @NonNull TextView tvUsernameLeft) {
    this.rootView = rootView;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.imgSendfail = imgSendfail;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.linRightSwork = linRightSwork;
    this.reaRight = reaRight;
    this.spinner = spinner;
    this.tvDateRight = tvDateRight;
    this.tvSignAddrLeft = tvSignAddrLeft;
    this.tvSignAddrRight = tvSignAddrRight;
    this.tvSignTimeLeft = tvSignTimeLeft;
    this.tvSignTimeRight = tvSignTimeRight;
    this.tvUnreadRight = tvUnreadRight;
    this.tvUsernameLeft = tvUsernameLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignTextNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignTextNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but unattached, so the value passed to
    // bind is always the item's RelativeLayout. addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_text_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignTextNewBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run in alphabetical order of their id names, from img_head_left to
    // tv_username_left. Each writes id before searching, so a break names the earliest missing
    // one. If img_sendfail is absent, the error names img_sendfail even when later ids are also
    // missing.
    missingId: {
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

      id = R.id.lin_left;
      LinearLayout linLeft = rootView.findViewById(id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = rootView.findViewById(id);
      if (linRight == null) {
        break missingId;
      }

      // lin_right_swork is a separate id from lin_right, and both must exist. The layout needs two
      // distinct LinearLayouts on the right side.
      id = R.id.lin_right_swork;
      LinearLayout linRightSwork = rootView.findViewById(id);
      if (linRightSwork == null) {
        break missingId;
      }

      id = R.id.rea_right;
      LinearLayout reaRight = rootView.findViewById(id);
      if (reaRight == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_date_right;
      TextView tvDateRight = rootView.findViewById(id);
      if (tvDateRight == null) {
        break missingId;
      }

      id = R.id.tv_sign_addr_left;
      TextView tvSignAddrLeft = rootView.findViewById(id);
      if (tvSignAddrLeft == null) {
        break missingId;
      }

      id = R.id.tv_sign_addr_right;
      TextView tvSignAddrRight = rootView.findViewById(id);
      if (tvSignAddrRight == null) {
        break missingId;
      }

      id = R.id.tv_sign_time_left;
      TextView tvSignTimeLeft = rootView.findViewById(id);
      if (tvSignTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_sign_time_right;
      TextView tvSignTimeRight = rootView.findViewById(id);
      if (tvSignTimeRight == null) {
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

      // Arguments follow the constructor's parameter order, which matches the field order. Several
      // neighbours share a type (the two head layouts, four LinearLayouts, seven TextViews), so
      // swapping two of them would still compile but bind the wrong views.
      return new ItemSignTextNewBinding((RelativeLayout) rootView, imgHeadLeft, imgHeadRight,
          imgSendfail, layoutLeft, layoutRight, linLeft, linRight, linRightSwork, reaRight, spinner,
          tvDateRight, tvSignAddrLeft, tvSignAddrRight, tvSignTimeLeft, tvSignTimeRight,
          tvUnreadRight, tvUsernameLeft);
    }
    // Only reachable through a break, with id pointing at the missing child. getResourceName also
    // throws if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
