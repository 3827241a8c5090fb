/*
 * Binds the quality-and-safety release layout, whose root is a DrawerLayout, to typed fields for
 * its eleven child views. Both inflate overloads end in bind. bind checks each required view once,
 * in declaration order, and returns a binding only when all of them are present. Several fields
 * hold custom widget types. bind checks only that each one exists and has the declared type; it
 * does not set any of them up.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.activity.releasewidget.AddPicWidget;
import com.dortario.activity.releasewidget.SingleChoiceWidget;
import com.dortario.widget.DrawerLayoutProManager;
import com.dortario.widget.NoticePdfUpLoadView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.baiduasr.VoiceLayout;

public final class ActivityMessageReleasequaandsafeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AddPicWidget addPic;

  @NonNull
  public final SingleChoiceWidget changeDate;

  @NonNull
  public final VoiceLayout changeMeasures;

  @NonNull
  public final SingleChoiceWidget changePerson;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final SingleChoiceWidget choiceProject;

  /**
   * Not found by id. bind fills it by casting the root, so it always matches rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerLayoutProManager layoutDrawerChild;

  @NonNull
  public final Button tvToact;

  @NonNull
  public final NoticePdfUpLoadView uploadFileView;

  /**
   * A second view of the same VoiceLayout type as changeMeasures. The two are told apart only by
   * their ids.
   */
  @NonNull
  public final VoiceLayout voiceLayout;

  private ActivityMessageReleasequaandsafeBinding(@NonNull DrawerLayout rootView,
      @NonNull AddPicWidget addPic, @NonNull SingleChoiceWidget changeDate,
      @NonNull VoiceLayout changeMeasures, @NonNull SingleChoiceWidget changePerson,
      @NonNull CheckBox check, @NonNull SingleChoiceWidget choiceProject,
      @NonNull DrawerLayout drawerLayout, @NonNull DrawerLayoutProManager layoutDrawerChild,
      @NonNull Button tvToact, @NonNull NoticePdfUpLoadView uploadFileView,
      @NonNull VoiceLayout voiceLayout) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.changeDate = changeDate;
    this.changeMeasures = changeMeasures;
    this.changePerson = changePerson;
    this.check = check;
    this.choiceProject = choiceProject;
    this.drawerLayout = drawerLayout;
    this.layoutDrawerChild = layoutDrawerChild;
    this.tvToact = tvToact;
    this.uploadFileView = uploadFileView;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageReleasequaandsafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add getRoot() to a container or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageReleasequaandsafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params without attaching
    // it. Attaching happens only in the addView below, which throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_message_releasequaandsafe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageReleasequaandsafeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break here leaves id set to the lookup that failed. That is how the code after the block
    // knows which id to report.
    missingId: {
      id = R.id.addPic;
      AddPicWidget addPic = rootView.findViewById(id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.changeDate;
      SingleChoiceWidget changeDate = rootView.findViewById(id);
      if (changeDate == null) {
        break missingId;
      }

      id = R.id.changeMeasures;
      VoiceLayout changeMeasures = rootView.findViewById(id);
      if (changeMeasures == null) {
        break missingId;
      }

      id = R.id.changePerson;
      SingleChoiceWidget changePerson = rootView.findViewById(id);
      if (changePerson == null) {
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

      // A cast, not a lookup: the root must itself be a DrawerLayout, or this throws
      // ClassCastException. id is not changed, so it still names choiceProject.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      DrawerLayoutProManager layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.tv_toact;
      Button tvToact = rootView.findViewById(id);
      if (tvToact == null) {
        break missingId;
      }

      id = R.id.upload_file_view;
      NoticePdfUpLoadView uploadFileView = rootView.findViewById(id);
      if (uploadFileView == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      VoiceLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null.
      return new ActivityMessageReleasequaandsafeBinding((DrawerLayout) rootView, addPic,
          changeDate, changeMeasures, changePerson, check, choiceProject, drawerLayout,
          layoutDrawerChild, tvToact, uploadFileView, voiceLayout);
    }
    // Example: if addPic through choiceProject resolve but layout_drawer_child does not, the
    // message ends with that id's package:id/layout_drawer_child resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
