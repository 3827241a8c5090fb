/*
 * Binds the notes_calendar layout, whose root must be a LinearLayout holding a TextView and a
 * ResetHeightViewPager. inflate creates a separate root view, attaches it to the parent only when
 * asked, and then passes it to bind. bind resolves both children and casts the root.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.notebook.custom.ResetHeightViewPager;

/**
 * 记事本日历
 */
public final class NotesCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView importantText;

  @NonNull
  public final ResetHeightViewPager viewPager;

  private NotesCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView importantText,
      @NonNull ResetHeightViewPager viewPager) {
    this.rootView = rootView;
    this.importantText = importantText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attachment is
    // left to the next step so it happens only when attachToParent is true, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.notes_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.important_text;
      TextView importantText = rootView.findViewById(id);
      if (importantText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ResetHeightViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast comes last, after both lookups succeed, and throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new NotesCalendarBinding((LinearLayout) rootView, importantText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
