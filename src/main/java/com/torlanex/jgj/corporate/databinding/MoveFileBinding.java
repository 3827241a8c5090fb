/*
 * Binds the move_file layout to typed fields for its cancel, listView and moveFile children under
 * a LinearLayout root. inflate creates the tree, optionally adds it to a parent, and passes its
 * root to bind. bind checks the ids in the order cancel, listView, moveFile and throws a
 * NullPointerException naming the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class MoveFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha cancel;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView moveFile;

  private MoveFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha cancel, @NonNull ListView listView,
      @NonNull TextView moveFile) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.listView = listView;
    this.moveFile = moveFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the return value is the layout root; parent, if
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.move_file, parent, false);
    // Attaches by hand; a null parent with a true flag throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveFileBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break the exception names the view that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      TextViewTouchChangeAlpha cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.listView;
      // The type is inferred from the assignment, so a view with this id that is not a ListView
      // raises ClassCastException instead.
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.moveFile;
      TextView moveFile = rootView.findViewById(id);
      if (moveFile == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MoveFileBinding((LinearLayout) rootView, cancel, listView, moveFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
