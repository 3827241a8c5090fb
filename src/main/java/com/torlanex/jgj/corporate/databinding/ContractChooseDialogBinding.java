/*
 * Gives typed access to the contract_choose_dialog layout. Its ConstraintLayout root holds close
 * and negtive text views, the hetong and qianzheng image-and-layout pairs, and a project area with
 * a tips text. Callers obtain it through inflate or bind. bind fetches the eight children by id in
 * declaration order and builds the binding only if none is null; otherwise it throws, naming the
 * first missing one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ContractChooseDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView close;

  public final ImageView hetongImg;

  public final LinearLayout hetongLayout;

  public final TextView negtive;

  /**
   * The only RelativeLayout here; if project_layout is given another view type, the assignment in
   * bind fails with ClassCastException.
   */
  public final RelativeLayout projectLayout;

  public final TextView projectTips;

  public final ImageView qianzhengImg;

  public final LinearLayout qianzhengLayout;

  private ContractChooseDialogBinding(ConstraintLayout rootView, TextView close,
      ImageView hetongImg, LinearLayout hetongLayout, TextView negtive,
      RelativeLayout projectLayout, TextView projectTips, ImageView qianzhengImg,
      LinearLayout qianzhengLayout) {
    this.rootView = rootView;
    this.close = close;
    this.hetongImg = hetongImg;
    this.hetongLayout = hetongLayout;
    this.negtive = negtive;
    this.projectLayout = projectLayout;
    this.projectTips = projectTips;
    this.qianzhengImg = qianzhengImg;
    this.qianzhengLayout = qianzhengLayout;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContractChooseDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContractChooseDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is created detached. With attachToParent true it is added as the parent's last
    // child, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.contract_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContractChooseDialogBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hetong_img;
      ImageView hetongImg = rootView.findViewById(id);
      if (hetongImg == null) {
        break missingId;
      }

      // The capital L in hetong_Layout and qianzheng_Layout must match the layout XML exactly,
      // since R.id field names are generated from it.
      id = R.id.hetong_Layout;
      LinearLayout hetongLayout = rootView.findViewById(id);
      if (hetongLayout == null) {
        break missingId;
      }

      id = R.id.negtive;
      TextView negtive = rootView.findViewById(id);
      if (negtive == null) {
        break missingId;
      }

      id = R.id.project_layout;
      RelativeLayout projectLayout = rootView.findViewById(id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.project_tips;
      TextView projectTips = rootView.findViewById(id);
      if (projectTips == null) {
        break missingId;
      }

      id = R.id.qianzheng_img;
      ImageView qianzhengImg = rootView.findViewById(id);
      if (qianzhengImg == null) {
        break missingId;
      }

      id = R.id.qianzheng_Layout;
      LinearLayout qianzhengLayout = rootView.findViewById(id);
      if (qianzhengLayout == null) {
        break missingId;
      }

      return new ContractChooseDialogBinding((ConstraintLayout) rootView, close, hetongImg,
          hetongLayout, negtive, projectLayout, projectTips, qianzhengImg, qianzhengLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // For example, a missing project_tips stops the sequence at the sixth lookup and reports its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
