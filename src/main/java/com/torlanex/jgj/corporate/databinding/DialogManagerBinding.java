/*
 * Binds the dialog_manager layout: a LinearLayout root with two ImageViews and one TextView.
 * inflate creates the tree and passes it to bind, which finds the three children by id in turn and
 * throws on the first one missing, so a returned binding always has all three fields set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final ImageView dialogVoice;

  @NonNull
  public final TextView recorderDialogtext;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogIcon,
      @NonNull ImageView dialogVoice, @NonNull TextView recorderDialogtext) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.dialogVoice = dialogVoice;
    this.recorderDialogtext = recorderDialogtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent;
    // parent, if given, still shapes the layout params. The manual addView below requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagerBinding bind(@NonNull View rootView) {
    int id;
    // If dialog_voice is not found, id already equals R.id.dialog_voice when the break happens, so
    // the message names dialog_voice and recorder_dialogtext is never looked up.
    missingId: {
      id = R.id.dialog_icon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_voice;
      ImageView dialogVoice = rootView.findViewById(id);
      if (dialogVoice == null) {
        break missingId;
      }

      id = R.id.recorder_dialogtext;
      TextView recorderDialogtext = rootView.findViewById(id);
      if (recorderDialogtext == null) {
        break missingId;
      }

      // bind expects the root to be a LinearLayout, and the cast throws ClassCastException for any
      // other root type.
      return new DialogManagerBinding((LinearLayout) rootView, dialogIcon, dialogVoice,
          recorderDialogtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
