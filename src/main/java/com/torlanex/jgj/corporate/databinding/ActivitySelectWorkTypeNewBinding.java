/*
 * Binds the views of the activity_select_work_type_new layout to typed fields so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and bind can also be given a
 * root that was inflated elsewhere. bind looks up eight views by id in a fixed order, which is
 * alphabetical by resource name. It wraps the included header in its own HeadRightTextBinding and
 * throws on the first id it cannot find, so a returned instance has every field set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivitySelectWorkTypeNewBinding implements ViewBinding {
  /**
   * Held only so getRoot can return it. bind casts the root to LinearLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout chooseType;

  @NonNull
  public final TextView cleanChoose;

  @NonNull
  public final RecyclerView listViewOne;

  @NonNull
  public final RecyclerView listViewSencond;

  /**
   * Nested binding over the view with id person_manage_head, built by HeadRightTextBinding.bind
   * instead of being stored as a plain View, so the header's own children are reached through it.
   */
  @NonNull
  public final HeadRightTextBinding personManageHead;

  @NonNull
  public final TextView saveChoose;

  @NonNull
  public final View typeLine;

  @NonNull
  public final View verticalLine1;

  private ActivitySelectWorkTypeNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout chooseType, @NonNull TextView cleanChoose,
      @NonNull RecyclerView listViewOne, @NonNull RecyclerView listViewSencond,
      @NonNull HeadRightTextBinding personManageHead, @NonNull TextView saveChoose,
      @NonNull View typeLine, @NonNull View verticalLine1) {
    this.rootView = rootView;
    this.chooseType = chooseType;
    this.cleanChoose = cleanChoose;
    this.listViewOne = listViewOne;
    this.listViewSencond = listViewSencond;
    this.personManageHead = personManageHead;
    this.saveChoose = saveChoose;
    this.typeLine = typeLine;
    this.verticalLine1 = verticalLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectWorkTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWorkTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done by addView below. This way bind receives the layout's own root rather than the
    // parent that inflate would return with attachToRoot true.
    View root = inflater.inflate(R.layout.activity_select_work_type_new, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWorkTypeNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // The labeled block exits early with id still holding the id that failed. For example, if
    // choose_type is found but clean_choose is not, id is R.id.clean_choose and the message names
    // clean_choose.
    missingId: {
      id = R.id.choose_type;
      ConstraintLayout chooseType = rootView.findViewById(id);
      if (chooseType == null) {
        break missingId;
      }

      id = R.id.clean_choose;
      TextView cleanChoose = rootView.findViewById(id);
      if (cleanChoose == null) {
        break missingId;
      }

      id = R.id.list_view_one;
      RecyclerView listViewOne = rootView.findViewById(id);
      if (listViewOne == null) {
        break missingId;
      }

      id = R.id.list_view_sencond;
      RecyclerView listViewSencond = rootView.findViewById(id);
      if (listViewSencond == null) {
        break missingId;
      }

      id = R.id.person_manage_head;
      View personManageHead = rootView.findViewById(id);
      if (personManageHead == null) {
        break missingId;
      }
      // The nested binding is built before save_choose is looked up, so any exception from
      // HeadRightTextBinding.bind surfaces ahead of a missing-view error for the later ids.
      HeadRightTextBinding binding_personManageHead = HeadRightTextBinding.bind(personManageHead);

      id = R.id.save_choose;
      TextView saveChoose = rootView.findViewById(id);
      if (saveChoose == null) {
        break missingId;
      }

      id = R.id.type_line;
      View typeLine = rootView.findViewById(id);
      if (typeLine == null) {
        break missingId;
      }

      id = R.id.vertical_line1;
      View verticalLine1 = rootView.findViewById(id);
      if (verticalLine1 == null) {
        break missingId;
      }

      return new ActivitySelectWorkTypeNewBinding((LinearLayout) rootView, chooseType, cleanChoose,
          listViewOne, listViewSencond, binding_personManageHead, saveChoose, typeLine,
          verticalLine1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
