/*
 * Binds one list row with seven child views, including the title, description and time texts, a
 * selection icon, a divider and an unread marker. inflate builds the row from its layout resource
 * and passes the root to bind. bind can also take an existing root directly. bind resolves the ids
 * in a fixed order and constructs the object only when all of them exist, throwing on the first
 * one that does not.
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

public final class ProListContentBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after it is cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closedTimeText;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView isSelected;

  /**
   * Typed as View, so the layout may use any view class for the divider id.
   */
  @NonNull
  public final View itemDiver;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView teamNameText;

  @NonNull
  public final View unreadMessageFlag;

  private ProListContentBinding(@NonNull LinearLayout rootView, @NonNull TextView closedTimeText,
      @NonNull TextView desc, @NonNull ImageView isSelected, @NonNull View itemDiver,
      @NonNull LinearLayout itemLayout, @NonNull TextView teamNameText,
      @NonNull View unreadMessageFlag) {
    this.rootView = rootView;
    this.closedTimeText = closedTimeText;
    this.desc = desc;
    this.isSelected = isSelected;
    this.itemDiver = itemDiver;
    this.itemLayout = itemLayout;
    this.teamNameText = teamNameText;
    this.unreadMessageFlag = unreadMessageFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row's root layout_ attributes yield no layout params, and the row stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row root that bind expects. A parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.pro_list_content, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProListContentBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, the error path always reports the view that
    // caused the break.
    missingId: {
      id = R.id.closedTimeText;
      TextView closedTimeText = rootView.findViewById(R.id.closedTimeText);
      if (closedTimeText == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.isSelected;
      ImageView isSelected = rootView.findViewById(R.id.isSelected);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.itemDiver;
      View itemDiver = rootView.findViewById(R.id.itemDiver);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = rootView.findViewById(R.id.itemLayout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.teamNameText;
      TextView teamNameText = rootView.findViewById(R.id.teamNameText);
      if (teamNameText == null) {
        break missingId;
      }

      id = R.id.unreadMessageFlag;
      // Untyped lookup, so only a missing id can fail this check.
      View unreadMessageFlag = rootView.findViewById(R.id.unreadMessageFlag);
      if (unreadMessageFlag == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the row root is not a LinearLayout.
      return new ProListContentBinding((LinearLayout) rootView, closedTimeText, desc, isSelected,
          itemDiver, itemLayout, teamNameText, unreadMessageFlag);
    }
    // Example: if closedTimeText, desc and isSelected are present but itemDiver is not, id equals
    // R.id.itemDiver, and the message ends with package:id/itemDiver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
