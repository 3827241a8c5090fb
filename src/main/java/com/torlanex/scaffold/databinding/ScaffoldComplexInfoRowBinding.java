/*
 * Binds an info row with a title, a required-field marker, an editable content field, a clear icon
 * and an arrow icon. inflate puts the layout's views directly into the caller's parent and binds
 * against that parent, so getRoot returns the parent, not a new view. bind checks the five
 * children in field order and throws on the first one missing, so a returned binding never has a
 * null field.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

/**
 * 复杂样式的展示行
 */
public final class ScaffoldComplexInfoRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * 编辑内容
   */
  @NonNull
  public final EditText etContent;

  /**
   * 清空图片
   */
  @NonNull
  public final ImageView ivClean;

  /**
   * 进入箭头
   */
  @NonNull
  public final AppCompatImageView ivEnterArrow;

  /**
   * 必填标识
   */
  @NonNull
  public final TextView tvRequiredFlag;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  private ScaffoldComplexInfoRowBinding(@NonNull View rootView, @NonNull EditText etContent,
      @NonNull ImageView ivClean, @NonNull AppCompatImageView ivEnterArrow,
      @NonNull TextView tvRequiredFlag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClean = ivClean;
    this.ivEnterArrow = ivEnterArrow;
    this.tvRequiredFlag = tvRequiredFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldComplexInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is inflated into it and the parent
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent during inflation. If this runs twice on the same parent, the views are
    // added twice, and bind then finds the first copies, since findViewById returns the first
    // match.
    inflater.inflate(R.layout.scaffold_complex_info_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldComplexInfoRowBinding bind(@NonNull View rootView) {
    int id;
    // The order is et_content, iv_clean, iv_enter_arrow, tv_required_flag, then tv_title. id is
    // reassigned before each search, so a break leaves it at the first absent view, for example
    // iv_enter_arrow when only the first two exist.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_enter_arrow;
      AppCompatImageView ivEnterArrow = rootView.findViewById(id);
      if (ivEnterArrow == null) {
        break missingId;
      }

      id = R.id.tv_required_flag;
      TextView tvRequiredFlag = rootView.findViewById(id);
      if (tvRequiredFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any parent type is accepted without a cast.
      return new ScaffoldComplexInfoRowBinding(rootView, etContent, ivClean, ivEnterArrow,
          tvRequiredFlag, tvTitle);
    }
    // The resource name is looked up only on failure, turning the int id into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
