/*
 * Binds the scaffold_theme_activity layout to eighteen child views under a FrameLayout root:
 * buttons, two checkboxes, an avatar view, a progress bar, an indexer and a range bar. Both
 * inflate overloads create the tree and pass it to bind. bind resolves every id in a fixed
 * alphabetical order and builds the holder only when all eighteen are found. The first id it
 * cannot find stops the walk, and its resource name goes into a NullPointerException. Callers that
 * already hold an inflated tree can call bind directly and get the same checks.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;
import com.torlanex.scaffold.widget.ScaffoldHorizontalBubbleProgressBar;
import com.torlanex.scaffold.widget.ScaffoldIndexerView;
import com.torlanex.scaffold.widget.ScaffoldRangeBar;

/**
 * Immutable after construction; every field is assigned once by the private constructor, which
 * only bind calls.
 */
public final class ScaffoldThemeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScaffoldAvatarView avatarView;

  /**
   * Declared as Button, while most other buttons here are AppCompatButton; each field's type
   * decides the cast applied when bind assigns the lookup result.
   */
  @NonNull
  public final Button btContained;

  @NonNull
  public final Button btCrash;

  /**
   * The lookup result is cast to AppCompatButton, so a plain Button under bt_date_picker throws
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatButton btDatePicker;

  @NonNull
  public final AppCompatButton btError;

  @NonNull
  public final AppCompatButton btLaunchWorkTypeSelector;

  @NonNull
  public final AppCompatButton btNormal;

  @NonNull
  public final Button btPrint;

  @NonNull
  public final AppCompatButton btShowCardToast;

  @NonNull
  public final Button btShowDialog;

  @NonNull
  public final AppCompatButton btSingleContainedButtonJustMessage;

  @NonNull
  public final AppCompatButton btSuccess;

  @NonNull
  public final AppCompatButton btWarn;

  @NonNull
  public final ScaffoldHorizontalBubbleProgressBar bubbleProgressBar;

  /**
   * This checkbox and the next are looked up under separate ids and bound independently.
   */
  @NonNull
  public final CheckBox checkboxCheckedSomeDisable;

  @NonNull
  public final CheckBox checkboxCheckedSomeEnable;

  @NonNull
  public final ScaffoldIndexerView indexerView;

  @NonNull
  public final ScaffoldRangeBar rangeBar;

  /**
   * Parameters follow the field order exactly, and bind passes arguments in that order; reordering
   * one side without the other would put views in the wrong fields.
   */
  private ScaffoldThemeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ScaffoldAvatarView avatarView, @NonNull Button btContained, @NonNull Button btCrash,
      @NonNull AppCompatButton btDatePicker, @NonNull AppCompatButton btError,
      @NonNull AppCompatButton btLaunchWorkTypeSelector, @NonNull AppCompatButton btNormal,
      @NonNull Button btPrint, @NonNull AppCompatButton btShowCardToast,
      @NonNull Button btShowDialog,
      @NonNull AppCompatButton btSingleContainedButtonJustMessage,
      @NonNull AppCompatButton btSuccess, @NonNull AppCompatButton btWarn,
      @NonNull ScaffoldHorizontalBubbleProgressBar bubbleProgressBar,
      @NonNull CheckBox checkboxCheckedSomeDisable,
      @NonNull CheckBox checkboxCheckedSomeEnable, @NonNull ScaffoldIndexerView indexerView,
      @NonNull ScaffoldRangeBar rangeBar) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btContained = btContained;
    this.btCrash = btCrash;
    this.btDatePicker = btDatePicker;
    this.btError = btError;
    this.btLaunchWorkTypeSelector = btLaunchWorkTypeSelector;
    this.btNormal = btNormal;
    this.btPrint = btPrint;
    this.btShowCardToast = btShowCardToast;
    this.btShowDialog = btShowDialog;
    this.btSingleContainedButtonJustMessage = btSingleContainedButtonJustMessage;
    this.btSuccess = btSuccess;
    this.btWarn = btWarn;
    this.bubbleProgressBar = bubbleProgressBar;
    this.checkboxCheckedSomeDisable = checkboxCheckedSomeDisable;
    this.checkboxCheckedSomeEnable = checkboxCheckedSomeEnable;
    this.indexerView = indexerView;
    this.rangeBar = rangeBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldThemeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater build root layout params from parent;
    // attachment is handled by the flag below.
    View root = inflater.inflate(R.layout.scaffold_theme_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldThemeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, after a break, id still names the view that
      // was missing.
      id = R.id.avatar_view;
      ScaffoldAvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bt_contained;
      Button btContained = rootView.findViewById(id);
      if (btContained == null) {
        break missingId;
      }

      // Example: if bt_crash is absent, avatar_view and bt_contained were already found, id holds
      // R.id.bt_crash, and the later lookups never run.
      id = R.id.bt_crash;
      Button btCrash = rootView.findViewById(id);
      if (btCrash == null) {
        break missingId;
      }

      id = R.id.bt_date_picker;
      AppCompatButton btDatePicker = rootView.findViewById(id);
      if (btDatePicker == null) {
        break missingId;
      }

      id = R.id.bt_error;
      AppCompatButton btError = rootView.findViewById(id);
      if (btError == null) {
        break missingId;
      }

      id = R.id.bt_launch_work_type_selector;
      AppCompatButton btLaunchWorkTypeSelector = rootView.findViewById(id);
      if (btLaunchWorkTypeSelector == null) {
        break missingId;
      }

      id = R.id.bt_normal;
      AppCompatButton btNormal = rootView.findViewById(id);
      if (btNormal == null) {
        break missingId;
      }

      id = R.id.bt_print;
      Button btPrint = rootView.findViewById(id);
      if (btPrint == null) {
        break missingId;
      }

      id = R.id.bt_show_card_toast;
      AppCompatButton btShowCardToast = rootView.findViewById(id);
      if (btShowCardToast == null) {
        break missingId;
      }

      id = R.id.bt_show_dialog;
      Button btShowDialog = rootView.findViewById(id);
      if (btShowDialog == null) {
        break missingId;
      }

      id = R.id.bt_single_contained_button_just_message;
      AppCompatButton btSingleContainedButtonJustMessage = rootView.findViewById(id);
      if (btSingleContainedButtonJustMessage == null) {
        break missingId;
      }

      id = R.id.bt_success;
      AppCompatButton btSuccess = rootView.findViewById(id);
      if (btSuccess == null) {
        break missingId;
      }

      id = R.id.bt_warn;
      AppCompatButton btWarn = rootView.findViewById(id);
      if (btWarn == null) {
        break missingId;
      }

      // The custom widgets are cast at assignment like the buttons, so a different view class
      // under any of these ids fails with ClassCastException rather than a missing-view error.
      id = R.id.bubble_progress_bar;
      ScaffoldHorizontalBubbleProgressBar bubbleProgressBar = rootView.findViewById(id);
      if (bubbleProgressBar == null) {
        break missingId;
      }

      id = R.id.checkbox_checked_some_disable;
      CheckBox checkboxCheckedSomeDisable = rootView.findViewById(id);
      if (checkboxCheckedSomeDisable == null) {
        break missingId;
      }

      id = R.id.checkbox_checked_some_enable;
      CheckBox checkboxCheckedSomeEnable = rootView.findViewById(id);
      if (checkboxCheckedSomeEnable == null) {
        break missingId;
      }

      id = R.id.indexer_view;
      ScaffoldIndexerView indexerView = rootView.findViewById(id);
      if (indexerView == null) {
        break missingId;
      }

      id = R.id.range_bar;
      ScaffoldRangeBar rangeBar = rootView.findViewById(id);
      if (rangeBar == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ScaffoldThemeActivityBinding((FrameLayout) rootView, avatarView, btContained,
          btCrash, btDatePicker, btError, btLaunchWorkTypeSelector, btNormal, btPrint,
          btShowCardToast, btShowDialog, btSingleContainedButtonJustMessage, btSuccess, btWarn,
          bubbleProgressBar, checkboxCheckedSomeDisable, checkboxCheckedSomeEnable, indexerView,
          rangeBar);
    }
    // Resolves the failing id to its resource name, so the message names the view rather than a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
