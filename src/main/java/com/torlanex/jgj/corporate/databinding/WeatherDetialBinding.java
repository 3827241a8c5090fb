/*
 * Wraps a layout whose root is a DrawerLayout and keeps references to its list, arrow views, date
 * text, group name and other children found by id. inflate builds the tree from
 * R.layout.weather_detial and passes the root to bind. bind resolves each child once in a fixed
 * order and throws with the resource name of the first absent one. Two names are easy to mix up:
 * the private field rootView_ holds the root drawer, which getRoot returns, while the public field
 * rootView holds a LinearLayout child found by R.id.rootView. The public drawerLayout field refers
 * to the same object as the root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawerLayoutProManager;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class WeatherDetialBinding implements ViewBinding {
  /**
   * Returned by getRoot; always the same object as drawerLayout, since bind fills both from the
   * one root.
   */
  @NonNull
  private final DrawerLayout rootView_;

  @NonNull
  public final ImageView arr;

  @NonNull
  public final View btmd;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final DrawerLayoutProManager layoutDrawerChild;

  @NonNull
  public final ImageViewTouchChangeAlpha leftArrows;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ConstraintLayout proLayout;

  @NonNull
  public final ImageViewTouchChangeAlpha rightArrows;

  /**
   * A child with id R.id.rootView, not the binding's root; use getRoot or drawerLayout for the
   * root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextViewTouchChangeAlpha topDateText;

  @NonNull
  public final View topd;

  private WeatherDetialBinding(@NonNull DrawerLayout rootView_, @NonNull ImageView arr,
      @NonNull View btmd, @NonNull DrawerLayout drawerLayout, @NonNull TextView groupName,
      @NonNull DrawerLayoutProManager layoutDrawerChild,
      @NonNull ImageViewTouchChangeAlpha leftArrows, @NonNull ListView listView,
      @NonNull ConstraintLayout proLayout, @NonNull ImageViewTouchChangeAlpha rightArrows,
      @NonNull LinearLayout rootView, @NonNull TextView t,
      @NonNull TextViewTouchChangeAlpha topDateText, @NonNull View topd) {
    this.rootView_ = rootView_;
    this.arr = arr;
    this.btmd = btmd;
    this.drawerLayout = drawerLayout;
    this.groupName = groupName;
    this.layoutDrawerChild = layoutDrawerChild;
    this.leftArrows = leftArrows;
    this.listView = listView;
    this.proLayout = proLayout;
    this.rightArrows = rightArrows;
    this.rootView = rootView;
    this.t = t;
    this.topDateText = topDateText;
    this.topd = topd;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WeatherDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.weather_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetialBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run arr, btmd, then groupName onward, and the first null stops the block with id set
    // to that child's id. For example, if arr, btmd, groupName, layout_drawer_child and leftArrows
    // are found but listView is not, the error reports R.id.listView and pro_layout onward are
    // never searched.
    missingId: {
      id = R.id.arr;
      ImageView arr = rootView.findViewById(id);
      if (arr == null) {
        break missingId;
      }

      id = R.id.btmd;
      View btmd = rootView.findViewById(id);
      if (btmd == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout, so no lookup is made and id is left unchanged. The
      // cast runs before the remaining lookups, so a root that is not a DrawerLayout throws
      // ClassCastException even when a later child is also missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.layout_drawer_child;
      DrawerLayoutProManager layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.leftArrows;
      ImageViewTouchChangeAlpha leftArrows = rootView.findViewById(id);
      if (leftArrows == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pro_layout;
      ConstraintLayout proLayout = rootView.findViewById(id);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.rightArrows;
      ImageViewTouchChangeAlpha rightArrows = rootView.findViewById(id);
      if (rightArrows == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ here only to avoid clashing with the parameter rootView; it ends up in the
      // public rootView field.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.topDateText;
      TextViewTouchChangeAlpha topDateText = rootView.findViewById(id);
      if (topDateText == null) {
        break missingId;
      }

      id = R.id.topd;
      View topd = rootView.findViewById(id);
      if (topd == null) {
        break missingId;
      }

      // Argument order matches the constructor: the cast root goes to the rootView_ parameter, and
      // the local rootView_ goes to the rootView parameter.
      return new WeatherDetialBinding((DrawerLayout) rootView, arr, btmd, drawerLayout, groupName,
          layoutDrawerChild, leftArrows, listView, proLayout, rightArrows, rootView_, t,
          topDateText, topd);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
