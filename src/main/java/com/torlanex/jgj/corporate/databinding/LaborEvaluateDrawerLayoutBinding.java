/*
 * Holds direct references to the views of the labor_evaluate_drawer_layout layout, whose root is a
 * ConstraintLayout, so callers can reach the search box, filter panel, list, tag flow and select
 * rows without their own lookups. Either inflate overload builds the view tree from
 * R.layout.labor_evaluate_drawer_layout and passes its root to bind. bind finds each of the
 * twenty-six required ids under that root and hands them all to the private constructor. bind can
 * also be called directly on a tree that already exists. Once built, the object only exposes the
 * views and keeps no other state.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppDiverView;
import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.FlowTagView;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LaborEvaluateDrawerLayoutBinding implements ViewBinding {
  /**
   * The view the binding was built on. It is kept private and reached through getRoot, which
   * returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFilterConfirm;

  @NonNull
  public final FlowTagView evaluateTag;

  @NonNull
  public final ImageView imgBackTop;

  @NonNull
  public final ImageView imgFilterBackTop;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final AppSearchEdittextView layoutInput;

  @NonNull
  public final RelativeLayout layoutListview;

  @NonNull
  public final LinearLayout layoutSelectGroup;

  @NonNull
  public final LinearLayout layoutSelectPerson;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout redBtnLayout;

  @NonNull
  public final TextView txtFilterTitle;

  @NonNull
  public final TextView txtMultipart;

  @NonNull
  public final TextViewTouchChangeAlpha txtSelectAll;

  @NonNull
  public final TextView txtSelectGroup;

  @NonNull
  public final TextView txtSelectGroupValue;

  @NonNull
  public final TextView txtSelectPerson;

  @NonNull
  public final TextView txtSelectPersonValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * view1 to view3 are typed as AppDiverView, while view4 to view6 and viewBottomDiver are bound
   * as plain View, so only View methods are available on those without a cast.
   */
  @NonNull
  public final AppDiverView view1;

  @NonNull
  public final AppDiverView view2;

  @NonNull
  public final AppDiverView view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewBottomDiver;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once and none is null.
   */
  private LaborEvaluateDrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFilterConfirm, @NonNull FlowTagView evaluateTag,
      @NonNull ImageView imgBackTop, @NonNull ImageView imgFilterBackTop,
      @NonNull ConstraintLayout layoutFilter, @NonNull AppSearchEdittextView layoutInput,
      @NonNull RelativeLayout layoutListview, @NonNull LinearLayout layoutSelectGroup,
      @NonNull LinearLayout layoutSelectPerson, @NonNull ListView listView,
      @NonNull RelativeLayout redBtnLayout, @NonNull TextView txtFilterTitle,
      @NonNull TextView txtMultipart, @NonNull TextViewTouchChangeAlpha txtSelectAll,
      @NonNull TextView txtSelectGroup, @NonNull TextView txtSelectGroupValue,
      @NonNull TextView txtSelectPerson, @NonNull TextView txtSelectPersonValue,
      @NonNull TextView txtTitle, @NonNull AppDiverView view1, @NonNull AppDiverView view2,
      @NonNull AppDiverView view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View viewBottomDiver) {
    this.rootView = rootView;
    this.btnFilterConfirm = btnFilterConfirm;
    this.evaluateTag = evaluateTag;
    this.imgBackTop = imgBackTop;
    this.imgFilterBackTop = imgFilterBackTop;
    this.layoutFilter = layoutFilter;
    this.layoutInput = layoutInput;
    this.layoutListview = layoutListview;
    this.layoutSelectGroup = layoutSelectGroup;
    this.layoutSelectPerson = layoutSelectPerson;
    this.listView = listView;
    this.redBtnLayout = redBtnLayout;
    this.txtFilterTitle = txtFilterTitle;
    this.txtMultipart = txtMultipart;
    this.txtSelectAll = txtSelectAll;
    this.txtSelectGroup = txtSelectGroup;
    this.txtSelectGroupValue = txtSelectGroupValue;
    this.txtSelectPerson = txtSelectPerson;
    this.txtSelectPersonValue = txtSelectPersonValue;
    this.txtTitle = txtTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.viewBottomDiver = viewBottomDiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaborEvaluateDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaborEvaluateDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root while still
    // using parent to build fitting LayoutParams. The optional attach is done by hand below, so
    // bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.labor_evaluate_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaborEvaluateDrawerLayoutBinding bind(@NonNull View rootView) {
    // id always holds the resource id most recently looked up, so when a lookup fails the code
    // after the block knows which view was missing.
    int id;
    // Each lookup breaks out of this labeled block on its first null, so falling out means a view
    // is absent and reaching the return means all were found. Lookups run in a fixed order, so
    // only the first missing id is reported.
    missingId: {
      id = R.id.btn_filter_confirm;
      // findViewById searches rootView and its descendants and returns the first match, so an id
      // repeated in the tree binds to the first view found.
      Button btnFilterConfirm = rootView.findViewById(id);
      if (btnFilterConfirm == null) {
        break missingId;
      }

      id = R.id.evaluate_tag;
      FlowTagView evaluateTag = rootView.findViewById(id);
      if (evaluateTag == null) {
        break missingId;
      }

      id = R.id.img_back_top;
      ImageView imgBackTop = rootView.findViewById(id);
      if (imgBackTop == null) {
        break missingId;
      }

      id = R.id.img_filter_back_top;
      ImageView imgFilterBackTop = rootView.findViewById(id);
      if (imgFilterBackTop == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      ConstraintLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_input;
      AppSearchEdittextView layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      RelativeLayout layoutListview = rootView.findViewById(id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_select_group;
      LinearLayout layoutSelectGroup = rootView.findViewById(id);
      if (layoutSelectGroup == null) {
        break missingId;
      }

      id = R.id.layout_select_person;
      LinearLayout layoutSelectPerson = rootView.findViewById(id);
      if (layoutSelectPerson == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.red_btn_layout;
      RelativeLayout redBtnLayout = rootView.findViewById(id);
      if (redBtnLayout == null) {
        break missingId;
      }

      id = R.id.txt_filter_title;
      TextView txtFilterTitle = rootView.findViewById(id);
      if (txtFilterTitle == null) {
        break missingId;
      }

      id = R.id.txt_multipart;
      TextView txtMultipart = rootView.findViewById(id);
      if (txtMultipart == null) {
        break missingId;
      }

      id = R.id.txt_select_all;
      TextViewTouchChangeAlpha txtSelectAll = rootView.findViewById(id);
      if (txtSelectAll == null) {
        break missingId;
      }

      id = R.id.txt_select_group;
      TextView txtSelectGroup = rootView.findViewById(id);
      if (txtSelectGroup == null) {
        break missingId;
      }

      id = R.id.txt_select_group_value;
      TextView txtSelectGroupValue = rootView.findViewById(id);
      if (txtSelectGroupValue == null) {
        break missingId;
      }

      id = R.id.txt_select_person;
      TextView txtSelectPerson = rootView.findViewById(id);
      if (txtSelectPerson == null) {
        break missingId;
      }

      id = R.id.txt_select_person_value;
      TextView txtSelectPersonValue = rootView.findViewById(id);
      if (txtSelectPersonValue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      AppDiverView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      AppDiverView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      AppDiverView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      // Every local here has passed its null check, so the binding is complete when it is
      // constructed.
      return new LaborEvaluateDrawerLayoutBinding((ConstraintLayout) rootView, btnFilterConfirm,
          evaluateTag, imgBackTop, imgFilterBackTop, layoutFilter, layoutInput, layoutListview,
          layoutSelectGroup, layoutSelectPerson, listView, redBtnLayout, txtFilterTitle,
          txtMultipart, txtSelectAll, txtSelectGroup, txtSelectGroupValue, txtSelectPerson,
          txtSelectPersonValue, txtTitle, view1, view2, view3, view4, view5, view6,
          viewBottomDiver);
    }
    // Example: if the layout lacks txt_multipart, the break leaves id set to R.id.txt_multipart,
    // and getResourceName turns it into a full name of the form package:id/txt_multipart for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException rather than returned as null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
