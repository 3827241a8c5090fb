/*
 * Binds the add_group_member layout to typed fields: a TextView, a NestRadioGroup, two
 * RadioButtons, two ImageViews, a RecyclerView, a SideBar, a ViewPager and an AppDiverView.
 * inflate creates the view tree unattached, attaches it if asked, and passes the root to bind.
 * bind looks up the ten child views in a fixed order and builds the binding only when each one is
 * found. A missing ID gives a NullPointerException that names it, and a root that is not a
 * LinearLayout fails at the cast.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.widget.AppDiverView;
import com.dortario.widget.NestRadioGroup;
import com.torlanex.jgj.corporate.R;
import com.jz.workspace.widget.SideBar;

public final class AddGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerText;

  /**
   * The view with the navigationView ID must be a NestRadioGroup or a subclass; a layout view of
   * another type makes bind throw ClassCastException at this lookup.
   */
  @NonNull
  public final NestRadioGroup navigationView;

  @NonNull
  public final ImageView radiobtnImgLeft;

  @NonNull
  public final ImageView radiobtnImgRight;

  @NonNull
  public final RadioButton radiobtnLeft;

  @NonNull
  public final RadioButton radiobtnRight;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * bind looks this view up by R.id.sidrbar, so the layout must use that exact ID and give that
   * view the SideBar type.
   */
  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppDiverView viewRecyclerviewBg;

  /**
   * Private, so instances come only from bind. The two ImageViews and the two RadioButtons share
   * types, so swapping left and right in the call from bind would compile but attach the wrong
   * views; keep this order and that call in step.
   */
  private AddGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView centerText,
      @NonNull NestRadioGroup navigationView, @NonNull ImageView radiobtnImgLeft,
      @NonNull ImageView radiobtnImgRight, @NonNull RadioButton radiobtnLeft,
      @NonNull RadioButton radiobtnRight, @NonNull RecyclerView recyclerview,
      @NonNull SideBar sidrbar, @NonNull ViewPager viewPager,
      @NonNull AppDiverView viewRecyclerviewBg) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.navigationView = navigationView;
    this.radiobtnImgLeft = radiobtnImgLeft;
    this.radiobtnImgRight = radiobtnImgRight;
    this.radiobtnLeft = radiobtnLeft;
    this.radiobtnRight = radiobtnRight;
    this.recyclerview = recyclerview;
    this.sidrbar = sidrbar;
    this.viewPager = viewPager;
    this.viewRecyclerviewBg = viewRecyclerviewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind; every public field was found inside it.
    return rootView;
  }

  @NonNull
  public static AddGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent; the caller has
    // to add the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind needs, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.add_group_member, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from top to bottom, and the first failure wins. For example, if both
    // radiobtn_left and viewPager are missing, the break happens at radiobtn_left and the message
    // names only that ID.
    missingId: {
      id = R.id.center_text;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NestRadioGroup navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.radiobtn_img_left;
      ImageView radiobtnImgLeft = rootView.findViewById(id);
      if (radiobtnImgLeft == null) {
        break missingId;
      }

      id = R.id.radiobtn_img_right;
      ImageView radiobtnImgRight = rootView.findViewById(id);
      if (radiobtnImgRight == null) {
        break missingId;
      }

      id = R.id.radiobtn_left;
      RadioButton radiobtnLeft = rootView.findViewById(id);
      if (radiobtnLeft == null) {
        break missingId;
      }

      id = R.id.radiobtn_right;
      RadioButton radiobtnRight = rootView.findViewById(id);
      if (radiobtnRight == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_recyclerview_bg;
      AppDiverView viewRecyclerviewBg = rootView.findViewById(id);
      if (viewRecyclerviewBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The cast needs the layout root to be a
      // LinearLayout.
      return new AddGroupMemberBinding((LinearLayout) rootView, centerText, navigationView,
          radiobtnImgLeft, radiobtnImgRight, radiobtnLeft, radiobtnRight, recyclerview, sidrbar,
          viewPager, viewRecyclerviewBg);
    }
    // id still holds the ID of the lookup that broke out of the block, and getResourceName gives
    // its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
