/*
 * Binds the add_labor_evaluate layout, whose root is a DrawerLayout, to typed fields: an
 * AppCursorEditText, a FlowTagView, a DrawerLayoutLaborEvaluate, two LinearLayouts, four
 * TextViews, two AppDiverViews and a WrapGridview. inflate creates the tree without attaching it,
 * attaches it if asked, and passes it to bind. bind looks up the child views in order and throws a
 * NullPointerException naming the first ID it cannot find. layoutDrawer is not looked up: it is
 * the root itself, so layoutDrawer and getRoot return the same DrawerLayout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.AppDiverView;
import com.dortario.widget.DrawerLayoutLaborEvaluate;
import com.dortario.widget.FlowTagView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.WrapGridview;

public final class AddLaborEvaluateBinding implements ViewBinding {
  /**
   * The same instance as the public layoutDrawer field, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCursorEditText edEvaluateContent;

  @NonNull
  public final FlowTagView evaluateTag;

  /**
   * Not found by ID: bind assigns it the root cast to DrawerLayout, so it is always the object
   * getRoot returns, and opening or closing drawers through either reference acts on the same
   * view.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  /**
   * The view with the layout_drawer_child ID must be a DrawerLayoutLaborEvaluate or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawerLayoutLaborEvaluate layoutDrawerChild;

  @NonNull
  public final LinearLayout layoutSelectGroup;

  @NonNull
  public final LinearLayout layoutSelectPerson;

  @NonNull
  public final TextView txtSelectGroup;

  @NonNull
  public final TextView txtSelectGroupValue;

  @NonNull
  public final TextView txtSelectPerson;

  @NonNull
  public final TextView txtSelectPersonValue;

  @NonNull
  public final AppDiverView view1;

  @NonNull
  public final AppDiverView view2;

  @NonNull
  public final WrapGridview wrapGrid;

  /**
   * bind passes the same object as rootView and layoutDrawer. Four TextView parameters and two
   * AppDiverView parameters share types, so keep this order and the call in bind in step, or
   * fields would be bound to the wrong views without any compile error.
   */
  private AddLaborEvaluateBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCursorEditText edEvaluateContent, @NonNull FlowTagView evaluateTag,
      @NonNull DrawerLayout layoutDrawer, @NonNull DrawerLayoutLaborEvaluate layoutDrawerChild,
      @NonNull LinearLayout layoutSelectGroup, @NonNull LinearLayout layoutSelectPerson,
      @NonNull TextView txtSelectGroup, @NonNull TextView txtSelectGroupValue,
      @NonNull TextView txtSelectPerson, @NonNull TextView txtSelectPersonValue,
      @NonNull AppDiverView view1, @NonNull AppDiverView view2, @NonNull WrapGridview wrapGrid) {
    this.rootView = rootView;
    this.edEvaluateContent = edEvaluateContent;
    this.evaluateTag = evaluateTag;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.layoutSelectGroup = layoutSelectGroup;
    this.layoutSelectPerson = layoutSelectPerson;
    this.txtSelectGroup = txtSelectGroup;
    this.txtSelectGroupValue = txtSelectGroupValue;
    this.txtSelectPerson = txtSelectPerson;
    this.txtSelectPersonValue = txtSelectPersonValue;
    this.view1 = view1;
    this.view2 = view2;
    this.wrapGrid = wrapGrid;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout type rather than View, so callers can use drawer methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static AddLaborEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLaborEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the DrawerLayout root, not the parent,
    // and bind can cast it.
    View root = inflater.inflate(R.layout.add_labor_evaluate, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLaborEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup in a fixed order; whichever ID is missing first is the one the exception
      // names.
      id = R.id.ed_evaluate_content;
      AppCursorEditText edEvaluateContent = rootView.findViewById(id);
      if (edEvaluateContent == null) {
        break missingId;
      }

      id = R.id.evaluate_tag;
      FlowTagView evaluateTag = rootView.findViewById(id);
      if (evaluateTag == null) {
        break missingId;
      }

      // The cast happens here, after the ed_evaluate_content and evaluate_tag lookups. So if
      // either of those IDs is missing, the NullPointerException is thrown first; only when both
      // are found does a root that is not a DrawerLayout throw ClassCastException.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      DrawerLayoutLaborEvaluate layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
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

      id = R.id.wrap_grid;
      WrapGridview wrapGrid = rootView.findViewById(id);
      if (wrapGrid == null) {
        break missingId;
      }

      // Casts rootView again for the private root field. The same cast already succeeded when
      // layoutDrawer was set, so it cannot fail here.
      return new AddLaborEvaluateBinding((DrawerLayout) rootView, edEvaluateContent, evaluateTag,
          layoutDrawer, layoutDrawerChild, layoutSelectGroup, layoutSelectPerson, txtSelectGroup,
          txtSelectGroupValue, txtSelectPerson, txtSelectPersonValue, view1, view2, wrapGrid);
    }
    // id still holds the ID whose lookup broke out of the block; for example, a missing wrap_grid
    // view yields its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
