/*
 * Binds the activity_sign_photo_zoom layout, whose root is a RelativeLayout. It holds the
 * PViewPager, close and share images, a user area with a RoundImageView and name text, a title
 * bar, and delete and save texts. inflate creates the tree and hands its root to bind. bind looks
 * up nine ids and takes the root itself as the main field, then builds the holder or throws with
 * the first missing id's name. As a result, rootView and main refer to the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundImageView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.photozoom.PViewPager;

public final class ActivitySignPhotoZoomBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view stored in main, since bind passes the root for both
   * arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PViewPager frashowimgsPager;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Not looked up by id: bind assigns the root itself here, so main can never be missing and
   * always equals rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RoundImageView rivHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Called only by bind once every lookup succeeded, with the root supplied twice, as rootView and
   * as main.
   */
  private ActivitySignPhotoZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull PViewPager frashowimgsPager, @NonNull ImageView ivClose, @NonNull ImageView ivShare,
      @NonNull LinearLayout llUser, @NonNull RelativeLayout main, @NonNull RoundImageView rivHead,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDel, @NonNull TextView tvName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.frashowimgsPager = frashowimgsPager;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.llUser = llUser;
    this.main = main;
    this.rivHead = rivHead;
    this.rlTitle = rlTitle;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignPhotoZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes wait until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignPhotoZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only provides LayoutParams, and when attachToParent is
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_photo_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignPhotoZoomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to that view's id. For example, if iv_share
    // is missing, ll_user and the later ids are never searched, and the message names iv_share.
    missingId: {
      id = R.id.frashowimgs_pager;
      PViewPager frashowimgsPager = rootView.findViewById(id);
      if (frashowimgsPager == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. If it is not a RelativeLayout,
      // ClassCastException is thrown after the first four views were found, before riv_head is
      // searched.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.riv_head;
      // RoundImageView must be the actual class or a subclass of the view with this id, or the
      // implicit cast in the assignment throws.
      RoundImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only with all nine looked-up views present. The same cast root fills both the
      // rootView and main parameters.
      return new ActivitySignPhotoZoomBinding((RelativeLayout) rootView, frashowimgsPager, ivClose,
          ivShare, llUser, main, rivHead, rlTitle, tvDel, tvName, tvSave);
    }
    // Only looked-up ids reach this point, so main never appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
