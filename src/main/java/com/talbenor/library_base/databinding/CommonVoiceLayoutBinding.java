/*
 * Holds typed references to the views of the common_voice_layout resource: an AppCompatEditText, a
 * FrameLayout and two TextViews under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind can also be called directly on a tree that is already inflated. It looks up each required
 * view by id and builds the holder only when all four are found. All fields are final, so one
 * instance stays tied to the views of a single inflation.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class CommonVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  private CommonVoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull FrameLayout frame, @NonNull TextView tvRecord,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.frame = frame;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container and
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent only lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.common_voice_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVoiceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: in a tree without tv_record, editText and frame are found, id becomes
    // R.id.tv_record, the lookup returns null, and the break skips the constructor with id still
    // holding that value.
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. It throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new CommonVoiceLayoutBinding((ConstraintLayout) rootView, editText, frame, tvRecord,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view that is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
