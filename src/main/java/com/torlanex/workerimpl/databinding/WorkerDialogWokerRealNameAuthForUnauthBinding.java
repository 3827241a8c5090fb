/*
 * Binds the real-name authentication dialog shown when no auth info exists yet. Its
 * ConstraintLayout root has eight required children: two buttons, a close image button, title,
 * subtitle and content text views, a LinearLayout, and a divider view. Both inflate overloads end
 * in bind, which resolves every child by id and throws naming the first one it cannot find. The
 * returned binding therefore never holds a null field.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workerimpl.R;

/**
 * 实名认弹窗(没有认证信息的情况下)
 */
public final class WorkerDialogWokerRealNameAuthForUnauthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAuth;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatTextView igContent;

  /**
   * Held as a LinearLayout, so the element with id ig_lis must be one or a subclass, or the
   * assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final LinearLayout igLis;

  @NonNull
  public final AppCompatTextView igSubtitle;

  @NonNull
  public final AppCompatTextView igTitle;

  @NonNull
  public final View tvDivider;

  private WorkerDialogWokerRealNameAuthForUnauthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAuth, @NonNull AppCompatButton btConfirm,
      @NonNull AppCompatImageButton ibClose, @NonNull AppCompatTextView igContent,
      @NonNull LinearLayout igLis, @NonNull AppCompatTextView igSubtitle,
      @NonNull AppCompatTextView igTitle, @NonNull View tvDivider) {
    this.rootView = rootView;
    this.btAuth = btAuth;
    this.btConfirm = btConfirm;
    this.ibClose = ibClose;
    this.igContent = igContent;
    this.igLis = igLis;
    this.igSubtitle = igSubtitle;
    this.igTitle = igTitle;
    this.tvDivider = tvDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerDialogWokerRealNameAuthForUnauthBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerDialogWokerRealNameAuthForUnauthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.worker_dialog_woker_real_name_auth_for_unauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerDialogWokerRealNameAuthForUnauthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run in declaration order from bt_auth to tv_divider. id is overwritten before
    // each one, so on a break it holds exactly the id whose view was missing.
    missingId: {
      id = R.id.bt_auth;
      // A view whose type differs from the declared field type fails here with ClassCastException,
      // not with the missing-id message.
      AppCompatButton btAuth = rootView.findViewById(id);
      if (btAuth == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      AppCompatButton btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ig_content;
      AppCompatTextView igContent = rootView.findViewById(id);
      if (igContent == null) {
        break missingId;
      }

      id = R.id.ig_lis;
      LinearLayout igLis = rootView.findViewById(id);
      if (igLis == null) {
        break missingId;
      }

      id = R.id.ig_subtitle;
      AppCompatTextView igSubtitle = rootView.findViewById(id);
      if (igSubtitle == null) {
        break missingId;
      }

      id = R.id.ig_title;
      AppCompatTextView igTitle = rootView.findViewById(id);
      if (igTitle == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      View tvDivider = rootView.findViewById(id);
      if (tvDivider == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new WorkerDialogWokerRealNameAuthForUnauthBinding((ConstraintLayout) rootView, btAuth,
          btConfirm, ibClose, igContent, igLis, igSubtitle, igTitle, tvDivider);
    }
    // Example: a layout lacking ig_subtitle passes the first five lookups and breaks at the sixth,
    // so the message names the ig_subtitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
