/*
 * Binds the views of the item_msg_recruit_new layout to typed final fields, so callers can reach
 * each one without repeated lookups. Both inflate overloads end in bind. bind finds each of the 28
 * child views by id in a fixed order and calls the private constructor only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. The object holds only
 * these references and the root, which getRoot returns; it keeps no other state.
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

import com.dortario.widget.LinesEscapeTextView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemMsgRecruitNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed root to RelativeLayout,
   * so a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are never null once an instance exists, because bind reaches the constructor
   * only after every lookup returned a view.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadLeft;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadRight;

  @NonNull
  public final ImageButton imgSendfail;

  @NonNull
  public final ImageView ivEndLeft;

  @NonNull
  public final ImageView ivEndRight;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final LinearLayout linBottomLeft;

  @NonNull
  public final LinearLayout linBottomRight;

  @NonNull
  public final LinearLayout linFindjob;

  @NonNull
  public final LinearLayout linFindjobRight;

  @NonNull
  public final RelativeLayout reaContentLeftNew;

  @NonNull
  public final RelativeLayout reaContentRightNew;

  @NonNull
  public final LinearLayout reaRight;

  @NonNull
  public final RelativeLayout sendLeft;

  @NonNull
  public final RelativeLayout sendRight;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final LinesEscapeTextView tvContentLeft;

  @NonNull
  public final LinesEscapeTextView tvContentRight;

  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvLookRecruitLeft;

  @NonNull
  public final TextView tvLookRecruitRight;

  @NonNull
  public final TextView tvRecruitLeft;

  @NonNull
  public final TextView tvRecruitRight;

  @NonNull
  public final TextView tvUnreadRight;

  @NonNull
  public final TextView tvUsernameLeft;

  @NonNull
  public final View viewDriverLeft;

  @NonNull
  public final View viewDriverRight;

  /**
   * Private, so instances come only from bind. Several parameters share a type, so passing two of
   * them in swapped order would still compile but would bind the wrong views.
   */
  private ItemMsgRecruitNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgHeadLeft,
      @NonNull RoundeImageHashCodeTextLayout imgHeadRight, @NonNull ImageButton imgSendfail,
      @NonNull ImageView ivEndLeft, @NonNull ImageView ivEndRight,
      @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight,
      @NonNull LinearLayout linBottomLeft, @NonNull LinearLayout linBottomRight,
      @NonNull LinearLayout linFindjob, @NonNull LinearLayout linFindjobRight,
      @NonNull RelativeLayout reaContentLeftNew, @NonNull RelativeLayout reaContentRightNew,
      @NonNull LinearLayout reaRight, @NonNull RelativeLayout sendLeft,
      @NonNull RelativeLayout sendRight, @NonNull ImageView spinner,
      @NonNull LinesEscapeTextView tvContentLeft, @NonNull LinesEscapeTextView tvContentRight,
      @NonNull TextView tvDateRight, @NonNull TextView tvLookRecruitLeft,
      @NonNull TextView tvLookRecruitRight, @NonNull TextView tvRecruitLeft,
      @NonNull TextView tvRecruitRight, @NonNull TextView tvUnreadRight,
      @NonNull TextView tvUsernameLeft, @NonNull View viewDriverLeft,
      @NonNull View viewDriverRight) {
    this.rootView = rootView;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.imgSendfail = imgSendfail;
    this.ivEndLeft = ivEndLeft;
    this.ivEndRight = ivEndRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.linBottomLeft = linBottomLeft;
    this.linBottomRight = linBottomRight;
    this.linFindjob = linFindjob;
    this.linFindjobRight = linFindjobRight;
    this.reaContentLeftNew = reaContentLeftNew;
    this.reaContentRightNew = reaContentRightNew;
    this.reaRight = reaRight;
    this.sendLeft = sendLeft;
    this.sendRight = sendRight;
    this.spinner = spinner;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvDateRight = tvDateRight;
    this.tvLookRecruitLeft = tvLookRecruitLeft;
    this.tvLookRecruitRight = tvLookRecruitRight;
    this.tvRecruitLeft = tvRecruitLeft;
    this.tvRecruitRight = tvRecruitRight;
    this.tvUnreadRight = tvUnreadRight;
    this.tvUsernameLeft = tvUsernameLeft;
    this.viewDriverLeft = viewDriverLeft;
    this.viewDriverRight = viewDriverRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed narrower than the View the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ItemMsgRecruitNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgRecruitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than the parent. Passing parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.item_msg_recruit_new, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure throws while the new root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ItemMsgRecruitNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it names the view not found. For example, if
      // img_head_left exists but img_head_right does not, the second check breaks with id equal to
      // R.id.img_head_right.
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

      id = R.id.iv_end_left;
      ImageView ivEndLeft = rootView.findViewById(id);
      if (ivEndLeft == null) {
        break missingId;
      }

      id = R.id.iv_end_right;
      ImageView ivEndRight = rootView.findViewById(id);
      if (ivEndRight == null) {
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

      id = R.id.lin_bottom_left;
      LinearLayout linBottomLeft = rootView.findViewById(id);
      if (linBottomLeft == null) {
        break missingId;
      }

      id = R.id.lin_bottom_right;
      LinearLayout linBottomRight = rootView.findViewById(id);
      if (linBottomRight == null) {
        break missingId;
      }

      id = R.id.lin_findjob;
      LinearLayout linFindjob = rootView.findViewById(id);
      if (linFindjob == null) {
        break missingId;
      }

      id = R.id.lin_findjob_right;
      LinearLayout linFindjobRight = rootView.findViewById(id);
      if (linFindjobRight == null) {
        break missingId;
      }

      id = R.id.rea_content_left_new;
      RelativeLayout reaContentLeftNew = rootView.findViewById(id);
      if (reaContentLeftNew == null) {
        break missingId;
      }

      id = R.id.rea_content_right_new;
      RelativeLayout reaContentRightNew = rootView.findViewById(id);
      if (reaContentRightNew == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type on assignment. If rea_right were not a
      // LinearLayout in the layout, this line would throw ClassCastException instead of breaking
      // out.
      id = R.id.rea_right;
      LinearLayout reaRight = rootView.findViewById(id);
      if (reaRight == null) {
        break missingId;
      }

      id = R.id.send_left;
      RelativeLayout sendLeft = rootView.findViewById(id);
      if (sendLeft == null) {
        break missingId;
      }

      id = R.id.send_right;
      RelativeLayout sendRight = rootView.findViewById(id);
      if (sendRight == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_content_left;
      LinesEscapeTextView tvContentLeft = rootView.findViewById(id);
      if (tvContentLeft == null) {
        break missingId;
      }

      id = R.id.tv_content_right;
      LinesEscapeTextView tvContentRight = rootView.findViewById(id);
      if (tvContentRight == null) {
        break missingId;
      }

      id = R.id.tv_date_right;
      TextView tvDateRight = rootView.findViewById(id);
      if (tvDateRight == null) {
        break missingId;
      }

      id = R.id.tv_look_recruit_left;
      TextView tvLookRecruitLeft = rootView.findViewById(id);
      if (tvLookRecruitLeft == null) {
        break missingId;
      }

      id = R.id.tv_look_recruit_right;
      TextView tvLookRecruitRight = rootView.findViewById(id);
      if (tvLookRecruitRight == null) {
        break missingId;
      }

      id = R.id.tv_recruit_left;
      TextView tvRecruitLeft = rootView.findViewById(id);
      if (tvRecruitLeft == null) {
        break missingId;
      }

      id = R.id.tv_recruit_right;
      TextView tvRecruitRight = rootView.findViewById(id);
      if (tvRecruitRight == null) {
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

      // Both view_driver lookups are declared as plain View, so only the presence of these ids is
      // checked, not their widget type.
      id = R.id.view_driver_left;
      View viewDriverLeft = rootView.findViewById(id);
      if (viewDriverLeft == null) {
        break missingId;
      }

      id = R.id.view_driver_right;
      View viewDriverRight = rootView.findViewById(id);
      if (viewDriverRight == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The argument order must match the constructor's
      // parameter order exactly.
      return new ItemMsgRecruitNewBinding((RelativeLayout) rootView, imgHeadLeft, imgHeadRight,
          imgSendfail, ivEndLeft, ivEndRight, layoutLeft, layoutRight, linBottomLeft, linBottomRight,
          linFindjob, linFindjobRight, reaContentLeftNew, reaContentRightNew, reaRight, sendLeft,
          sendRight, spinner, tvContentLeft, tvContentRight, tvDateRight, tvLookRecruitLeft,
          tvLookRecruitRight, tvRecruitLeft, tvRecruitRight, tvUnreadRight, tvUsernameLeft,
          viewDriverLeft, viewDriverRight);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers see a failure at bind time
    // rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
