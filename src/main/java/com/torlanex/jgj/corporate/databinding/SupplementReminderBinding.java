/*
 * Gives typed access to the four required views of the supplement_reminder layout and its
 * LinearLayout root. Both inflate overloads reach bind, which looks up each ID in order. It then
 * either builds the instance through the private constructor or throws for the first ID that is
 * absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class SupplementReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final TextViewTouchChangeAlpha supple;

  @NonNull
  public final TextView supplemantReminder;

  @NonNull
  public final View view;

  private SupplementReminderBinding(@NonNull LinearLayout rootView, @NonNull TextView reminder,
      @NonNull TextViewTouchChangeAlpha supple, @NonNull TextView supplemantReminder,
      @NonNull View view) {
    this.rootView = rootView;
    this.reminder = reminder;
    this.supple = supple;
    this.supplemantReminder = supplemantReminder;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplementReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplementReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind receives the same root view
    // whether or not attachToParent is set. A true attachToParent calls addView on parent and so
    // needs it non-null.
    View root = inflater.inflate(R.layout.supplement_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplementReminderBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.reminder;
      TextView reminder = (TextView) rootView.findViewById(id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.supple;
      // The cast expects the view with ID supple to be a TextViewTouchChangeAlpha. Any other type
      // under that ID throws ClassCastException before the null check runs.
      TextViewTouchChangeAlpha supple = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (supple == null) {
        break missingId;
      }

      id = R.id.supplemant_reminder;
      TextView supplemantReminder = (TextView) rootView.findViewById(id);
      if (supplemantReminder == null) {
        break missingId;
      }

      id = R.id.view;
      // There is no cast here, so a view of any type with this ID is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout to fit the rootView field.
      return new SupplementReminderBinding((LinearLayout) rootView, reminder, supple,
          supplemantReminder, view);
    }
    // Reached only through a break above, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
