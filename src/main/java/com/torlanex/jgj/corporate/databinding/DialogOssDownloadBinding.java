/*
 * Inflates or binds the dialog_oss_download layout and holds its LinearLayout root with six typed
 * children, among them a ProgressBar and a ScaffoldNavbarView. inflate produces the root, and bind
 * resolves bt_cancel, iv_icon, progress_bar, top_bar, tv_subtitle and tv_title in that order. The
 * instance is constructed only when all six are found; otherwise bind throws with the name of the
 * first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class DialogOssDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btCancel;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScaffoldNavbarView topBar;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogOssDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btCancel, @NonNull AppCompatImageView ivIcon,
      @NonNull ProgressBar progressBar, @NonNull ScaffoldNavbarView topBar,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOssDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters. Attaching happens afterwards through
   * addView, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogOssDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent,
    // which bind needs in order to search and cast.
    View root = inflater.inflate(R.layout.dialog_oss_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOssDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if the first three children resolve but top_bar is missing, id equals
    // R.id.top_bar at the break. tv_subtitle and tv_title are never looked up, and the exception
    // reports top_bar.
    missingId: {
      id = R.id.bt_cancel;
      AppCompatImageButton btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ScaffoldNavbarView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other type throws ClassCastException after the
      // six lookups.
      return new DialogOssDownloadBinding((LinearLayout) rootView, btCancel, ivIcon, progressBar,
          topBar, tvSubtitle, tvTitle);
    }
    // getResourceName converts the failing integer id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
