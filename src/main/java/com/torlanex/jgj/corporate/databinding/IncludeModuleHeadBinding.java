/*
 * Binds the include_module_head layout, a RelativeLayout whose four required children are a plain
 * View, a LinearLayoutTouchChangeAlpha and two TextViewTouchChangeAlpha widgets. inflate handles
 * inflation and bind handles lookup and validation. The resulting object only exposes the
 * references and adds no listeners or state of its own.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class IncludeModuleHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayoutTouchChangeAlpha linFinish;

  @NonNull
  public final TextViewTouchChangeAlpha rightTitle;

  @NonNull
  public final TextViewTouchChangeAlpha title;

  private IncludeModuleHeadBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayoutTouchChangeAlpha linFinish, @NonNull TextViewTouchChangeAlpha rightTitle,
      @NonNull TextViewTouchChangeAlpha title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.linFinish = linFinish;
    this.rightTitle = rightTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeModuleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeModuleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_module_head, parent, false);
    // Requesting attachment with a null parent fails at this addView call, so attachToParent must
    // be false whenever parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeModuleHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomLine is requested as a plain View, so any view type under that id passes. The later
      // lookups assign to specific widget classes, so a view of another class under lin_finish,
      // right_title or title fails with a ClassCastException instead of the missing-view error.
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.lin_finish;
      LinearLayoutTouchChangeAlpha linFinish = rootView.findViewById(id);
      if (linFinish == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextViewTouchChangeAlpha rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewTouchChangeAlpha title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new IncludeModuleHeadBinding((RelativeLayout) rootView, bottomLine, linFinish,
          rightTitle, title);
    }
    // Only an absent view leads here. id holds the first unresolved lookup in the order
    // bottomLine, lin_finish, right_title, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
