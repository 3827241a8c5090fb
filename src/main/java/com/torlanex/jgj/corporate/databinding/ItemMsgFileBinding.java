/*
 * Wraps a view tree inflated from item_msg_file: a ConstraintLayout root plus fourteen required
 * children. Among them are a Barrier, two Groups, two RoundeImageHashCodeTextLayout views, image
 * and text views, a LinearLayout and a ProgressBar. The inflate overloads create the tree and
 * delegate to bind, which looks up every child once by id. bind returns a binding only when all
 * fourteen are present, and otherwise throws with the first missing id. Callers then read the
 * public final fields instead of searching the tree again.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemMsgFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the outermost edge of the views it
   * references, so anything constrained to it shifts when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrierContentTop;

  /**
   * Setting a Group's visibility applies it to every view the Group references. A visibility set
   * directly on one of those views can be overridden when the group is applied again.
   */
  @NonNull
  public final Group groupMe;

  @NonNull
  public final Group groupOther;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadLeft;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadRight;

  @NonNull
  public final AppCompatImageView ivFileIcon;

  @NonNull
  public final AppCompatImageView ivStatusLeft;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvInfoLeft;

  @NonNull
  public final AppCompatTextView tvInfoRight;

  @NonNull
  public final AppCompatTextView tvUnreadLeft;

  @NonNull
  public final AppCompatTextView tvUnreadRight;

  /**
   * The constructor is private, so the only way to get an instance is bind, which has already
   * checked every argument for null.
   */
  private ItemMsgFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContentTop, @NonNull Group groupMe, @NonNull Group groupOther,
      @NonNull RoundeImageHashCodeTextLayout imgHeadLeft,
      @NonNull RoundeImageHashCodeTextLayout imgHeadRight, @NonNull AppCompatImageView ivFileIcon,
      @NonNull AppCompatImageView ivStatusLeft, @NonNull LinearLayout llContent,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvInfoLeft, @NonNull AppCompatTextView tvInfoRight,
      @NonNull AppCompatTextView tvUnreadLeft, @NonNull AppCompatTextView tvUnreadRight) {
    this.rootView = rootView;
    this.barrierContentTop = barrierContentTop;
    this.groupMe = groupMe;
    this.groupOther = groupOther;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.ivFileIcon = ivFileIcon;
    this.ivStatusLeft = ivStatusLeft;
    this.llContent = llContent;
    this.progressBar = progressBar;
    this.tvFileName = tvFileName;
    this.tvInfoLeft = tvInfoLeft;
    this.tvInfoRight = tvInfoRight;
    this.tvUnreadLeft = tvUnreadLeft;
    this.tvUnreadRight = tvUnreadRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor supplies a parent, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params from the
    // parent but keeps it detached until the explicit addView below. attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_msg_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier_content_top;
      // findViewById searches the root and all its descendants and returns the first match. A
      // child nested at any depth is found, and a duplicated id resolves to the first view found.
      Barrier barrierContentTop = rootView.findViewById(id);
      if (barrierContentTop == null) {
        break missingId;
      }

      id = R.id.group_me;
      Group groupMe = rootView.findViewById(id);
      if (groupMe == null) {
        break missingId;
      }

      id = R.id.group_other;
      Group groupOther = rootView.findViewById(id);
      if (groupOther == null) {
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

      id = R.id.iv_file_icon;
      AppCompatImageView ivFileIcon = rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_status_left;
      AppCompatImageView ivStatusLeft = rootView.findViewById(id);
      if (ivStatusLeft == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_info_left;
      AppCompatTextView tvInfoLeft = rootView.findViewById(id);
      if (tvInfoLeft == null) {
        break missingId;
      }

      id = R.id.tv_info_right;
      AppCompatTextView tvInfoRight = rootView.findViewById(id);
      if (tvInfoRight == null) {
        break missingId;
      }

      id = R.id.tv_unread_left;
      AppCompatTextView tvUnreadLeft = rootView.findViewById(id);
      if (tvUnreadLeft == null) {
        break missingId;
      }

      id = R.id.tv_unread_right;
      AppCompatTextView tvUnreadRight = rootView.findViewById(id);
      if (tvUnreadRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout, even after all fourteen lookups succeed.
      return new ItemMsgFileBinding((ConstraintLayout) rootView, barrierContentTop, groupMe,
          groupOther, imgHeadLeft, imgHeadRight, ivFileIcon, ivStatusLeft, llContent, progressBar,
          tvFileName, tvInfoLeft, tvInfoRight, tvUnreadLeft, tvUnreadRight);
    }
    // Reached only through a break, so id holds the failing lookup. For example, if progress_bar
    // is absent while the first eight views exist, the message reads "Missing required view with
    // ID: " followed by the package-qualified name ending in :id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
