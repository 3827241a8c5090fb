/*
 * Gives typed access to the four views of the dialog_close_team layout under a LinearLayout root.
 * inflate builds the layout and passes its root to bind. bind looks up each child by ID in order
 * and throws on the first absent one, so any binding it returns has only non-null, unchanging
 * fields.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogCloseTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final fields come from lookups that bind has checked, so none is null after construction.
   */
  @NonNull
  public final TextViewTouchChangeAlpha btnAsscess;

  @NonNull
  public final TextViewTouchChangeAlpha redBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View view;

  private DialogCloseTeamBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnAsscess, @NonNull TextViewTouchChangeAlpha redBtn,
      @NonNull TextView tvContent, @NonNull View view) {
    this.rootView = rootView;
    this.btnAsscess = btnAsscess;
    this.redBtn = redBtn;
    this.tvContent = tvContent;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root free of container layout parameters until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root. Attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_close_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseTeamBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw below, and only a complete set of four views reaches the
    // return.
    missingId: {
      // btn_asscess and view are also looked up by DialogChangeCheckResultBinding. Each binding
      // searches only under its own root, so the shared IDs resolve to different views.
      id = R.id.btn_asscess;
      TextViewTouchChangeAlpha btnAsscess = rootView.findViewById(id);
      if (btnAsscess == null) {
        break missingId;
      }

      id = R.id.redBtn;
      TextViewTouchChangeAlpha redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast comes after every lookup succeeds, so a root of another type throws
      // ClassCastException here.
      return new DialogCloseTeamBinding((LinearLayout) rootView, btnAsscess, redBtn, tvContent,
          view);
    }
    // id still holds the first ID that failed; for example, with both redBtn and tv_content
    // absent, only R.id.redBtn is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
