/*
 * Binds the add-photo layout's remark field, image grid, save area, selector rows and two label
 * TextViews to typed public fields. Instances come only from bind, which both inflate overloads
 * call after inflating R.layout.activity_add_photo. bind looks up each child in declaration order
 * and returns a fully populated binding. If any child is missing, it throws a NullPointerException
 * naming the first missing id. getRoot exposes the top-level LinearLayout for setContentView or
 * for attaching.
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

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.telephonebook.widget.ContainsEmojiEditText;

/**
 * 添加相片
 */
public final class ActivityAddPhotoBinding implements ViewBinding {
  /**
   * Kept private and reachable through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 备注说明
   */
  @NonNull
  public final ContainsEmojiEditText etMark;

  /**
   * 网格展示图片
   */
  @NonNull
  public final WrapGridview gridView;

  /**
   * Found by R.id.layout_save, and set only when every other lookup in bind also succeeds.
   */
  @NonNull
  public final RelativeLayout layoutSave;

  @NonNull
  public final LinearLayout layoutSelectPermission;

  /**
   * 选择类型
   */
  @NonNull
  public final LinearLayout layoutSelectType;

  /**
   * 设置可查看相片的权限
   */
  @NonNull
  public final TextView tvLookPermission;

  /**
   * 类型
   */
  @NonNull
  public final TextView tvPicType;

  /**
   * Private, so every instance comes from bind with all seven child views already checked to be
   * non-null.
   */
  private ActivityAddPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText etMark, @NonNull WrapGridview gridView,
      @NonNull RelativeLayout layoutSave, @NonNull LinearLayout layoutSelectPermission,
      @NonNull LinearLayout layoutSelectType, @NonNull TextView tvLookPermission,
      @NonNull TextView tvPicType) {
    this.rootView = rootView;
    this.etMark = etMark;
    this.gridView = gridView;
    this.layoutSave = layoutSave;
    this.layoutSelectPermission = layoutSelectPermission;
    this.layoutSelectType = layoutSelectType;
    this.tvLookPermission = tvLookPermission;
    this.tvPicType = tvPicType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, and then adds the root
    // to the parent with addView. A null parent together with true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the failing view. For example,
    // if gridView is absent, id equals R.id.gridView, and etMark, which was already found, is
    // dropped.
    missingId: {
      id = R.id.et_mark;
      ContainsEmojiEditText etMark = rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout_save;
      RelativeLayout layoutSave = rootView.findViewById(id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.layout_select_permission;
      LinearLayout layoutSelectPermission = rootView.findViewById(id);
      if (layoutSelectPermission == null) {
        break missingId;
      }

      id = R.id.layout_select_type;
      LinearLayout layoutSelectType = rootView.findViewById(id);
      if (layoutSelectType == null) {
        break missingId;
      }

      id = R.id.tv_look_permission;
      TextView tvLookPermission = rootView.findViewById(id);
      if (tvLookPermission == null) {
        break missingId;
      }

      id = R.id.tv_pic_type;
      TextView tvPicType = rootView.findViewById(id);
      if (tvPicType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddPhotoBinding((LinearLayout) rootView, etMark, gridView, layoutSave,
          layoutSelectPermission, layoutSelectType, tvLookPermission, tvPicType);
    }
    // Resolves the id that caused the break to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
