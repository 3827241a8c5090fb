/*
 * Ties the layout_new_log_detail_head resource to typed view references. inflate builds the tree,
 * and bind fills eleven fields by ID lookup plus one field that is the root itself. Lookups run in
 * a fixed order and stop at the first missing ID, which is turned into a NullPointerException
 * carrying its resource name. On success the result is an immutable holder whose getRoot returns
 * the outermost LinearLayout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ListViewForScrollView;
import com.dortario.widget.NineGridMsgImageView;
import com.dortario.widget.NoticePdfUpLoadView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class LayoutNewLogDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoticePdfUpLoadView fileUpLoad;

  @NonNull
  public final ListViewForScrollView headListview;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  /**
   * The same object as rootView, not a separate child view; both fields refer to one instance.
   */
  @NonNull
  public final LinearLayout layoutNoticeDetailHead;

  @NonNull
  public final NineGridMsgImageView nglImages;

  @NonNull
  public final RelativeLayout reaReadInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHintRead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvReadinfo;

  /**
   * Has the same widget type as fileUpLoad but is a separate view with its own ID, so the compiler
   * cannot catch the two being swapped in the constructor call.
   */
  @NonNull
  public final NoticePdfUpLoadView videoUpLoad;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match the call
   * in bind, since several arguments share a type.
   */
  private LayoutNewLogDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull NoticePdfUpLoadView fileUpLoad, @NonNull ListViewForScrollView headListview,
      @NonNull RoundeImageHashCodeTextLayout imgHead,
      @NonNull LinearLayout layoutNoticeDetailHead, @NonNull NineGridMsgImageView nglImages,
      @NonNull RelativeLayout reaReadInfo, @NonNull TextView tvDate, @NonNull TextView tvHintRead,
      @NonNull TextView tvName, @NonNull TextView tvProName, @NonNull TextView tvReadinfo,
      @NonNull NoticePdfUpLoadView videoUpLoad) {
    this.rootView = rootView;
    this.fileUpLoad = fileUpLoad;
    this.headListview = headListview;
    this.imgHead = imgHead;
    this.layoutNoticeDetailHead = layoutNoticeDetailHead;
    this.nglImages = nglImages;
    this.reaReadInfo = reaReadInfo;
    this.tvDate = tvDate;
    this.tvHintRead = tvHintRead;
    this.tvName = tvName;
    this.tvProName = tvProName;
    this.tvReadinfo = tvReadinfo;
    this.videoUpLoad = videoUpLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewLogDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewLogDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned; the parent is
    // still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.layout_new_log_detail_head, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewLogDetailHeadBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that could not be
    // found.
    int id;
    // A failed lookup leaves this labeled block and jumps to the throw below; only a run with no
    // failures reaches the return.
    missingId: {
      id = R.id.fileUpLoad;
      NoticePdfUpLoadView fileUpLoad = rootView.findViewById(id);
      if (fileUpLoad == null) {
        break missingId;
      }

      id = R.id.head_listview;
      ListViewForScrollView headListview = rootView.findViewById(id);
      if (headListview == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left at R.id.img_head. This step cannot break out, but
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutNoticeDetailHead = (LinearLayout) rootView;

      id = R.id.ngl_images;
      NineGridMsgImageView nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.rea_read_info;
      RelativeLayout reaReadInfo = rootView.findViewById(id);
      if (reaReadInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hint_read;
      TextView tvHintRead = rootView.findViewById(id);
      if (tvHintRead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_proName;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_readinfo;
      TextView tvReadinfo = rootView.findViewById(id);
      if (tvReadinfo == null) {
        break missingId;
      }

      id = R.id.videoUpLoad;
      NoticePdfUpLoadView videoUpLoad = rootView.findViewById(id);
      if (videoUpLoad == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and layoutNoticeDetailHead end up holding the
      // same reference.
      return new LayoutNewLogDetailHeadBinding((LinearLayout) rootView, fileUpLoad, headListview,
          imgHead, layoutNoticeDetailHead, nglImages, reaReadInfo, tvDate, tvHintRead, tvName,
          tvProName, tvReadinfo, videoUpLoad);
    }
    // Example: if ngl_images is missing, id was set to R.id.ngl_images just before the break, so
    // the message ends in id/ngl_images even though the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
