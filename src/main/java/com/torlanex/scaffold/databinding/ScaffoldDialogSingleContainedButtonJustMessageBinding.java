/*
 * Wraps the inflated scaffold_dialog_single_contained_button_just_message layout, a LinearLayout
 * root holding a message text view and an action button. Both inflate overloads end in bind, which
 * finds the two views by id and returns a binding holding them, or throws naming the first id not
 * found.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torlanex.scaffold.R;

/**
 * Binding for scaffold_dialog_single_contained_button_just_message.
 */
public final class ScaffoldDialogSingleContainedButtonJustMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btAction;

  private ScaffoldDialogSingleContainedButtonJustMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage, @NonNull Button btAction) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.btAction = btAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldDialogSingleContainedButtonJustMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldDialogSingleContainedButtonJustMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is added to it next when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.scaffold_dialog_single_contained_button_just_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldDialogSingleContainedButtonJustMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the missing view's id; tv_message is
    // checked before bt_action, so if both are absent tv_message is the one reported.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.bt_action;
      Button btAction = rootView.findViewById(id);
      if (btAction == null) {
        break missingId;
      }

      return new ScaffoldDialogSingleContainedButtonJustMessageBinding((LinearLayout) rootView, tvMessage, btAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
