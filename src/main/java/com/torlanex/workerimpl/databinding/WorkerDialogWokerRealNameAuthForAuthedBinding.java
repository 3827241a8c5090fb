/*
 * Binds the real-name authentication dialog shown when auth info already exists. Its
 * ConstraintLayout root holds a confirm button, a close image button, title and content text
 * views, and a divider view. inflate creates the layout and hands it to bind, which looks up all
 * five children in a fixed order. It builds the binding only once every child is found, so a
 * returned binding never holds a null view.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workerimpl.R;

/**
 * 实名认证弹窗(已有认证信息的情况下)
 */
public final class WorkerDialogWokerRealNameAuthForAuthedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatTextView igContent;

  @NonNull
  public final AppCompatTextView igTitle;

  /**
   * Typed as plain View, so a view of any type with id tv_divider satisfies the lookup.
   */
  @NonNull
  public final View tvDivider;

  private WorkerDialogWokerRealNameAuthForAuthedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatTextView igContent, @NonNull AppCompatTextView igTitle,
      @NonNull View tvDivider) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ibClose = ibClose;
    this.igContent = igContent;
    this.igTitle = igTitle;
    this.tvDivider = tvDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerDialogWokerRealNameAuthForAuthedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerDialogWokerRealNameAuthForAuthedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. The dialog root is attached
    // below only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.worker_dialog_woker_real_name_auth_for_authed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerDialogWokerRealNameAuthForAuthedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order bt_confirm, ib_close, ig_content, ig_title, tv_divider. The first
    // missing one breaks out with id naming it, so if both ib_close and ig_title are absent, only
    // ib_close is reported.
    missingId: {
      id = R.id.bt_confirm;
      // findViewById searches the whole subtree, so these children may be nested inside the root
      // at any depth.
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

      return new WorkerDialogWokerRealNameAuthForAuthedBinding((ConstraintLayout) rootView, btConfirm,
          ibClose, igContent, igTitle, tvDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
