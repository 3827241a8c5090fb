/*
 * Wraps the view tree of the publish_task layout in an object whose final fields point straight at
 * its required child views, so callers reach them without their own lookups. A binding comes from
 * inflate, which builds the tree and hands its root to bind, or from bind alone on a tree that
 * already exists. bind resolves fifteen children with findViewById on the root, and the private
 * constructor only stores what bind found, so a binding exists only when all fifteen were found.
 * The root must be a DrawerLayout, and it also fills the drawerLayout field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.activity.releasewidget.SingleChoiceWidget;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.baiduasr.VoiceLayout;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;

public final class PublishTaskBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot.
   */
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout rootView;

  @NonNull
  public final RecyclerView actorListView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnPublish;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final SingleChoiceWidget choiceProject;

  @NonNull
  public final ScaffoldInfoRow chooseCompleteDate;

  @NonNull
  public final ScaffoldInfoRow chooseProject;

  @NonNull
  public final ScaffoldInfoRow chooseTaskLevel;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flFilterView;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final RecyclerView principalListView;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button tvToact;

  @NonNull
  public final VoiceLayout voiceLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * final fields keep these references for the life of the binding.
   */
  private PublishTaskBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull RecyclerView actorListView, @NonNull ScaffoldBottomOneButtonLayout btnPublish,
      @NonNull CheckBox check, @NonNull SingleChoiceWidget choiceProject,
      @NonNull ScaffoldInfoRow chooseCompleteDate, @NonNull ScaffoldInfoRow chooseProject,
      @NonNull ScaffoldInfoRow chooseTaskLevel,
      @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      @NonNull FrameLayout flFilterView, @NonNull WrapGridview gridView,
      @NonNull LinearLayout llAddImage, @NonNull RecyclerView principalListView,
      @NonNull ScaffoldNavbarView titleLayout, @NonNull TextView tvTitle, @NonNull Button tvToact,
      @NonNull VoiceLayout voiceLayout) {
    this.rootView = rootView;
    this.actorListView = actorListView;
    this.btnPublish = btnPublish;
    this.check = check;
    this.choiceProject = choiceProject;
    this.chooseCompleteDate = chooseCompleteDate;
    this.chooseProject = chooseProject;
    this.chooseTaskLevel = chooseTaskLevel;
    this.drawerLayout = drawerLayout;
    this.flFilterView = flFilterView;
    this.gridView = gridView;
    this.llAddImage = llAddImage;
    this.principalListView = principalListView;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.tvToact = tvToact;
    this.voiceLayout = voiceLayout;
  }

  /**
   * Returns the root stored by bind, typed as DrawerLayout rather than View, so the caller needs
   * no cast.
   */
  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent LayoutInflater
   * builds no layout params for the root from its XML attributes.
   */
  @NonNull
  public static PublishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate with true returns the parent
    // instead of the new root, and bind needs the root; the parent is still passed so the root
    // gets layout params suited to it.
    View root = inflater.inflate(R.layout.publish_task, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated anywhere, looking views up by id among the root and its descendants;
   * the binding keeps no state beyond the views it stores.
   */
  @NonNull
  public static PublishTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so on a break it names the view that failed.
    missingId: {
      id = R.id.actorListView;
      RecyclerView actorListView = rootView.findViewById(id);
      if (actorListView == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      ScaffoldBottomOneButtonLayout btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.choiceProject;
      SingleChoiceWidget choiceProject = rootView.findViewById(id);
      if (choiceProject == null) {
        break missingId;
      }

      id = R.id.choose_complete_date;
      ScaffoldInfoRow chooseCompleteDate = rootView.findViewById(id);
      if (chooseCompleteDate == null) {
        break missingId;
      }

      id = R.id.choose_project;
      ScaffoldInfoRow chooseProject = rootView.findViewById(id);
      if (chooseProject == null) {
        break missingId;
      }

      id = R.id.choose_task_level;
      ScaffoldInfoRow chooseTaskLevel = rootView.findViewById(id);
      if (chooseTaskLevel == null) {
        break missingId;
      }

      // The root itself fills the drawerLayout field; if the root is not a DrawerLayout this cast
      // throws ClassCastException before any later lookup runs.
      androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

      id = R.id.fl_filter_view;
      FrameLayout flFilterView = rootView.findViewById(id);
      if (flFilterView == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayout llAddImage = rootView.findViewById(id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.principalListView;
      RecyclerView principalListView = rootView.findViewById(id);
      if (principalListView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toact;
      Button tvToact = rootView.findViewById(id);
      if (tvToact == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      VoiceLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is passed twice, once as
      // rootView and once as drawerLayout.
      return new PublishTaskBinding((androidx.drawerlayout.widget.DrawerLayout) rootView,
          actorListView, btnPublish, check, choiceProject, chooseCompleteDate, chooseProject,
          chooseTaskLevel, drawerLayout, flFilterView, gridView, llAddImage, principalListView,
          titleLayout, tvTitle, tvToact, voiceLayout);
    }
    // Reached only by a break; for example, if the choose_project lookup fails, id still holds
    // R.id.choose_project, getResourceName turns it into its full package:id/choose_project name,
    // and later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout missing any required view fail at bind time rather than on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
