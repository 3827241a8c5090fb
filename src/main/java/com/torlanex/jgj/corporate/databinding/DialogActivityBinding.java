/*
 * Binds the dialog_activity layout, whose root is a ConstraintLayout, to twelve typed child
 * fields. The inflate overloads build the view tree and hand the root to bind. bind looks up the
 * children in a fixed order and builds the holder only if every one is found. All fields are final
 * and set once by the private constructor, so a binding stays tied to the single view tree it was
 * built from. Inflating the layout again requires a new binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.RelativeLayoutChangeAlpha;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Its declared ConstraintLayout type lets
   * callers use container methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  /**
   * findViewById's generic result is assigned without a check, so the layout must declare this
   * exact widget class (or a subclass) for this id. Otherwise bind fails with ClassCastException
   * rather than reporting a missing view.
   */
  @NonNull
  public final ImageViewTouchChangeAlpha imgCloseIcon;

  @NonNull
  public final ImageView imgDescription;

  /**
   * As with the other custom widget fields, only the declared type is relied on here. Its
   * behaviour lives in its own class.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout imgInviteHead;

  @NonNull
  public final RelativeLayoutChangeAlpha layoutRightBtn;

  @NonNull
  public final RelativeLayoutChangeAlpha layoutSingleBtn;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextViewTouchChangeAlpha txtLeftBtn;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final TextView txtRightBtn;

  @NonNull
  public final TextView txtSingleBtn;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private DialogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageViewTouchChangeAlpha imgCloseIcon,
      @NonNull ImageView imgDescription, @NonNull RoundeImageHashCodeTextLayout imgInviteHead,
      @NonNull RelativeLayoutChangeAlpha layoutRightBtn,
      @NonNull RelativeLayoutChangeAlpha layoutSingleBtn, @NonNull LinearLayout layoutTitle,
      @NonNull TextView txtDesc, @NonNull TextViewTouchChangeAlpha txtLeftBtn,
      @NonNull TextView txtProTitle, @NonNull TextView txtRightBtn,
      @NonNull TextView txtSingleBtn) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgCloseIcon = imgCloseIcon;
    this.imgDescription = imgDescription;
    this.imgInviteHead = imgInviteHead;
    this.layoutRightBtn = layoutRightBtn;
    this.layoutSingleBtn = layoutSingleBtn;
    this.layoutTitle = layoutTitle;
    this.txtDesc = txtDesc;
    this.txtLeftBtn = txtLeftBtn;
    this.txtProTitle = txtProTitle;
    this.txtRightBtn = txtRightBtn;
    this.txtSingleBtn = txtSingleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that never attaches the root; the caller places it, for example as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; attaching is done separately below, so the returned
    // view is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The twelve lookups run in declaration order, and the first null decides the reported id. If
    // both txt_desc and txt_right_btn were absent, the exception would name txt_desc, because it
    // is checked first.
    missingId: {
      id = R.id.img_background;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_close_icon;
      ImageViewTouchChangeAlpha imgCloseIcon = rootView.findViewById(id);
      if (imgCloseIcon == null) {
        break missingId;
      }

      id = R.id.img_description;
      ImageView imgDescription = rootView.findViewById(id);
      if (imgDescription == null) {
        break missingId;
      }

      id = R.id.img_invite_head;
      RoundeImageHashCodeTextLayout imgInviteHead = rootView.findViewById(id);
      if (imgInviteHead == null) {
        break missingId;
      }

      id = R.id.layout_right_btn;
      RelativeLayoutChangeAlpha layoutRightBtn = rootView.findViewById(id);
      if (layoutRightBtn == null) {
        break missingId;
      }

      id = R.id.layout_single_btn;
      RelativeLayoutChangeAlpha layoutSingleBtn = rootView.findViewById(id);
      if (layoutSingleBtn == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_left_btn;
      TextViewTouchChangeAlpha txtLeftBtn = rootView.findViewById(id);
      if (txtLeftBtn == null) {
        break missingId;
      }

      id = R.id.txt_pro_title;
      TextView txtProTitle = rootView.findViewById(id);
      if (txtProTitle == null) {
        break missingId;
      }

      id = R.id.txt_right_btn;
      TextView txtRightBtn = rootView.findViewById(id);
      if (txtRightBtn == null) {
        break missingId;
      }

      id = R.id.txt_single_btn;
      TextView txtSingleBtn = rootView.findViewById(id);
      if (txtSingleBtn == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout. A different root type throws
      // ClassCastException here, even after every child was found.
      return new DialogActivityBinding((ConstraintLayout) rootView, imgBackground, imgCloseIcon,
          imgDescription, imgInviteHead, layoutRightBtn, layoutSingleBtn, layoutTitle, txtDesc,
          txtLeftBtn, txtProTitle, txtRightBtn, txtSingleBtn);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
