/*
 * Collects the views of layout_bottom_view_log: a check box, a grid, two NoticePdfUpLoadView
 * instances, a tip image, an upload container, a BasicMultiImageView and a title, all under a root
 * LinearLayout. Both inflate overloads inflate the layout unattached, add it to parent only if
 * asked, and then call bind. bind performs eight lookups in declared order and casts the root only
 * when it builds the binding. Any missing child stops the sequence with an exception naming its
 * id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.NoticePdfUpLoadView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.jz.common.widget.imagegrid.BasicMultiImageView;

public final class LayoutBottomViewLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named check after its id; holds the box found under R.id.check.
   */
  @NonNull
  public final CheckBox check;

  @NonNull
  public final WrapGridview executeGridView;

  /**
   * Shares its type with videoUpLoad; the two are distinguished only by their ids.
   */
  @NonNull
  public final NoticePdfUpLoadView fileUpLoad;

  @NonNull
  public final ImageView ivTipPic;

  /**
   * A container found by id inside the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout llUploadImage;

  @NonNull
  public final BasicMultiImageView mivPictures;

  @NonNull
  public final TextView tvExecuteTitle;

  @NonNull
  public final NoticePdfUpLoadView videoUpLoad;

  private LayoutBottomViewLogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull WrapGridview executeGridView, @NonNull NoticePdfUpLoadView fileUpLoad,
      @NonNull ImageView ivTipPic, @NonNull LinearLayout llUploadImage,
      @NonNull BasicMultiImageView mivPictures, @NonNull TextView tvExecuteTitle,
      @NonNull NoticePdfUpLoadView videoUpLoad) {
    this.rootView = rootView;
    this.check = check;
    this.executeGridView = executeGridView;
    this.fileUpLoad = fileUpLoad;
    this.ivTipPic = ivTipPic;
    this.llUploadImage = llUploadImage;
    this.mivPictures = mivPictures;
    this.tvExecuteTitle = tvExecuteTitle;
    this.videoUpLoad = videoUpLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomViewLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no container is touched and the root
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomViewLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_view_log, parent, false);
    // Attached only after inflation, so bind below always receives the layout's own root, not
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomViewLogBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.check;
      // The first of eight lookups; reaching the constructor proves all eight found views of the
      // declared types.
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.executeGridView;
      // A view of another type under this id fails with ClassCastException, not the missing-view
      // exception.
      WrapGridview executeGridView = rootView.findViewById(id);
      if (executeGridView == null) {
        break missingId;
      }

      id = R.id.fileUpLoad;
      // Must precede videoUpLoad's lookup; with both missing, only fileUpLoad's id is reported.
      NoticePdfUpLoadView fileUpLoad = rootView.findViewById(id);
      if (fileUpLoad == null) {
        break missingId;
      }

      id = R.id.iv_tip_pic;
      ImageView ivTipPic = rootView.findViewById(id);
      if (ivTipPic == null) {
        break missingId;
      }

      id = R.id.ll_upload_image;
      // Searched across the whole tree, so it may sit at any depth under the root.
      LinearLayout llUploadImage = rootView.findViewById(id);
      if (llUploadImage == null) {
        break missingId;
      }

      id = R.id.miv_pictures;
      BasicMultiImageView mivPictures = rootView.findViewById(id);
      if (mivPictures == null) {
        break missingId;
      }

      id = R.id.tv_execute_title;
      TextView tvExecuteTitle = rootView.findViewById(id);
      if (tvExecuteTitle == null) {
        break missingId;
      }

      id = R.id.videoUpLoad;
      // The last required lookup, so a layout missing only videoUpLoad still runs the seven
      // lookups before it.
      NoticePdfUpLoadView videoUpLoad = rootView.findViewById(id);
      if (videoUpLoad == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a wrong root type surfaces
      // only when all eight children are present.
      return new LayoutBottomViewLogBinding((LinearLayout) rootView, check, executeGridView,
          fileUpLoad, ivTipPic, llUploadImage, mivPictures, tvExecuteTitle, videoUpLoad);
    }
    // Example: with check and executeGridView found but fileUpLoad absent, id is R.id.fileUpLoad,
    // and the message ends in id/fileUpLoad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
