/*
 * Binds the activity_add_blacklist layout, rooted at a DrawerLayout, to typed fields. These cover
 * its edit text, tag view, save control, drawer child, and three selection rows with their label
 * and value texts. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves the thirteen id-based views in a fixed order and throws, naming the first one missing.
 * The root itself fills both rootView and layoutDrawer, so once bind returns, every public field
 * is non-null.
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

import com.dortario.mvvm.blacklist.widget.ProjectTeamLaborDrawerLayout;
import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.FlowTagView;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityAddBlacklistBinding implements ViewBinding {
  /**
   * Private handle on the root for getRoot; it is the same instance as layoutDrawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCursorEditText edEvaluateContent;

  /**
   * Not found by id: bind assigns the root here, so it has no entry among the checked ids.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final ProjectTeamLaborDrawerLayout layoutDrawerChild;

  @NonNull
  public final LinearLayout layoutSelectGroup;

  @NonNull
  public final LinearLayout layoutSelectPerson;

  @NonNull
  public final LinearLayout layoutSelectProject;

  @NonNull
  public final FlowTagView tagView;

  @NonNull
  public final TextViewTouchChangeAlpha tvSave;

  @NonNull
  public final TextView txtSelectGroup;

  @NonNull
  public final TextView txtSelectGroupValue;

  @NonNull
  public final TextView txtSelectPerson;

  @NonNull
  public final TextView txtSelectPersonValue;

  @NonNull
  public final TextView txtSelectProject;

  @NonNull
  public final TextView txtSelectProjectValue;

  /**
   * Called only from bind, with arguments in the same order as the fields. Many parameters share
   * the TextView or LinearLayout type, so swapping two of them would still compile but would point
   * fields at the wrong views.
   */
  private ActivityAddBlacklistBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCursorEditText edEvaluateContent, @NonNull DrawerLayout layoutDrawer,
      @NonNull ProjectTeamLaborDrawerLayout layoutDrawerChild,
      @NonNull LinearLayout layoutSelectGroup, @NonNull LinearLayout layoutSelectPerson,
      @NonNull LinearLayout layoutSelectProject, @NonNull FlowTagView tagView,
      @NonNull TextViewTouchChangeAlpha tvSave, @NonNull TextView txtSelectGroup,
      @NonNull TextView txtSelectGroupValue, @NonNull TextView txtSelectPerson,
      @NonNull TextView txtSelectPersonValue, @NonNull TextView txtSelectProject,
      @NonNull TextView txtSelectProjectValue) {
    this.rootView = rootView;
    this.edEvaluateContent = edEvaluateContent;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.layoutSelectGroup = layoutSelectGroup;
    this.layoutSelectPerson = layoutSelectPerson;
    this.layoutSelectProject = layoutSelectProject;
    this.tagView = tagView;
    this.tvSave = tvSave;
    this.txtSelectGroup = txtSelectGroup;
    this.txtSelectGroupValue = txtSelectGroupValue;
    this.txtSelectPerson = txtSelectPerson;
    this.txtSelectPersonValue = txtSelectPersonValue;
    this.txtSelectProject = txtSelectProject;
    this.txtSelectProjectValue = txtSelectProjectValue;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBlacklistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ed_evaluate_content is checked first, so it is the one reported whenever it is absent,
      // even if other views are missing too.
      id = R.id.ed_evaluate_content;
      AppCursorEditText edEvaluateContent = rootView.findViewById(id);
      if (edEvaluateContent == null) {
        break missingId;
      }

      // The cast sits after the first lookup: a root that lacks ed_evaluate_content reports that
      // id before a wrong root type could throw ClassCastException.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      // findViewById is generic, so a view with this id but another class throws
      // ClassCastException at this assignment rather than being treated as missing.
      id = R.id.layout_drawer_child;
      ProjectTeamLaborDrawerLayout layoutDrawerChild = rootView.findViewById(id);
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

      id = R.id.layout_select_project;
      LinearLayout layoutSelectProject = rootView.findViewById(id);
      if (layoutSelectProject == null) {
        break missingId;
      }

      id = R.id.tag_view;
      FlowTagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextViewTouchChangeAlpha tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Each selection row has a label text and a value text under separate ids; all six must be
      // present for bind to succeed.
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

      id = R.id.txt_select_project;
      TextView txtSelectProject = rootView.findViewById(id);
      if (txtSelectProject == null) {
        break missingId;
      }

      id = R.id.txt_select_project_value;
      TextView txtSelectProjectValue = rootView.findViewById(id);
      if (txtSelectProjectValue == null) {
        break missingId;
      }

      return new ActivityAddBlacklistBinding((DrawerLayout) rootView, edEvaluateContent,
          layoutDrawer, layoutDrawerChild, layoutSelectGroup, layoutSelectPerson,
          layoutSelectProject, tagView, tvSave, txtSelectGroup, txtSelectGroupValue,
          txtSelectPerson, txtSelectPersonValue, txtSelectProject, txtSelectProjectValue);
    }
    // If only txt_select_person_value is absent, ten lookups pass and id is left at that view, so
    // the message names it. txt_select_project and txt_select_project_value are then never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
