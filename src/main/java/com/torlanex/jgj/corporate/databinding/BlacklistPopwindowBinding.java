/*
 * Binds the views of the blacklist_popwindow layout, whose root must be a LinearLayout, to typed
 * final fields. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order and builds the instance only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class BlacklistPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four public fields is set once in the constructor from a non-null lookup result,
   * so callers can use them without null checks.
   */
  @NonNull
  public final LinearLayoutTouchChangeAlpha btnJoinBlackList;

  @NonNull
  public final LinearLayoutTouchChangeAlpha linDelete;

  @NonNull
  public final LinearLayoutTouchChangeAlpha linReport;

  @NonNull
  public final View view;

  private BlacklistPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutTouchChangeAlpha btnJoinBlackList,
      @NonNull LinearLayoutTouchChangeAlpha linDelete,
      @NonNull LinearLayoutTouchChangeAlpha linReport, @NonNull View view) {
    this.rootView = rootView;
    this.btnJoinBlackList = btnJoinBlackList;
    this.linDelete = linDelete;
    this.linReport = linReport;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlacklistPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlacklistPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is told not to attach, because
    // attaching is done by hand next. A null parent with attachToParent true fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.blacklist_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlacklistPopwindowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnJoinBlackList;
      LinearLayoutTouchChangeAlpha btnJoinBlackList = rootView.findViewById(id);
      if (btnJoinBlackList == null) {
        break missingId;
      }

      id = R.id.lin_delete;
      LinearLayoutTouchChangeAlpha linDelete = rootView.findViewById(id);
      if (linDelete == null) {
        break missingId;
      }

      id = R.id.lin_report;
      LinearLayoutTouchChangeAlpha linReport = rootView.findViewById(id);
      if (linReport == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all four ids are present.
      return new BlacklistPopwindowBinding((LinearLayout) rootView, btnJoinBlackList, linDelete,
          linReport, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
