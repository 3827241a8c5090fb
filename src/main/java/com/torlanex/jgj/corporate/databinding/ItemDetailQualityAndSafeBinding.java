/*
 * Gives typed access to the thirteen views of the item_detail_quality_and_safe layout, including
 * the custom PdfUpLoadView2 and NineGridMsgImageView widgets and a RelativeLayout group. inflate
 * builds the layout from resources and passes the root to bind, and bind can also wrap a root the
 * caller inflated elsewhere. bind checks the views one by one, from file_view to tv_time, and
 * creates the binding only when all exist. On the first gap it throws a NullPointerException
 * carrying the readable name of that ID.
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

import com.dortario.widget.NineGridMsgImageView;
import com.dortario.widget.PdfUpLoadView2;
import com.torlanex.jgj.corporate.R;

public final class ItemDetailQualityAndSafeBinding implements ViewBinding {
  /**
   * The root of the item, exposed through getRoot under its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PdfUpLoadView2 fileView;

  @NonNull
  public final ImageView imgHorn;

  @NonNull
  public final View line;

  @NonNull
  public final NineGridMsgImageView nglImagest;

  @NonNull
  public final LinearLayout reaContent;

  @NonNull
  public final RelativeLayout reaSystem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSystemContent;

  @NonNull
  public final TextView tvSystemName;

  @NonNull
  public final TextView tvSystemTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind, after every lookup has returned a view.
   */
  private ItemDetailQualityAndSafeBinding(@NonNull LinearLayout rootView,
      @NonNull PdfUpLoadView2 fileView, @NonNull ImageView imgHorn, @NonNull View line,
      @NonNull NineGridMsgImageView nglImagest, @NonNull LinearLayout reaContent,
      @NonNull RelativeLayout reaSystem, @NonNull TextView tvContent, @NonNull TextView tvContent1,
      @NonNull TextView tvName, @NonNull TextView tvSystemContent, @NonNull TextView tvSystemName,
      @NonNull TextView tvSystemTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fileView = fileView;
    this.imgHorn = imgHorn;
    this.line = line;
    this.nglImagest = nglImagest;
    this.reaContent = reaContent;
    this.reaSystem = reaSystem;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvName = tvName;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemName = tvSystemName;
    this.tvSystemTime = tvSystemTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailQualityAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailQualityAndSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, and the inflater always gets false. The parent only
    // supplies layout params, and the view is added below when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_detail_quality_and_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailQualityAndSafeBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves id at the ID just tried. For example, if file_view,
    // img_horn and line are found but ngl_imagest is not, id is R.id.ngl_imagest and that is the
    // name reported.
    missingId: {
      id = R.id.file_view;
      PdfUpLoadView2 fileView = rootView.findViewById(id);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.img_horn;
      ImageView imgHorn = rootView.findViewById(id);
      if (imgHorn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ngl_imagest;
      NineGridMsgImageView nglImagest = rootView.findViewById(id);
      if (nglImagest == null) {
        break missingId;
      }

      // R.id values are app-wide, so this is the same rea_content constant other layouts may use;
      // the lookup stays scoped to the subtree under rootView.
      id = R.id.rea_content;
      LinearLayout reaContent = rootView.findViewById(id);
      if (reaContent == null) {
        break missingId;
      }

      // Typed as RelativeLayout, so the view with this ID in the layout must really be one, or the
      // assignment throws ClassCastException.
      id = R.id.rea_system;
      RelativeLayout reaSystem = rootView.findViewById(id);
      if (reaSystem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_system_content;
      TextView tvSystemContent = rootView.findViewById(id);
      if (tvSystemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_name;
      TextView tvSystemName = rootView.findViewById(id);
      if (tvSystemName == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = rootView.findViewById(id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the tree, and any other type throws
      // ClassCastException here.
      return new ItemDetailQualityAndSafeBinding((LinearLayout) rootView, fileView, imgHorn, line,
          nglImagest, reaContent, reaSystem, tvContent, tvContent1, tvName, tvSystemContent,
          tvSystemName, tvSystemTime, tvTime);
    }
    // This line runs only after a break, and it turns the numeric ID into a resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
