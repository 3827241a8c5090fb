/*
 * Gives typed access to the note_book_popwindow content: a LinearLayout root with two
 * LinearLayoutChangeAlpha rows and one plain View. inflate creates it detached and optionally adds
 * it to a parent. bind looks up the three IDs in order and builds the binding only when all of
 * them are present.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.base.widget.LinearLayoutChangeAlpha;

/**
 * A view binding for note_book_popwindow.
 */
public final class NoteBookPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutChangeAlpha llCalendar;

  @NonNull
  public final LinearLayoutChangeAlpha llRecycleBin;

  @NonNull
  public final View view;

  private NoteBookPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutChangeAlpha llCalendar, @NonNull LinearLayoutChangeAlpha llRecycleBin,
      @NonNull View view) {
    this.rootView = rootView;
    this.llCalendar = llCalendar;
    this.llRecycleBin = llRecycleBin;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteBookPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteBookPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. addView below attaches it only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.note_book_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteBookPopwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its lookup. If ll_calendar is found but ll_recycle_bin is not, the
    // break leaves id on R.id.ll_recycle_bin and the check for view never runs.
    missingId: {
      id = R.id.ll_calendar;
      LinearLayoutChangeAlpha llCalendar = rootView.findViewById(id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_recycle_bin;
      LinearLayoutChangeAlpha llRecycleBin = rootView.findViewById(id);
      if (llRecycleBin == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new NoteBookPopwindowBinding((LinearLayout) rootView, llCalendar, llRecycleBin, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
