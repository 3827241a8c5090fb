/*
 * Inflates or binds the dialog_photo_create_file_folder layout, keeping its LinearLayout root and
 * five children: a ContainsEmojiEditText, a TextView, two TextViewTouchChangeAlpha views and a
 * plain View. Both inflate overloads end in bind. bind looks the children up in order and builds
 * the instance, or throws naming the first absent id.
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
import com.torlanex.telephonebook.widget.ContainsEmojiEditText;

public final class DialogPhotoCreateFileFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainsEmojiEditText etName;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextViewTouchChangeAlpha tvCancel;

  @NonNull
  public final TextViewTouchChangeAlpha tvConfirm;

  /**
   * Resolved through R.id.view, the same id constant DialogOnlyShortTitleBinding uses. Each
   * binding searches only its own root, so the two never clash.
   */
  @NonNull
  public final View view;

  private DialogPhotoCreateFileFolderBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText etName, @NonNull TextView titleText,
      @NonNull TextViewTouchChangeAlpha tvCancel, @NonNull TextViewTouchChangeAlpha tvConfirm,
      @NonNull View view) {
    this.rootView = rootView;
    this.etName = etName;
    this.titleText = titleText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoCreateFileFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With false,
   * parent only informs the root's layout parameters.
   */
  @NonNull
  public static DialogPhotoCreateFileFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_create_file_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoCreateFileFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If et_name resolves but titleText does not, the break leaves id at R.id.titleText, and the
    // message names titleText whatever else is missing after it.
    missingId: {
      id = R.id.et_name;
      ContainsEmojiEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextViewTouchChangeAlpha tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextViewTouchChangeAlpha tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here; otherwise the cast throws ClassCastException.
      return new DialogPhotoCreateFileFolderBinding((LinearLayout) rootView, etName, titleText,
          tvCancel, tvConfirm, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
