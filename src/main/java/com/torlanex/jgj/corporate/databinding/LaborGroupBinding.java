/*
 * Gives typed access to the views of the labor_group layout, whose DrawerLayout root holds a
 * search box, a list, a create-group row, instructions and bottom buttons. inflate builds the tree
 * and forwards its root to bind. bind looks up each required id under the root, stops at the first
 * missing one and reports its name; otherwise it passes every view to the private constructor.
 * layoutDrawer is not looked up but is the root itself, so it and getRoot refer to the same
 * DrawerLayout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.R;

public final class LaborGroupBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView arrowTop;

  /**
   * Bound as a TextView, not a Button, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView btnCreateGroup;

  @NonNull
  public final Button btnLaborRealName;

  @NonNull
  public final Button btnSearchAllEvaluate;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCreateGroup;

  /**
   * This is the same object as the root returned by getRoot; bind assigns it by cast rather than
   * by lookup.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final AppSearchEdittextView layoutInput;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout pop;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private LaborGroupBinding(@NonNull DrawerLayout rootView, @NonNull ImageView arrowTop,
      @NonNull TextView btnCreateGroup, @NonNull Button btnLaborRealName,
      @NonNull Button btnSearchAllEvaluate, @NonNull TextView instructions,
      @NonNull LinearLayout instructionsLayout, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCreateGroup, @NonNull DrawerLayout layoutDrawer,
      @NonNull AppSearchEdittextView layoutInput, @NonNull ListView listview,
      @NonNull LinearLayout pop, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
    this.btnCreateGroup = btnCreateGroup;
    this.btnLaborRealName = btnLaborRealName;
    this.btnSearchAllEvaluate = btnSearchAllEvaluate;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.layoutBottom = layoutBottom;
    this.layoutCreateGroup = layoutCreateGroup;
    this.layoutDrawer = layoutDrawer;
    this.layoutInput = layoutInput;
    this.listview = listview;
    this.pop = pop;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaborGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaborGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind, and any attach happens by hand
    // afterwards. That attach needs a non-null parent.
    View root = inflater.inflate(R.layout.labor_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaborGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_top;
      ImageView arrowTop = rootView.findViewById(id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.btn_create_group;
      TextView btnCreateGroup = rootView.findViewById(id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btn_labor_real_name;
      Button btnLaborRealName = rootView.findViewById(id);
      if (btnLaborRealName == null) {
        break missingId;
      }

      id = R.id.btn_search_all_evaluate;
      Button btnSearchAllEvaluate = rootView.findViewById(id);
      if (btnSearchAllEvaluate == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      LinearLayout instructionsLayout = rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_create_group;
      LinearLayout layoutCreateGroup = rootView.findViewById(id);
      if (layoutCreateGroup == null) {
        break missingId;
      }

      // layoutDrawer is taken from the root by cast instead of a lookup and leaves id untouched,
      // so a later failure still reports the id that was actually missing.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_input;
      AppSearchEdittextView layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new LaborGroupBinding((DrawerLayout) rootView, arrowTop, btnCreateGroup,
          btnLaborRealName, btnSearchAllEvaluate, instructions, instructionsLayout, layoutBottom,
          layoutCreateGroup, layoutDrawer, layoutInput, listview, pop, viewLine1, viewLine2);
    }
    // Example: a layout without view_line2 leaves id as R.id.view_line2, and the message ends with
    // the name getResourceName gives for it, such as package:id/view_line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
