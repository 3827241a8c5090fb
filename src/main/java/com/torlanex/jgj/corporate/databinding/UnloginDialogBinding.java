/*
 * Gives typed access to the unlogin_dialog layout: a LinearLayout root, a TextView bound as desc
 * and a Button bound as login. inflate builds the tree and adds it to parent only when
 * attachToParent is true. It passes the root to bind, which checks desc, then login, and throws
 * naming the first id not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class UnloginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Button login;

  private UnloginDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull Button login) {
    this.rootView = rootView;
    this.desc = desc;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnloginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnloginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlogin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnloginDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.login;
      // Declared as Button, so a view under R.id.login of another type throws ClassCastException
      // here instead of the missing-view message.
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      return new UnloginDialogBinding((LinearLayout) rootView, desc, login);
    }
    // Reached only through a break, when id holds the failed lookup. getResourceName gives the
    // package:type/name form, for example ending in id/login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
