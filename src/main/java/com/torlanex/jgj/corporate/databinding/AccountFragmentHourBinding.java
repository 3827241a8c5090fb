/*
 * Inflates the account_fragment_hour layout and gathers its views into one immutable holder: nine
 * included sub-layouts, each wrapped in its own binding, plus the root LinearLayout and an
 * ObservableScrollView. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has passed the full lookup. bind checks views in a fixed
 * order and stops at the first one that is absent, turning its id into a readable resource name
 * for the exception. The root view must be a LinearLayout, because it is cast and also stored as
 * linMain.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ObservableScrollView;

public final class AccountFragmentHourBinding implements ViewBinding {
  /**
   * Same object as linMain; this is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAccountFragmentBottomBinding includeBottom;

  @NonNull
  public final LayoutAccountFragmentDateBinding includeDate;

  @NonNull
  public final LayoutAccountFragmentDatePeopleBinding includePeople;

  @NonNull
  public final LayoutSelectProjectFormanBinding includeProject;

  @NonNull
  public final LayoutAccountRemarkBottomBinding includeRemarkBottom;

  @NonNull
  public final LayoutAccountAllHourBinding includeWorkAllhour;

  @NonNull
  public final LayoutWorkandoverTimeBinding includeWorkTime;

  @NonNull
  public final LayoutAccountTypeBinding includeaccountType;

  @NonNull
  public final LayoutAccountNumberOfPeopleBinding includeaccountnumber;

  /**
   * Not looked up by id: bind assigns the root view itself here, so linMain and getRoot() refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final ObservableScrollView scrollView;

  private AccountFragmentHourBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAccountFragmentBottomBinding includeBottom,
      @NonNull LayoutAccountFragmentDateBinding includeDate,
      @NonNull LayoutAccountFragmentDatePeopleBinding includePeople,
      @NonNull LayoutSelectProjectFormanBinding includeProject,
      @NonNull LayoutAccountRemarkBottomBinding includeRemarkBottom,
      @NonNull LayoutAccountAllHourBinding includeWorkAllhour,
      @NonNull LayoutWorkandoverTimeBinding includeWorkTime,
      @NonNull LayoutAccountTypeBinding includeaccountType,
      @NonNull LayoutAccountNumberOfPeopleBinding includeaccountnumber,
      @NonNull LinearLayout linMain, @NonNull ObservableScrollView scrollView) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.includeDate = includeDate;
    this.includePeople = includePeople;
    this.includeProject = includeProject;
    this.includeRemarkBottom = includeRemarkBottom;
    this.includeWorkAllhour = includeWorkAllhour;
    this.includeWorkTime = includeWorkTime;
    this.includeaccountType = includeaccountType;
    this.includeaccountnumber = includeaccountnumber;
    this.linMain = linMain;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no layout params from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from the parent's type without adding it; attaching is done separately just below.
    View root = inflater.inflate(R.layout.account_fragment_hour, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentHourBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step records the id before looking it up, so when a lookup returns null and the block
    // is left with break, id still holds the id that failed. Lookups run in a fixed order, so with
    // several views absent only the first is reported; for example, if includeDate and
    // includeWorkTime are both missing, the exception names includeDate.
    missingId: {
      id = R.id.includeBottom;
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding's bind, and that nested binding is
      // what the public field exposes.
      LayoutAccountFragmentBottomBinding binding_includeBottom = LayoutAccountFragmentBottomBinding.bind(includeBottom);

      id = R.id.includeDate;
      View includeDate = rootView.findViewById(id);
      if (includeDate == null) {
        break missingId;
      }
      LayoutAccountFragmentDateBinding binding_includeDate = LayoutAccountFragmentDateBinding.bind(includeDate);

      id = R.id.includePeople;
      View includePeople = rootView.findViewById(id);
      if (includePeople == null) {
        break missingId;
      }
      LayoutAccountFragmentDatePeopleBinding binding_includePeople = LayoutAccountFragmentDatePeopleBinding.bind(includePeople);

      id = R.id.includeProject;
      View includeProject = rootView.findViewById(id);
      if (includeProject == null) {
        break missingId;
      }
      LayoutSelectProjectFormanBinding binding_includeProject = LayoutSelectProjectFormanBinding.bind(includeProject);

      id = R.id.includeRemarkBottom;
      View includeRemarkBottom = rootView.findViewById(id);
      if (includeRemarkBottom == null) {
        break missingId;
      }
      LayoutAccountRemarkBottomBinding binding_includeRemarkBottom = LayoutAccountRemarkBottomBinding.bind(includeRemarkBottom);

      id = R.id.includeWorkAllhour;
      View includeWorkAllhour = rootView.findViewById(id);
      if (includeWorkAllhour == null) {
        break missingId;
      }
      LayoutAccountAllHourBinding binding_includeWorkAllhour = LayoutAccountAllHourBinding.bind(includeWorkAllhour);

      id = R.id.includeWorkTime;
      View includeWorkTime = rootView.findViewById(id);
      if (includeWorkTime == null) {
        break missingId;
      }
      LayoutWorkandoverTimeBinding binding_includeWorkTime = LayoutWorkandoverTimeBinding.bind(includeWorkTime);

      id = R.id.includeaccountType;
      View includeaccountType = rootView.findViewById(id);
      if (includeaccountType == null) {
        break missingId;
      }
      LayoutAccountTypeBinding binding_includeaccountType = LayoutAccountTypeBinding.bind(includeaccountType);

      id = R.id.includeaccountnumber;
      View includeaccountnumber = rootView.findViewById(id);
      if (includeaccountnumber == null) {
        break missingId;
      }
      LayoutAccountNumberOfPeopleBinding binding_includeaccountnumber = LayoutAccountNumberOfPeopleBinding.bind(includeaccountnumber);

      // This cast throws ClassCastException if the layout's root is anything other than a
      // LinearLayout.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.scroll_view;
      // findViewById's generic return type is cast to ObservableScrollView on assignment, so a
      // view of another class under this id throws ClassCastException rather than reaching the
      // null check.
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every @NonNull field gets a non-null
      // value.
      return new AccountFragmentHourBinding((LinearLayout) rootView, binding_includeBottom,
          binding_includeDate, binding_includePeople, binding_includeProject,
          binding_includeRemarkBottom, binding_includeWorkAllhour, binding_includeWorkTime,
          binding_includeaccountType, binding_includeaccountnumber, linMain, scrollView);
    }
    // getResourceName gives a name like package:id/includeDate, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
