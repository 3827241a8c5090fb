/*
 * Gives typed access to the syn_editor layout: two EditText fields, a Button and a TextView under
 * a LinearLayout root. Creation runs from inflate into bind. bind checks the four IDs in the order
 * remark, save_update, telph, username and hands them to the private constructor only when all of
 * them are found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class SynEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText remark;

  @NonNull
  public final Button saveUpdate;

  @NonNull
  public final TextView telph;

  @NonNull
  public final EditText username;

  private SynEditorBinding(@NonNull LinearLayout rootView, @NonNull EditText remark,
      @NonNull Button saveUpdate, @NonNull TextView telph, @NonNull EditText username) {
    this.rootView = rootView;
    this.remark = remark;
    this.saveUpdate = saveUpdate;
    this.telph = telph;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for the root's layout params. Attachment is left to the
    // check below, which calls addView on the parent and so needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.syn_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynEditorBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    // If several views are missing, only the first in lookup order is reported, because the first
    // break ends the search.
    missingId: {
      id = R.id.remark;
      EditText remark = (EditText) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.save_update;
      Button saveUpdate = (Button) rootView.findViewById(id);
      if (saveUpdate == null) {
        break missingId;
      }

      id = R.id.telph;
      TextView telph = (TextView) rootView.findViewById(id);
      if (telph == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = (EditText) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null, which matches the @NonNull
      // declarations on the fields.
      return new SynEditorBinding((LinearLayout) rootView, remark, saveUpdate, telph, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
