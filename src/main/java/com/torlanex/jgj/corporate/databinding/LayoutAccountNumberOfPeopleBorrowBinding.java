/*
 * Gives typed access to the single EditText inside a LinearLayout-rooted layout, and to that root
 * under a second field name. The inflate overloads create the view tree and then call bind. bind
 * looks up the EditText and, if it is absent, throws naming its id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutAccountNumberOfPeopleBorrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCount;

  @NonNull
  public final LinearLayout linNumberOfPeople;

  private LayoutAccountNumberOfPeopleBorrowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edCount, @NonNull LinearLayout linNumberOfPeople) {
    this.rootView = rootView;
    this.edCount = edCount;
    this.linNumberOfPeople = linNumberOfPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountNumberOfPeopleBorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountNumberOfPeopleBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. addView does that, so a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_account_number_of_people_borrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountNumberOfPeopleBorrowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ed_count;
      EditText edCount = rootView.findViewById(id);
      if (edCount == null) {
        break missingId;
      }

      // The root itself, reached by cast, so ed_count is the only id this method can report as
      // missing.
      LinearLayout linNumberOfPeople = (LinearLayout) rootView;

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutAccountNumberOfPeopleBorrowBinding((LinearLayout) rootView, edCount,
          linNumberOfPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
