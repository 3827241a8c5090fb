/*
 * Binds the scaffold_layout_status_view layout, which is inflated into a supplied parent that then
 * serves as the binding's root. bind finds an AppCompatButton, an AppCompatImageView and an
 * AppCompatTextView by id and stores them with that root. getRoot therefore returns the parent,
 * not a view created by this layout.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldLayoutStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btAction;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ScaffoldLayoutStatusViewBinding(@NonNull View rootView,
      @NonNull AppCompatButton btAction, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldLayoutStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at runtime, so it is checked explicitly
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root makes the inflater add the content to it immediately.
    inflater.inflate(R.layout.scaffold_layout_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldLayoutStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is the first id checked, so if it is missing that is reported before the other
      // two are looked up.
      id = R.id.bt_action;
      AppCompatButton btAction = rootView.findViewById(id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is made, so the parent may be any View subclass that contains the three ids.
      return new ScaffoldLayoutStatusViewBinding(rootView, btAction, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
