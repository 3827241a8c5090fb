/*
 * Gives typed access to the one required view, et_mark, of the activity_modify_mark layout. The
 * inflate overloads build the tree and pass it to bind, which either returns the binding or throws
 * a NullPointerException naming the missing id.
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
import com.torlanex.telephonebook.widget.ContainsEmojiEditText;

public final class ActivityModifyMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the layout's et_mark element is not a ContainsEmojiEditText, the typed assignment in bind
   * throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ContainsEmojiEditText etMark;

  private ActivityModifyMarkBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText etMark) {
    this.rootView = rootView;
    this.etMark = etMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so this call returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_modify_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ContainsEmojiEditText etMark;
      id = R.id.et_mark;
      etMark = rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      return new ActivityModifyMarkBinding((LinearLayout) rootView, etMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
