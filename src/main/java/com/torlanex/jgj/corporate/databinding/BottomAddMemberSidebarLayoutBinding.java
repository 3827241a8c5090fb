/*
 * Binds the views of the bottom_add_member_sidebar_layout layout, whose root must be a
 * LinearLayout, to six typed fields. Either inflate overload inflates the layout detached and
 * passes its root to bind. bind resolves the ids in declaration order. It either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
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

import com.torlanex.jgj.corporate.R;
import com.jz.workspace.widget.SideBar;

public final class BottomAddMemberSidebarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView confirmAdd;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView personCount;

  /**
   * The lookup result is assigned to this type without a check, so a view of another class under
   * this id fails the assignment with ClassCastException.
   */
  @NonNull
  public final SideBar sidrbar;

  private BottomAddMemberSidebarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView centerText,
      @NonNull TextView confirmAdd, @NonNull ListView listView, @NonNull TextView personCount,
      @NonNull SideBar sidrbar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.centerText = centerText;
    this.confirmAdd = confirmAdd;
    this.listView = listView;
    this.personCount = personCount;
    this.sidrbar = sidrbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddMemberSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddMemberSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout params come from parent when one is given. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_add_member_sidebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddMemberSidebarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if center_text is absent, bottom_layout is found and id is then set to
    // R.id.center_text. The break leaves id at that value, so the exception message names
    // center_text and the later four ids are never searched.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.confirmAdd;
      TextView confirmAdd = rootView.findViewById(id);
      if (confirmAdd == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.personCount;
      TextView personCount = rootView.findViewById(id);
      if (personCount == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      // Casting the given root to LinearLayout means bind accepts only a view of that class.
      return new BottomAddMemberSidebarLayoutBinding((LinearLayout) rootView, bottomLayout,
          centerText, confirmAdd, listView, personCount, sidrbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
