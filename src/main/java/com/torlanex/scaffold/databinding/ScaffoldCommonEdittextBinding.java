/*
 * Binds a search input row made of a ClearEditText and a cancel text view. Unlike the bindings
 * with a detached inflate, its only inflate adds the layout's contents straight into the given
 * parent. It then binds against that parent, so the parent itself becomes the binding's root.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.edittext.ClearEditText;

public final class ScaffoldCommonEdittextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * 搜索文本
   */
  @NonNull
  public final ClearEditText etSearchKey;

  /**
   * 取消按钮
   */
  @NonNull
  public final AppCompatTextView tvSearchCancel;

  private ScaffoldCommonEdittextBinding(@NonNull View rootView,
      @NonNull ClearEditText etSearchKey, @NonNull AppCompatTextView tvSearchCancel) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldCommonEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and bound against it, so null
    // is rejected before any work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent rather than the returned view.
    inflater.inflate(R.layout.scaffold_common_edittext, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldCommonEdittextBinding bind(@NonNull View rootView) {
    int id;
    // Searches run over the whole parent, so if parent already holds another view with the same id
    // earlier in its tree, that view can be returned instead.
    missingId: {
      id = R.id.et_search_key;
      ClearEditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      AppCompatTextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ScaffoldCommonEdittextBinding(rootView, etSearchKey, tvSearchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
