/*
 * Binds a LinearLayout-rooted form holding two EditTexts, an inner LinearLayout around the average
 * field and a TextView, and gives callers typed references to each. The inflate overloads build
 * the view tree and delegate to bind. bind resolves each child by id in a fixed order and throws
 * on the first one absent, so the private constructor only ever receives resolved views. The root
 * is stored twice, as rootView and as linNumberOfPeople.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutAccountNumberOfPeopleBinding implements ViewBinding {
  /**
   * Same object as linNumberOfPeople, because bind passes the root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAverage;

  @NonNull
  public final EditText edCount;

  @NonNull
  public final LinearLayout linEdAverage;

  @NonNull
  public final LinearLayout linNumberOfPeople;

  @NonNull
  public final TextView tvMoneyHour;

  /**
   * Private so that instances come only from bind, after its null checks.
   */
  private LayoutAccountNumberOfPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edAverage, @NonNull EditText edCount, @NonNull LinearLayout linEdAverage,
      @NonNull LinearLayout linNumberOfPeople, @NonNull TextView tvMoneyHour) {
    this.rootView = rootView;
    this.edAverage = edAverage;
    this.edCount = edCount;
    this.linEdAverage = linEdAverage;
    this.linNumberOfPeople = linNumberOfPeople;
    this.tvMoneyHour = tvMoneyHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountNumberOfPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountNumberOfPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_account_number_of_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountNumberOfPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ed_average;
      EditText edAverage = rootView.findViewById(id);
      if (edAverage == null) {
        break missingId;
      }

      id = R.id.ed_count;
      EditText edCount = rootView.findViewById(id);
      if (edCount == null) {
        break missingId;
      }

      id = R.id.lin_ed_average;
      LinearLayout linEdAverage = rootView.findViewById(id);
      if (linEdAverage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by findViewById. No id is recorded because this
      // step cannot trigger the break; it can only fail with ClassCastException when the root is
      // not a LinearLayout.
      LinearLayout linNumberOfPeople = (LinearLayout) rootView;

      id = R.id.tv_money_hour;
      TextView tvMoneyHour = rootView.findViewById(id);
      if (tvMoneyHour == null) {
        break missingId;
      }

      return new LayoutAccountNumberOfPeopleBinding((LinearLayout) rootView, edAverage, edCount,
          linEdAverage, linNumberOfPeople, tvMoneyHour);
    }
    // For example, if ed_average and ed_count are found but lin_ed_average is not, id is left at
    // lin_ed_average and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
