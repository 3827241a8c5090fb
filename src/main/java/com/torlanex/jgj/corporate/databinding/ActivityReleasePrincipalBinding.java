/*
 * Inflates or wraps activity_release_principal and exposes the LinearLayout root and twelve child
 * views as final fields. Among them are a view pager, a radio group with left and right buttons
 * and images, a filter edit box and a side bar. Both inflate overloads always end in bind. bind
 * resolves the twelve ids in a fixed order and builds the binding only if every one is found. A
 * missing child stops the scan there and surfaces as a NullPointerException naming that id's
 * resource. The instance holds no state beyond these final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.NestRadioGroup;
import com.torlanex.jgj.corporate.R;
import com.jz.workspace.widget.SideBar;

public final class ActivityReleasePrincipalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * Typed only as View, so any view class under this id is accepted, and callers get no subclass
   * methods without a cast.
   */
  @NonNull
  public final View line;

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
  public final SideBar sidrbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityReleasePrincipalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerText, @NonNull ClearEditText filterEdit, @NonNull ImageView img,
      @NonNull LinearLayout inputLayout, @NonNull View line, @NonNull NestRadioGroup navigationView,
      @NonNull ImageView radiobtnImgLeft, @NonNull ImageView radiobtnImgRight,
      @NonNull RadioButton radiobtnLeft, @NonNull RadioButton radiobtnRight,
      @NonNull SideBar sidrbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.filterEdit = filterEdit;
    this.img = img;
    this.inputLayout = inputLayout;
    this.line = line;
    this.navigationView = navigationView;
    this.radiobtnImgLeft = radiobtnImgLeft;
    this.radiobtnImgRight = radiobtnImgRight;
    this.radiobtnLeft = radiobtnLeft;
    this.radiobtnRight = radiobtnRight;
    this.sidrbar = sidrbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleasePrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container; it is not shown on screen
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleasePrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the layout's own root; parent only shapes its
    // layout params, and a true attachToParent needs that parent non-null for addView.
    View root = inflater.inflate(R.layout.activity_release_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleasePrincipalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names, from center_text through
      // viewPager. When several are absent, only the first in this sequence appears in the error.
      id = R.id.center_text;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.filterEdit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target type is plain View, this check only proves that some view carries the
      // line id; no class cast can fail at this lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // The root cast assumes a LinearLayout. A different root type passes all twelve child checks
      // and then throws ClassCastException at this line.
      return new ActivityReleasePrincipalBinding((LinearLayout) rootView, centerText, filterEdit,
          img, inputLayout, line, navigationView, radiobtnImgLeft, radiobtnImgRight, radiobtnLeft,
          radiobtnRight, sidrbar, viewPager);
    }
    // Example: if every view up to radiobtn_left is found but radiobtn_right is not, id still
    // holds R.id.radiobtn_right after the break, so the message ends with id/radiobtn_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
