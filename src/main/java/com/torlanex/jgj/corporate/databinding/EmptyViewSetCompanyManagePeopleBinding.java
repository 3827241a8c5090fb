/*
 * Binds the default layout for setting people, merged into a caller-given parent. inflate adds the
 * layout to parent and binds parent itself. bind finds a description text and two FrameLayouts,
 * throwing for the first id not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * 设置人员默认界面
 */
@SuppressWarnings("ALL")
public final class EmptyViewSetCompanyManagePeopleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final FrameLayout flParent;

  private EmptyViewSetCompanyManagePeopleBinding(@NonNull View rootView,
      @NonNull TextView defaultDesc, @NonNull FrameLayout flButton, @NonNull FrameLayout flParent) {
    this.rootView = rootView;
    this.defaultDesc = defaultDesc;
    this.flButton = flButton;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewSetCompanyManagePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no attach flag here: the content always goes into parent, so a null parent is
    // rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.empty_view_set_company_manage_people, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyViewSetCompanyManagePeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.default_desc;
      TextView defaultDesc = rootView.findViewById(R.id.default_desc);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.fl_button;
      FrameLayout flButton = rootView.findViewById(R.id.fl_button);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.fl_parent;
      FrameLayout flParent = rootView.findViewById(R.id.fl_parent);
      if (flParent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. rootView is passed on uncast because any
      // View type is accepted as root.
      return new EmptyViewSetCompanyManagePeopleBinding(rootView, defaultDesc, flButton, flParent);
    }
    // The id left from the last attempt names the missing view. If fl_button is absent, the
    // message carries its resource name and fl_parent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
