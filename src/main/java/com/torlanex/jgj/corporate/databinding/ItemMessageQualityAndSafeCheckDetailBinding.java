/*
 * Gives typed access to the views of the item_message_quality_and_safe_check_detail layout, whose
 * root is a RelativeLayout. Callers either inflate the layout with one of the two inflate methods
 * or pass an already inflated view to bind. Both paths end in bind, which finds every required
 * child by id and builds one immutable holder. The holder keeps no state beyond these view
 * references, so callers read the public fields to fill in the text, buttons and images of one
 * detail item.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

/**
 * An instance exists only after all twelve child views were found, so none of the public fields
 * needs a null check once construction has finished.
 */
public final class ItemMessageQualityAndSafeCheckDetailBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout and the value getRoot returns; bind fills it by casting
   * the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInvolved;

  @NonNull
  public final Button btnPass;

  @NonNull
  public final Button btnRectification;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout linBtn;

  @NonNull
  public final LinearLayout linDel;

  @NonNull
  public final LinearLayout linTop;

  /**
   * The layout's ngl_images element must be a WrapGridview or a subclass, because the lookup
   * result is assigned to this type and any other type fails with a ClassCastException.
   */
  @NonNull
  public final WrapGridview nglImages;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemMessageQualityAndSafeCheckDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInvolved, @NonNull Button btnPass, @NonNull Button btnRectification,
      @NonNull ImageView imgArrow, @NonNull RelativeLayout linBtn, @NonNull LinearLayout linDel,
      @NonNull LinearLayout linTop, @NonNull WrapGridview nglImages, @NonNull TextView tvContent,
      @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnInvolved = btnInvolved;
    this.btnPass = btnPass;
    this.btnRectification = btnRectification;
    this.imgArrow = imgArrow;
    this.linBtn = linBtn;
    this.linDel = linDel;
    this.linTop = linTop;
    this.nglImages = nglImages;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageQualityAndSafeCheckDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into
    // LayoutParams, so the container that later adds this view applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageQualityAndSafeCheckDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater builds LayoutParams that fit
    // the parent's type, while the actual adding is left to the next step.
    View root = inflater.inflate(R.layout.item_message_quality_and_safe_check_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageQualityAndSafeCheckDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the view that was not found. For example, if btn_involved and btn_pass exist but
    // btn_rectification does not, the third check breaks, the later ids are never tried, and the
    // message reports btn_rectification.
    missingId: {
      id = R.id.btn_involved;
      Button btnInvolved = rootView.findViewById(id);
      if (btnInvolved == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      Button btnPass = rootView.findViewById(id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_rectification;
      Button btnRectification = rootView.findViewById(id);
      if (btnRectification == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      RelativeLayout linBtn = rootView.findViewById(id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_del;
      LinearLayout linDel = rootView.findViewById(id);
      if (linDel == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.ngl_images;
      WrapGridview nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a
      // RelativeLayout fails with a ClassCastException instead of the missing-view message.
      return new ItemMessageQualityAndSafeCheckDetailBinding((RelativeLayout) rootView, btnInvolved,
          btnPass, btnRectification, imgArrow, linBtn, linDel, linTop, nglImages, tvContent,
          tvDetail, tvName, tvState);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/tv_state, so the exception names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
