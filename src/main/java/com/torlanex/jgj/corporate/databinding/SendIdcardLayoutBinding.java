/*
 * Binds the views of the send_idcard_layout resource to typed final fields, so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind can also wrap a tree that was inflated elsewhere. bind looks up
 * twenty-seven child ids in a fixed order and calls the private constructor only after every
 * lookup succeeds, so each instance holds a non-null reference in every field. The first lookup
 * that returns null ends the sequence and is reported as a NullPointerException that names that
 * id.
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

public final class SendIdcardLayoutBinding implements ViewBinding {
  /**
   * The exact object passed to bind, cast to RelativeLayout; getRoot hands back this same
   * reference rather than a copy or a re-lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView authLeft;

  @NonNull
  public final ImageView authRight;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadContext;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadLeft;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadRight;

  @NonNull
  public final ImageButton imgSendfail;

  @NonNull
  public final ImageView ivNextLeft;

  @NonNull
  public final ImageView ivNextRight;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameRight;

  @NonNull
  public final LinearLayout reaRight;

  @NonNull
  public final RelativeLayout sendLeft;

  @NonNull
  public final RelativeLayout sendRight;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOneRight;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textTwoRight;

  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvUnreadRight;

  @NonNull
  public final TextView tvUsernameLeft;

  @NonNull
  public final ImageView verifyLeft;

  @NonNull
  public final ImageView verifyRight;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches this call only after
   * every argument has been checked against null.
   */
  private SendIdcardLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView authLeft,
      @NonNull ImageView authRight, @NonNull RoundeImageHashCodeTextLayout imgHead,
      @NonNull RoundeImageHashCodeTextLayout imgHeadContext,
      @NonNull RoundeImageHashCodeTextLayout imgHeadLeft,
      @NonNull RoundeImageHashCodeTextLayout imgHeadRight, @NonNull ImageButton imgSendfail,
      @NonNull ImageView ivNextLeft, @NonNull ImageView ivNextRight, @NonNull LinearLayout l,
      @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight,
      @NonNull TextView name, @NonNull TextView nameRight, @NonNull LinearLayout reaRight,
      @NonNull RelativeLayout sendLeft, @NonNull RelativeLayout sendRight,
      @NonNull ImageView spinner, @NonNull TextView textOne, @NonNull TextView textOneRight,
      @NonNull TextView textTwo, @NonNull TextView textTwoRight, @NonNull TextView tvDateRight,
      @NonNull TextView tvUnreadRight, @NonNull TextView tvUsernameLeft,
      @NonNull ImageView verifyLeft, @NonNull ImageView verifyRight) {
    this.rootView = rootView;
    this.authLeft = authLeft;
    this.authRight = authRight;
    this.imgHead = imgHead;
    this.imgHeadContext = imgHeadContext;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.imgSendfail = imgSendfail;
    this.ivNextLeft = ivNextLeft;
    this.ivNextRight = ivNextRight;
    this.l = l;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.name = name;
    this.nameRight = nameRight;
    this.reaRight = reaRight;
    this.sendLeft = sendLeft;
    this.sendRight = sendRight;
    this.spinner = spinner;
    this.textOne = textOne;
    this.textOneRight = textOneRight;
    this.textTwo = textTwo;
    this.textTwoRight = textTwoRight;
    this.tvDateRight = tvDateRight;
    this.tvUnreadRight = tvUnreadRight;
    this.tvUsernameLeft = tvUsernameLeft;
    this.verifyLeft = verifyLeft;
    this.verifyRight = verifyRight;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes have no parent to be resolved
   * against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static SendIdcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static SendIdcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent build the root's
    // LayoutParams while leaving it detached; in that mode LayoutInflater returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.send_idcard_layout, parent, false);
    // The root is attached here before bind runs, so it is already a child of parent even if bind
    // then throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must itself be a RelativeLayout, and it must contain every listed id
   * somewhere in itself or its descendants, because findViewById searches that whole subtree.
   */
  @NonNull
  public static SendIdcardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the failure code below with id still holding the lookup
    // that failed; the later ids are never looked up.
    missingId: {
      id = R.id.auth_left;
      // findViewById is generic, so if this id belongs to a view that is not an ImageView, the
      // assignment throws ClassCastException rather than yielding null.
      ImageView authLeft = rootView.findViewById(id);
      if (authLeft == null) {
        break missingId;
      }

      id = R.id.auth_right;
      ImageView authRight = rootView.findViewById(id);
      // For example, if auth_left is found but auth_right is not, id was just set to
      // R.id.auth_right, so the error names auth_right and not auth_left.
      if (authRight == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The target type is the library widget RoundeImageHashCodeTextLayout; a view of any other
      // class under this id fails the assignment with ClassCastException.
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_context;
      RoundeImageHashCodeTextLayout imgHeadContext = rootView.findViewById(id);
      if (imgHeadContext == null) {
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

      id = R.id.img_sendfail;
      // The declared type here is ImageButton rather than ImageView, so the view under
      // img_sendfail must be an ImageButton or a subclass of it.
      ImageButton imgSendfail = rootView.findViewById(id);
      if (imgSendfail == null) {
        break missingId;
      }

      id = R.id.iv_next_left;
      ImageView ivNextLeft = rootView.findViewById(id);
      if (ivNextLeft == null) {
        break missingId;
      }

      id = R.id.iv_next_right;
      ImageView ivNextRight = rootView.findViewById(id);
      if (ivNextRight == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = rootView.findViewById(id);
      if (l == null) {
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_right;
      TextView nameRight = rootView.findViewById(id);
      if (nameRight == null) {
        break missingId;
      }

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

      id = R.id.textOne;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textOne_right;
      TextView textOneRight = rootView.findViewById(id);
      if (textOneRight == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textTwo_right;
      TextView textTwoRight = rootView.findViewById(id);
      if (textTwoRight == null) {
        break missingId;
      }

      id = R.id.tv_date_right;
      TextView tvDateRight = rootView.findViewById(id);
      if (tvDateRight == null) {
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

      id = R.id.verify_left;
      ImageView verifyLeft = rootView.findViewById(id);
      if (verifyLeft == null) {
        break missingId;
      }

      id = R.id.verify_right;
      ImageView verifyRight = rootView.findViewById(id);
      if (verifyRight == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all twenty-seven lookups succeed, so a root of
      // another class fails here with ClassCastException and not with the missing-view error.
      return new SendIdcardLayoutBinding((RelativeLayout) rootView, authLeft, authRight, imgHead,
          imgHeadContext, imgHeadLeft, imgHeadRight, imgSendfail, ivNextLeft, ivNextRight, l,
          layoutLeft, layoutRight, name, nameRight, reaRight, sendLeft, sendRight, spinner, textOne,
          textOneRight, textTwo, textTwoRight, tvDateRight, tvUnreadRight, tvUsernameLeft,
          verifyLeft, verifyRight);
    }
    // getResourceName turns the numeric id back into its package:id/entry form; for a missing
    // tv_date_right the message ends in id/tv_date_right.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, and nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
