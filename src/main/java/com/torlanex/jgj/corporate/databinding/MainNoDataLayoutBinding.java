/*
 * Wraps a main_no_data_layout view tree so its three TextViews and two TextViewTouchChangeAlpha
 * views can be used as typed fields. Both inflate overloads end in bind, which finds every child
 * by id once and then either returns a complete instance or throws. The constructor is private, so
 * bind is the only way to get an instance. The fields are final and never looked up again, so a
 * binding stays tied to the root it was built from.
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

public final class MainNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextViewTouchChangeAlpha unLoginCreateTeam;

  @NonNull
  public final TextViewTouchChangeAlpha unLoginScanCodeText;

  private MainNoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView desc1, @NonNull TextView desc2,
      @NonNull TextViewTouchChangeAlpha unLoginCreateTeam,
      @NonNull TextViewTouchChangeAlpha unLoginScanCodeText) {
    this.rootView = rootView;
    this.desc = desc;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.unLoginCreateTeam = unLoginCreateTeam;
    this.unLoginScanCodeText = unLoginScanCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // params, and addView below does the attaching. This keeps the returned view as the inflated
    // layout root; with attachToRoot set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.main_no_data_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNoDataLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. The id
    // variable still holds the id that failed, so the code after the block can name it.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.unLoginCreateTeam;
      TextViewTouchChangeAlpha unLoginCreateTeam = rootView.findViewById(id);
      if (unLoginCreateTeam == null) {
        break missingId;
      }

      id = R.id.unLoginScanCodeText;
      TextViewTouchChangeAlpha unLoginScanCodeText = rootView.findViewById(id);
      if (unLoginScanCodeText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new MainNoDataLayoutBinding((LinearLayout) rootView, desc, desc1, desc2,
          unLoginCreateTeam, unLoginScanCodeText);
    }
    // For example, if desc and desc1 are found but desc2 is not, id holds R.id.desc2 at this
    // point. The exception text then ends with that id's fully qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
