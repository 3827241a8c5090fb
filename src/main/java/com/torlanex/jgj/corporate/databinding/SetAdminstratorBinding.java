/*
 * Binds the set_adminstrator layout, a LinearLayout root holding a count TextView, a touch-alpha
 * introduce row and a ListView, to final fields. The inflate overloads inflate the layout detached
 * and pass the root to bind. bind resolves the three ids in order and constructs the binding only
 * once all are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class SetAdminstratorBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView administratorCount;

  @NonNull
  public final LinearLayoutTouchChangeAlpha administratorIntroduceLayout;

  @NonNull
  public final ListView listView;

  /**
   * Reachable only from bind after all three lookups are non-null.
   */
  private SetAdminstratorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView administratorCount,
      @NonNull LinearLayoutTouchChangeAlpha administratorIntroduceLayout,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.administratorCount = administratorCount;
    this.administratorIntroduceLayout = administratorIntroduceLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAdminstratorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, and the caller must
    // attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAdminstratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent create LayoutParams for the root;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.set_adminstrator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all three ids among itself and its descendants.
   */
  @NonNull
  public static SetAdminstratorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id naming it; for example, if administratorCount is found but
    // administrator_introduce_layout is not, the message names administrator_introduce_layout, and
    // listView is never looked up.
    missingId: {
      id = R.id.administratorCount;
      TextView administratorCount = rootView.findViewById(id);
      if (administratorCount == null) {
        break missingId;
      }

      id = R.id.administrator_introduce_layout;
      // The view under this id must be a LinearLayoutTouchChangeAlpha or a subclass, or the
      // inferred cast throws ClassCastException.
      LinearLayoutTouchChangeAlpha administratorIntroduceLayout = rootView.findViewById(id);
      if (administratorIntroduceLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new SetAdminstratorBinding((LinearLayout) rootView, administratorCount,
          administratorIntroduceLayout, listView);
    }
    // getResourceName maps the saved id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
