/*
 * Gives typed access to the views of the activity_balance layout, whose root is a LinearLayout.
 * Either inflate overload inflates that layout and hands the root to bind. bind finds each
 * required view by id, wraps the three included sub-layouts in their own binding classes, and
 * passes everything to the private constructor. Callers reach the tree through getRoot and the
 * children through the public final fields, which are set once in the constructor.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edLeft;

  @NonNull
  public final LayoutAccountFragmentDateBinding includeDate;

  @NonNull
  public final LayoutAccountRemarkBottomBinding includeRemarkBottom;

  @NonNull
  public final LayoutDelSaveBottomBinding includebottom;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RelativeLayout reaProjectForman;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftHint;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvProjectForman;

  /**
   * Private, so instances come from bind, which has already checked every argument for null.
   */
  private ActivityBalanceBinding(@NonNull LinearLayout rootView, @NonNull EditText edLeft,
      @NonNull LayoutAccountFragmentDateBinding includeDate,
      @NonNull LayoutAccountRemarkBottomBinding includeRemarkBottom,
      @NonNull LayoutDelSaveBottomBinding includebottom, @NonNull LinearLayout linMain,
      @NonNull RelativeLayout reaProjectForman, @NonNull ScrollView scrollView,
      @NonNull TextView tvLeft, @NonNull TextView tvLeftHint, @NonNull TextView tvPersonName,
      @NonNull TextView tvProjectForman) {
    this.rootView = rootView;
    this.edLeft = edLeft;
    this.includeDate = includeDate;
    this.includeRemarkBottom = includeRemarkBottom;
    this.includebottom = includebottom;
    this.linMain = linMain;
    this.reaProjectForman = reaProjectForman;
    this.scrollView = scrollView;
    this.tvLeft = tvLeft;
    this.tvLeftHint = tvLeftHint;
    this.tvPersonName = tvPersonName;
    this.tvProjectForman = tvProjectForman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller wants attaching, so inflate returns the
    // layout root instead of the parent, and the addView below does the attaching. When
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so a break out of this labeled block leaves id
    // naming the first missing view. For example, if tv_left is absent, the block exits with id
    // equal to R.id.tv_left and tv_left_hint and the rest are not searched.
    missingId: {
      id = R.id.ed_left;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // EditText. A view with this id but another type throws ClassCastException before the null
      // check runs.
      EditText edLeft = rootView.findViewById(id);
      if (edLeft == null) {
        break missingId;
      }

      id = R.id.includeDate;
      View includeDate = rootView.findViewById(id);
      if (includeDate == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. A view missing inside the included date
      // layout makes that bind throw its own NullPointerException before rea_project_forman or
      // anything after it is checked.
      LayoutAccountFragmentDateBinding binding_includeDate = LayoutAccountFragmentDateBinding.bind(includeDate);

      id = R.id.includeRemarkBottom;
      View includeRemarkBottom = rootView.findViewById(id);
      if (includeRemarkBottom == null) {
        break missingId;
      }
      LayoutAccountRemarkBottomBinding binding_includeRemarkBottom = LayoutAccountRemarkBottomBinding.bind(includeRemarkBottom);

      id = R.id.includebottom;
      View includebottom = rootView.findViewById(id);
      if (includebottom == null) {
        break missingId;
      }
      LayoutDelSaveBottomBinding binding_includebottom = LayoutDelSaveBottomBinding.bind(includebottom);

      // linMain is the root itself rather than a child found by id, so it gets no null check. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.rea_project_forman;
      RelativeLayout reaProjectForman = rootView.findViewById(id);
      if (reaProjectForman == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_hint;
      TextView tvLeftHint = rootView.findViewById(id);
      if (tvLeftHint == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_project_forman;
      TextView tvProjectForman = rootView.findViewById(id);
      if (tvProjectForman == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityBalanceBinding((LinearLayout) rootView, edLeft, binding_includeDate,
          binding_includeRemarkBottom, binding_includebottom, linMain, reaProjectForman, scrollView,
          tvLeft, tvLeftHint, tvPersonName, tvProjectForman);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing entry, such as tv_left, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
