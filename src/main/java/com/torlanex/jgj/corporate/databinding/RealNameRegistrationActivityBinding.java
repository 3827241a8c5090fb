/*
 * Binds the real_name_registration_activity layout: a LinearLayout root plus fourteen required
 * children, namely three ConstraintLayouts, three TextViews, four ImageViews, a search view, a
 * RelativeLayout, a LinearLayout and a RecyclerView. inflate builds the tree and hands its root to
 * bind, which finds each child by id in a fixed order and builds the binding only if none is
 * absent. The private constructor just stores bind's results, so every field of a binding is
 * non-null and fixed for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.R;

public final class RealNameRegistrationActivityBinding implements ViewBinding {
  /**
   * The root returned by getRoot; every child field below was found by id within this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseTypeLinear;

  @NonNull
  public final ImageView exportingImg;

  @NonNull
  public final ConstraintLayout layoutWorkClassType;

  @NonNull
  public final ConstraintLayout layoutWorkIdentity;

  @NonNull
  public final ConstraintLayout layoutWorkType;

  @NonNull
  public final RelativeLayout listDataRelative;

  @NonNull
  public final RecyclerView registrationRecycleView;

  @NonNull
  public final AppSearchEdittextView searchLayout;

  @NonNull
  public final TextView txtWorkClassType;

  @NonNull
  public final TextView txtWorkIdentity;

  @NonNull
  public final TextView txtWorkWorkType;

  @NonNull
  public final ImageView workClassTypeArrow;

  @NonNull
  public final ImageView workIdentityArrow;

  @NonNull
  public final ImageView workWorkTypeArrow;

  /**
   * Called only by bind after all fourteen lookups succeed.
   */
  private RealNameRegistrationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseTypeLinear, @NonNull ImageView exportingImg,
      @NonNull ConstraintLayout layoutWorkClassType, @NonNull ConstraintLayout layoutWorkIdentity,
      @NonNull ConstraintLayout layoutWorkType, @NonNull RelativeLayout listDataRelative,
      @NonNull RecyclerView registrationRecycleView, @NonNull AppSearchEdittextView searchLayout,
      @NonNull TextView txtWorkClassType, @NonNull TextView txtWorkIdentity,
      @NonNull TextView txtWorkWorkType, @NonNull ImageView workClassTypeArrow,
      @NonNull ImageView workIdentityArrow, @NonNull ImageView workWorkTypeArrow) {
    this.rootView = rootView;
    this.chooseTypeLinear = chooseTypeLinear;
    this.exportingImg = exportingImg;
    this.layoutWorkClassType = layoutWorkClassType;
    this.layoutWorkIdentity = layoutWorkIdentity;
    this.layoutWorkType = layoutWorkType;
    this.listDataRelative = listDataRelative;
    this.registrationRecycleView = registrationRecycleView;
    this.searchLayout = searchLayout;
    this.txtWorkClassType = txtWorkClassType;
    this.txtWorkIdentity = txtWorkIdentity;
    this.txtWorkWorkType = txtWorkWorkType;
    this.workClassTypeArrow = workClassTypeArrow;
    this.workIdentityArrow = workIdentityArrow;
    this.workWorkTypeArrow = workWorkTypeArrow;
  }

  /**
   * Returns the root typed as LinearLayout, matching the cast bind applies.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's XML layout params are not applied until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the inflated root, not the parent, comes back for bind; the parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.real_name_registration_activity, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameRegistrationActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so on a break it holds the failing view's id; lookups follow
    // the constructor's argument order, so a layout missing several views reports only the first
    // in this order.
    missingId: {
      id = R.id.choose_type_linear;
      LinearLayout chooseTypeLinear = rootView.findViewById(id);
      if (chooseTypeLinear == null) {
        break missingId;
      }

      id = R.id.exporting_img;
      ImageView exportingImg = rootView.findViewById(id);
      if (exportingImg == null) {
        break missingId;
      }

      id = R.id.layout_work_class_type;
      ConstraintLayout layoutWorkClassType = rootView.findViewById(id);
      if (layoutWorkClassType == null) {
        break missingId;
      }

      id = R.id.layout_work_identity;
      ConstraintLayout layoutWorkIdentity = rootView.findViewById(id);
      if (layoutWorkIdentity == null) {
        break missingId;
      }

      id = R.id.layout_work_type;
      ConstraintLayout layoutWorkType = rootView.findViewById(id);
      if (layoutWorkType == null) {
        break missingId;
      }

      id = R.id.list_data_relative;
      RelativeLayout listDataRelative = rootView.findViewById(id);
      if (listDataRelative == null) {
        break missingId;
      }

      id = R.id.registration_recycleView;
      RecyclerView registrationRecycleView = rootView.findViewById(id);
      if (registrationRecycleView == null) {
        break missingId;
      }

      // The view under this id must be an AppSearchEdittextView or a subclass; a view of another
      // class makes the assignment throw ClassCastException instead of the missing-view error.
      id = R.id.search_layout;
      AppSearchEdittextView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.txt_work_class_type;
      TextView txtWorkClassType = rootView.findViewById(id);
      if (txtWorkClassType == null) {
        break missingId;
      }

      id = R.id.txt_work_identity;
      TextView txtWorkIdentity = rootView.findViewById(id);
      if (txtWorkIdentity == null) {
        break missingId;
      }

      id = R.id.txt_work_work_type;
      TextView txtWorkWorkType = rootView.findViewById(id);
      if (txtWorkWorkType == null) {
        break missingId;
      }

      id = R.id.work_class_type_arrow;
      ImageView workClassTypeArrow = rootView.findViewById(id);
      if (workClassTypeArrow == null) {
        break missingId;
      }

      id = R.id.work_identity_arrow;
      ImageView workIdentityArrow = rootView.findViewById(id);
      if (workIdentityArrow == null) {
        break missingId;
      }

      id = R.id.work_work_type_arrow;
      ImageView workWorkTypeArrow = rootView.findViewById(id);
      if (workWorkTypeArrow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; it
      // runs only after every child was found.
      return new RealNameRegistrationActivityBinding((LinearLayout) rootView, chooseTypeLinear,
          exportingImg, layoutWorkClassType, layoutWorkIdentity, layoutWorkType, listDataRelative,
          registrationRecycleView, searchLayout, txtWorkClassType, txtWorkIdentity,
          txtWorkWorkType, workClassTypeArrow, workIdentityArrow, workWorkTypeArrow);
    }
    // For example, if txt_work_identity is absent, the nine views before it were found, id holds
    // R.id.txt_work_identity, and the four after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name from getResourceName, so the message names the view by its id
    // entry rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
