/*
 * Binds the safety_quality screen, whose root is a DrawerLayout holding an AddPicWidget, a
 * CheckBox, a SingleChoiceWidget, a WrapGridview, a DrawerLayoutProManager, a NoticePdfUpLoadView,
 * a Button, a TextView and a VoiceLayout. Both inflate methods route through bind. bind looks up
 * nine children by ID in a fixed order and stops at the first missing one. The drawerLayout field
 * is not found by ID but is the root itself, so drawerLayout and getRoot return the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.activity.releasewidget.AddPicWidget;
import com.dortario.activity.releasewidget.SingleChoiceWidget;
import com.dortario.widget.DrawerLayoutProManager;
import com.dortario.widget.NoticePdfUpLoadView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.baiduasr.VoiceLayout;

public final class SafetyQualityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AddPicWidget addPic;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final SingleChoiceWidget choiceProject;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a findViewById lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final WrapGridview executeGridView;

  @NonNull
  public final DrawerLayoutProManager layoutDrawerChild;

  @NonNull
  public final NoticePdfUpLoadView noticePdfUpLoad;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final VoiceLayout voiceLayout;

  /**
   * Takes the root and drawerLayout as separate arguments, although bind passes the same
   * DrawerLayout for both.
   */
  private SafetyQualityBinding(@NonNull DrawerLayout rootView, @NonNull AddPicWidget addPic,
      @NonNull CheckBox check, @NonNull SingleChoiceWidget choiceProject,
      @NonNull DrawerLayout drawerLayout, @NonNull WrapGridview executeGridView,
      @NonNull DrawerLayoutProManager layoutDrawerChild,
      @NonNull NoticePdfUpLoadView noticePdfUpLoad, @NonNull Button save,
      @NonNull TextView tvReceiver, @NonNull VoiceLayout voiceLayout) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.check = check;
    this.choiceProject = choiceProject;
    this.drawerLayout = drawerLayout;
    this.executeGridView = executeGridView;
    this.layoutDrawerChild = layoutDrawerChild;
    this.noticePdfUpLoad = noticePdfUpLoad;
    this.save = save;
    this.tvReceiver = tvReceiver;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that parent, if given, only supplies layout params. It is
    // attached to parent on the next line only when attachToParent is true.
    View root = inflater.inflate(R.layout.safety_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyQualityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.addPic;
      AddPicWidget addPic = rootView.findViewById(id);
      if (addPic == null) {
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

      // There is no lookup or null check here: the root is cast directly. id keeps
      // R.id.choiceProject until the next assignment. A root that is not a DrawerLayout throws
      // ClassCastException at this line rather than the missing-ID exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.executeGridView;
      WrapGridview executeGridView = rootView.findViewById(id);
      if (executeGridView == null) {
        break missingId;
      }

      id = R.id.layout_drawer_child;
      DrawerLayoutProManager layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.noticePdfUpLoad;
      NoticePdfUpLoadView noticePdfUpLoad = rootView.findViewById(id);
      if (noticePdfUpLoad == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      VoiceLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; rootView is cast again for the root field.
      return new SafetyQualityBinding((DrawerLayout) rootView, addPic, check, choiceProject,
          drawerLayout, executeGridView, layoutDrawerChild, noticePdfUpLoad, save, tvReceiver,
          voiceLayout);
    }
    // getResourceName turns the failed integer ID into its full resource name in
    // package:type/entry form. For example, a missing voiceLayout yields a name ending in
    // id/voiceLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
