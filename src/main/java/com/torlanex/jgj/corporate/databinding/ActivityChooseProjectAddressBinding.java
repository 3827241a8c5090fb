/*
 * Gives typed access to the views of the choose-project-address screen. The inflate overloads
 * build R.layout.activity_choose_project_address and pass its root to bind. bind resolves seven
 * views by ID in field order: a button, a LinearLayout, a SmartRefreshLayout, a RecyclerView and
 * three TextViews. The first one missing causes a NullPointerException that names it. After
 * construction the binding only exposes these references and the root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChooseProjectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha chooseBtn;

  @NonNull
  public final LinearLayout llNoAddress;

  /**
   * Unlike most screens here, this uses the scwang SmartRefreshLayout class directly, so bind
   * fails with ClassCastException if the view with refresh_layout has a different type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtTips2;

  private ActivityChooseProjectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTouchChangeAlpha chooseBtn, @NonNull LinearLayout llNoAddress,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAddress,
      @NonNull TextView tv, @NonNull TextView txtCity, @NonNull TextView txtTips2) {
    this.rootView = rootView;
    this.chooseBtn = chooseBtn;
    this.llNoAddress = llNoAddress;
    this.refreshLayout = refreshLayout;
    this.rvAddress = rvAddress;
    this.tv = tv;
    this.txtCity = txtCity;
    this.txtTips2 = txtTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseProjectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseProjectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, is done by the explicit
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_project_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseProjectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching for it, so whichever lookup breaks out leaves id
    // pointing at the view to report.
    missingId: {
      id = R.id.chooseBtn;
      ButtonTouchChangeAlpha chooseBtn = rootView.findViewById(id);
      if (chooseBtn == null) {
        break missingId;
      }

      id = R.id.ll_no_address;
      LinearLayout llNoAddress = rootView.findViewById(id);
      if (llNoAddress == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      // findViewById returns the first match in the subtree, so if the layout reuses this ID
      // inside a nested view, the earliest one in traversal order is bound.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_tips2;
      TextView txtTips2 = rootView.findViewById(id);
      if (txtTips2 == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root; otherwise a ClassCastException is
      // thrown, even after every lookup has passed.
      return new ActivityChooseProjectAddressBinding((LinearLayout) rootView, chooseBtn,
          llNoAddress, refreshLayout, rvAddress, tv, txtCity, txtTips2);
    }
    // For example, with rv_address absent, chooseBtn, ll_no_address and refresh_layout resolve, id
    // stays at R.id.rv_address, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
