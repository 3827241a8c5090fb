/*
 * Binds the notes_calendar_item layout, a RelativeLayout root holding a LinearLayout, two
 * TextViews and an ImageView. inflate builds a new root, optionally adds it to a parent, and
 * passes it to bind. bind resolves the four children in a fixed order, throws for the first absent
 * one, and casts the root only once all four are found.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;

public final class NotesCalendarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView importantIcon;

  @NonNull
  public final TextView luncherText;

  private NotesCalendarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateText,
      @NonNull ImageView importantIcon, @NonNull TextView luncherText) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.importantIcon = importantIcon;
    this.luncherText = luncherText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, which the caller adds to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent while leaving the add to the next step. A null parent with attachToParent true
    // would fail at addView.
    View root = inflater.inflate(R.layout.notes_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesCalendarItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    // If date_text is missing, date_layout was found first, so id equals R.id.date_text when the
    // block is left and the error names that resource.
    missingId: {
      id = R.id.date_layout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.important_icon;
      ImageView importantIcon = rootView.findViewById(id);
      if (importantIcon == null) {
        break missingId;
      }

      id = R.id.luncher_text;
      TextView luncherText = rootView.findViewById(id);
      if (luncherText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, and getRoot returns it with
      // that type.
      return new NotesCalendarItemBinding((RelativeLayout) rootView, dateLayout, dateText,
          importantIcon, luncherText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
