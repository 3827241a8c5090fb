/*
 * Holds typed references to the views of the activity_person_manage layout. Its root is a
 * LinearLayout with three buttons, three RecyclerViews, a search input, a scroll view, an
 * empty-state block and an included header. bind looks up each child by id in alphabetical order
 * of the field names and throws on the first one missing. The header is found as a plain View and
 * wrapped in a HeadRightTextBinding. Both inflate overloads end in bind, and the private
 * constructor makes bind the only way to build an instance, so every field is non-null afterwards.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.R;

public final class ActivityPersonManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPerson;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final View centerLine;

  @NonNull
  public final RecyclerView groupRecycle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppSearchEdittextView layoutInput;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final Button newDepartment;

  @NonNull
  public final LinearLayout nextLinear;

  @NonNull
  public final NestedScrollView personDataScroll;

  @NonNull
  public final LinearLayout personEmptyLinear;

  /**
   * A nested binding rather than a view, built from the view with id person_manage_head.
   */
  @NonNull
  public final HeadRightTextBinding personManageHead;

  @NonNull
  public final RecyclerView personRecycle;

  @NonNull
  public final Button setDepartment;

  @NonNull
  public final RecyclerView titleRecycle;

  @NonNull
  public final TextView tvEmptyDesc;

  /**
   * Private, taking sixteen arguments besides the root, all supplied by bind only after every
   * lookup succeeds.
   */
  private ActivityPersonManageBinding(@NonNull LinearLayout rootView, @NonNull Button addPerson,
      @NonNull LinearLayout bottomLinear, @NonNull View centerLine,
      @NonNull RecyclerView groupRecycle, @NonNull ImageView img,
      @NonNull AppSearchEdittextView layoutInput, @NonNull LinearLayout llInput,
      @NonNull Button newDepartment, @NonNull LinearLayout nextLinear,
      @NonNull NestedScrollView personDataScroll, @NonNull LinearLayout personEmptyLinear,
      @NonNull HeadRightTextBinding personManageHead, @NonNull RecyclerView personRecycle,
      @NonNull Button setDepartment, @NonNull RecyclerView titleRecycle,
      @NonNull TextView tvEmptyDesc) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.bottomLinear = bottomLinear;
    this.centerLine = centerLine;
    this.groupRecycle = groupRecycle;
    this.img = img;
    this.layoutInput = layoutInput;
    this.llInput = llInput;
    this.newDepartment = newDepartment;
    this.nextLinear = nextLinear;
    this.personDataScroll = personDataScroll;
    this.personEmptyLinear = personEmptyLinear;
    this.personManageHead = personManageHead;
    this.personRecycle = personRecycle;
    this.setDepartment = setDepartment;
    this.titleRecycle = titleRecycle;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach true would return the parent rather than the inflated root, so attach is
    // left false and done by hand below; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_person_manage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument overload passes
      // null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonManageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw after it.
    missingId: {
      // Each lookup sets id first, so a break leaves id pointing at the view that failed. With img
      // and tv_empty_desc both missing, the search stops at img and the message names img.
      id = R.id.add_person;
      Button addPerson = rootView.findViewById(id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.bottom_linear;
      LinearLayout bottomLinear = rootView.findViewById(id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.group_recycle;
      RecyclerView groupRecycle = rootView.findViewById(id);
      if (groupRecycle == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_input;
      AppSearchEdittextView layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.new_department;
      Button newDepartment = rootView.findViewById(id);
      if (newDepartment == null) {
        break missingId;
      }

      id = R.id.next_linear;
      LinearLayout nextLinear = rootView.findViewById(id);
      if (nextLinear == null) {
        break missingId;
      }

      id = R.id.person_data_scroll;
      NestedScrollView personDataScroll = rootView.findViewById(id);
      if (personDataScroll == null) {
        break missingId;
      }

      id = R.id.person_empty_linear;
      LinearLayout personEmptyLinear = rootView.findViewById(id);
      if (personEmptyLinear == null) {
        break missingId;
      }

      id = R.id.person_manage_head;
      View personManageHead = rootView.findViewById(id);
      if (personManageHead == null) {
        break missingId;
      }
      // Wrapping happens before person_recycle and the later lookups, so anything this nested bind
      // throws surfaces before those ids are checked.
      HeadRightTextBinding binding_personManageHead = HeadRightTextBinding.bind(personManageHead);

      id = R.id.person_recycle;
      RecyclerView personRecycle = rootView.findViewById(id);
      if (personRecycle == null) {
        break missingId;
      }

      id = R.id.set_department;
      Button setDepartment = rootView.findViewById(id);
      if (setDepartment == null) {
        break missingId;
      }

      id = R.id.title_recycle;
      RecyclerView titleRecycle = rootView.findViewById(id);
      if (titleRecycle == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = rootView.findViewById(id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. It runs only after all sixteen
      // lookups succeed, so a missing view is reported before a wrong root type.
      return new ActivityPersonManageBinding((LinearLayout) rootView, addPerson, bottomLinear,
          centerLine, groupRecycle, img, layoutInput, llInput, newDepartment, nextLinear,
          personDataScroll, personEmptyLinear, binding_personManageHead, personRecycle,
          setDepartment, titleRecycle, tvEmptyDesc);
    }
    // Resolves the numeric id to its resource name so the message names the missing view; a failed
    // lookup never falls through to the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
