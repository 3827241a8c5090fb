/*
 * Inflates or wraps activity_release_log_new, whose root is a DrawerLayout, and exposes that root
 * and eight other views through final fields. Both inflate overloads end in bind. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first missing id. The
 * drawerLayout field is not found by id: it is the root itself cast to DrawerLayout, so it and
 * getRoot() return the same object.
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

import com.dortario.activity.releasewidget.SingleChoiceWidget;
import com.dortario.widget.DrawerLayoutProManager;
import com.dortario.widget.InterceptClickListView;
import com.torlanex.jgj.corporate.R;

public final class ActivityReleaseLogNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final SingleChoiceWidget choiceMode;

  @NonNull
  public final SingleChoiceWidget choiceProject;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a lookup, so no
   * missing-view check guards it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerLayoutProManager layoutDrawerChild;

  @NonNull
  public final LinearLayout linSend;

  @NonNull
  public final InterceptClickListView listView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCopyLast;

  @NonNull
  public final TextView tvToact;

  private ActivityReleaseLogNewBinding(@NonNull DrawerLayout rootView,
      @NonNull SingleChoiceWidget choiceMode, @NonNull SingleChoiceWidget choiceProject,
      @NonNull DrawerLayout drawerLayout, @NonNull DrawerLayoutProManager layoutDrawerChild,
      @NonNull LinearLayout linSend, @NonNull InterceptClickListView listView,
      @NonNull LinearLayout main, @NonNull TextView tvCopyLast, @NonNull TextView tvToact) {
    this.rootView = rootView;
    this.choiceMode = choiceMode;
    this.choiceProject = choiceProject;
    this.drawerLayout = drawerLayout;
    this.layoutDrawerChild = layoutDrawerChild;
    this.linSend = linSend;
    this.listView = listView;
    this.main = main;
    this.tvCopyLast = tvCopyLast;
    this.tvToact = tvToact;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseLogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller has to place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseLogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; the addView call below does any
    // attaching, so a true flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_release_log_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseLogNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.choiceMode;
      SingleChoiceWidget choiceMode = rootView.findViewById(id);
      if (choiceMode == null) {
        break missingId;
      }

      id = R.id.choiceProject;
      SingleChoiceWidget choiceProject = rootView.findViewById(id);
      if (choiceProject == null) {
        break missingId;
      }

      // This cast sits between the child checks. A root that is not a DrawerLayout throws
      // ClassCastException here after choiceMode and choiceProject were found, and before the
      // later ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      DrawerLayoutProManager layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.lin_send;
      LinearLayout linSend = rootView.findViewById(id);
      if (linSend == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants and is cast to the variable's type.
      // A view under this id that is not an InterceptClickListView throws ClassCastException
      // instead of taking the missing-view path.
      id = R.id.listView;
      InterceptClickListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tv_copy_last;
      TextView tvCopyLast = rootView.findViewById(id);
      if (tvCopyLast == null) {
        break missingId;
      }

      id = R.id.tv_toact;
      TextView tvToact = rootView.findViewById(id);
      if (tvToact == null) {
        break missingId;
      }

      return new ActivityReleaseLogNewBinding((DrawerLayout) rootView, choiceMode, choiceProject,
          drawerLayout, layoutDrawerChild, linSend, listView, main, tvCopyLast, tvToact);
    }
    // getResourceName turns the saved int id into a package:type/entry string. For example, if
    // every lookup but the last succeeded, id still holds R.id.tv_toact and the message ends in
    // id/tv_toact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
