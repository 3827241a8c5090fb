/*
 * Gives typed, non-null references to the 14 required child views of the
 * activity_my_publish_recruit layout, under a ConstraintLayout root. The views include a ListView
 * inside a SmartRefreshLayout and a LinearLayoutTouchChangeAlpha. Both inflate overloads delegate
 * to bind, which looks each id up in a fixed order and stops at the first absent one. The root is
 * cast and the private constructor called only after all 14 are found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyPublishRecruitBinding implements ViewBinding {
  /**
   * Filled by casting the inflated root in bind, after every lookup has passed. A root of another
   * class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Typed as AppCompatImageView, not ImageView, so the view under iv_help in this layout must be
   * an AppCompatImageView. A plain ImageView there would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final RelativeLayout layoutHead;

  /**
   * Its lookup casts to LinearLayoutTouchChangeAlpha, so the view under lin_finish must be that
   * class or a subclass of it.
   */
  @NonNull
  public final LinearLayoutTouchChangeAlpha linFinish;

  @NonNull
  public final ListView listView;

  /**
   * Looked up separately from listView. Both are required, so a layout missing either one fails
   * bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView txtUnread;

  private ActivityMyPublishRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDefault, @NonNull ImageView imgLeft, @NonNull AppCompatImageView ivHelp,
      @NonNull ImageView ivPublish, @NonNull LinearLayout layoutDefault,
      @NonNull RelativeLayout layoutHead, @NonNull LinearLayoutTouchChangeAlpha linFinish,
      @NonNull ListView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView rightTitle, @NonNull TextView title, @NonNull TextView tvDefault,
      @NonNull TextView txtUnread) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.imgLeft = imgLeft;
    this.ivHelp = ivHelp;
    this.ivPublish = ivPublish;
    this.layoutDefault = layoutDefault;
    this.layoutHead = layoutHead;
    this.linFinish = linFinish;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.rightTitle = rightTitle;
    this.title = title;
    this.tvDefault = tvDefault;
    this.txtUnread = txtUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPublishRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, since the parent is null and attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPublishRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes the parent only for layout params. When
    // attachToParent is true, the separate addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_publish_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPublishRecruitBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in alphabetical order of the field names, from img_default to
    // txt_unread. A break at any step skips the rest and falls through to the exception below with
    // id still set to that step's id.
    missingId: {
      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(R.id.img_default);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(R.id.imgLeft);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.iv_help;
      // The generic findViewById result is cast to AppCompatImageView at this assignment, so a
      // view of the wrong class throws ClassCastException here, not the missing-view exception.
      AppCompatImageView ivHelp = rootView.findViewById(R.id.iv_help);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(R.id.iv_publish);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.layout_default;
      LinearLayout layoutDefault = rootView.findViewById(R.id.layout_default);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(R.id.layout_head);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.lin_finish;
      LinearLayoutTouchChangeAlpha linFinish = rootView.findViewById(R.id.lin_finish);
      if (linFinish == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(R.id.right_title);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(R.id.tv_default);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.txt_unread;
      TextView txtUnread = rootView.findViewById(R.id.txt_unread);
      if (txtUnread == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Four TextViews and three ImageViews sit
      // among them, so swapping two of the same type compiles but binds the wrong view to a field.
      return new ActivityMyPublishRecruitBinding((ConstraintLayout) rootView, imgDefault, imgLeft,
          ivHelp, ivPublish, layoutDefault, layoutHead, linFinish, listView, refreshLayout,
          rightTitle, title, tvDefault, txtUnread);
    }
    // Example: if only txt_unread is absent, all 13 earlier lookups succeed, id holds
    // R.id.txt_unread, and the message names it in package:id/txt_unread form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
