/*
 * Binds the item_message_quality_and_safe_check layout: a LinearLayout root with nine children,
 * namely a RoundeImageHashCodeTextLayout, an img_right ImageView and seven TextViews. The inflate
 * overloads create the tree and pass its root to bind. bind looks up all nine by id and builds the
 * binding only when every one is present, so callers can use the public final fields without null
 * checks. A missing child is reported by its resource name through a NullPointerException.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemMessageQualityAndSafeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvChildInspectName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvInspectName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvUserinfo;

  /**
   * Reached only from bind after all nine lookups returned non-null views.
   */
  private ItemMessageQualityAndSafeCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgHead, @NonNull ImageView imgRight,
      @NonNull TextView tvChildInspectName, @NonNull TextView tvDate, @NonNull TextView tvFinish,
      @NonNull TextView tvInspectName, @NonNull TextView tvName, @NonNull TextView tvPass,
      @NonNull TextView tvUserinfo) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgRight = imgRight;
    this.tvChildInspectName = tvChildInspectName;
    this.tvDate = tvDate;
    this.tvFinish = tvFinish;
    this.tvInspectName = tvInspectName;
    this.tvName = tvName;
    this.tvPass = tvPass;
    this.tvUserinfo = tvUserinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the returned root is unattached and its layout_* attributes are not
   * resolved against a parent.
   */
  @NonNull
  public static ItemMessageQualityAndSafeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageQualityAndSafeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching through the inflater would
    // return the parent instead of the root. The parent is still supplied so the root gets
    // matching LayoutParams. A requested attach with a null parent throws a NullPointerException
    // on the next line.
    View root = inflater.inflate(R.layout.item_message_quality_and_safe_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order: img_head, img_right, tv_child_inspect_name, tv_date, tv_finish,
   * tv_inspect_name, tv_name, tv_pass, tv_userinfo. Example: if tv_finish and tv_pass are both
   * missing, the first four lookups succeed, the fifth returns null and breaks, and only tv_finish
   * is reported because tv_pass is never reached.
   */
  @NonNull
  public static ItemMessageQualityAndSafeCheckBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.img_head;
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_child_inspect_name;
      TextView tvChildInspectName = rootView.findViewById(id);
      if (tvChildInspectName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_inspect_name;
      TextView tvInspectName = rootView.findViewById(id);
      if (tvInspectName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_userinfo;
      TextView tvUserinfo = rootView.findViewById(id);
      if (tvUserinfo == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, even if all children exist.
      return new ItemMessageQualityAndSafeCheckBinding((LinearLayout) rootView, imgHead, imgRight,
          tvChildInspectName, tvDate, tvFinish, tvInspectName, tvName, tvPass, tvUserinfo);
    }
    // Only a break leads here. The failing id becomes a package:type/entry name appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
