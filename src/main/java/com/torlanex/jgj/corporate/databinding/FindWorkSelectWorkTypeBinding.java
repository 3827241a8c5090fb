/*
 * Binds the find_work_select_work_type layout to typed fields: a root ConstraintLayout, one
 * ImageView, three list views, a tag view and three plain View fields. Both inflate overloads
 * inflate the layout and hand the root to bind, which looks up each child by id. bind returns a
 * binding only after all seven child lookups succeed. Otherwise it throws with the resource name
 * of the first id that failed.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.FlowTagView;
import com.dortario.widget.HandleDataListView;
import com.torlanex.jgj.corporate.R;

public final class FindWorkSelectWorkTypeBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. layoutRoot refers to the same object.
   */
  private final ConstraintLayout rootView;

  public final ImageView imgMoreWorkType2;

  /**
   * Same object as rootView: bind casts the root rather than searching for a view, so there is no
   * separate layout_root child to look up.
   */
  public final ConstraintLayout layoutRoot;

  public final View line1;

  public final HandleDataListView lvWorkType1;

  public final HandleDataListView lvWorkType2;

  public final HandleDataListView lvWorkType3;

  public final View verticalLine1;

  public final View verticalLine2;

  public final FlowTagView viewWorkTypeTag;

  /**
   * Private, so instances only come from bind, which passes no null arguments.
   */
  private FindWorkSelectWorkTypeBinding(ConstraintLayout rootView, ImageView imgMoreWorkType2,
      ConstraintLayout layoutRoot, View line1, HandleDataListView lvWorkType1,
      HandleDataListView lvWorkType2, HandleDataListView lvWorkType3, View verticalLine1,
      View verticalLine2, FlowTagView viewWorkTypeTag) {
    this.rootView = rootView;
    this.imgMoreWorkType2 = imgMoreWorkType2;
    this.layoutRoot = layoutRoot;
    this.line1 = line1;
    this.lvWorkType1 = lvWorkType1;
    this.lvWorkType2 = lvWorkType2;
    this.lvWorkType3 = lvWorkType3;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.viewWorkTypeTag = viewWorkTypeTag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindWorkSelectWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView means the returned root is always
   * the layout's own root, never the parent. Passing parent still lets the inflater build layout
   * params for it.
   */
  @NonNull
  public static FindWorkSelectWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_work_select_work_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in field order. For example, if lv_work_type1 is present and
   * lv_work_type2 is absent, lv_work_type3 is never looked up and the exception names
   * lv_work_type2.
   */
  @NonNull
  public static FindWorkSelectWorkTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.img_more_work_type2;
      ImageView imgMoreWorkType2 = rootView.findViewById(id);
      if (imgMoreWorkType2 == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException, but only after
      // img_more_work_type2 has been found.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lv_work_type1;
      HandleDataListView lvWorkType1 = rootView.findViewById(id);
      if (lvWorkType1 == null) {
        break missingId;
      }

      id = R.id.lv_work_type2;
      HandleDataListView lvWorkType2 = rootView.findViewById(id);
      if (lvWorkType2 == null) {
        break missingId;
      }

      id = R.id.lv_work_type3;
      HandleDataListView lvWorkType3 = rootView.findViewById(id);
      if (lvWorkType3 == null) {
        break missingId;
      }

      id = R.id.vertical_line1;
      View verticalLine1 = rootView.findViewById(id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.vertical_line2;
      View verticalLine2 = rootView.findViewById(id);
      if (verticalLine2 == null) {
        break missingId;
      }

      id = R.id.view_work_type_tag;
      FlowTagView viewWorkTypeTag = rootView.findViewById(id);
      if (viewWorkTypeTag == null) {
        break missingId;
      }

      return new FindWorkSelectWorkTypeBinding((ConstraintLayout) rootView, imgMoreWorkType2,
          layoutRoot, line1, lvWorkType1, lvWorkType2, lvWorkType3, verticalLine1, verticalLine2,
          viewWorkTypeTag);
    }
    // getResourceName turns the integer id left from the failed step into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
