/*
 * Wraps the dialog_photo_detail layout, whose root is a LinearLayout, and exposes its six
 * TextViews and four separator Views as typed fields. Callers either inflate a new tree through
 * one of the inflate overloads, which both end in bind, or pass a tree they already hold straight
 * to bind. bind looks up every required id in a fixed order. It either builds the binding from all
 * ten views or throws on the first id it cannot find, so an instance never holds a null field.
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

import com.torlanex.jgj.corporate.R;

public final class DialogPhotoDetailBinding implements ViewBinding {
  /**
   * The root view that bind received, returned by getRoot; bind casts it to LinearLayout, so a
   * layout with any other root class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelPhoto;

  @NonNull
  public final TextView tvEditPhoto;

  @NonNull
  public final TextView tvModifyMark;

  @NonNull
  public final TextView tvSetOnlyMe;

  @NonNull
  public final TextView tvSharePro;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private, so bind is the only path to an instance and every field has passed its null check
   * before it is stored.
   */
  private DialogPhotoDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDelPhoto, @NonNull TextView tvEditPhoto, @NonNull TextView tvModifyMark,
      @NonNull TextView tvSetOnlyMe, @NonNull TextView tvSharePro, @NonNull View viewLineFour,
      @NonNull View viewLineOne, @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelPhoto = tvDelPhoto;
    this.tvEditPhoto = tvEditPhoto;
    this.tvModifyMark = tvModifyMark;
    this.tvSetOnlyMe = tvSetOnlyMe;
    this.tvSharePro = tvSharePro;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied until the caller adds the root somewhere.
   */
  @NonNull
  public static DialogPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when the caller asks to attach, because inflating
   * attached would return the parent rather than the layout root that bind needs; the parent still
   * supplies layout params, and addView attaches afterwards. When attachToParent is true, parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so when a lookup returns null and breaks out of the
   * missingId block, id still holds the view that was missing. The assignment casts the found view
   * to the declared type, so a view of another class under a matching id throws ClassCastException
   * instead of being reported as missing.
   */
  @NonNull
  public static DialogPhotoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del_photo;
      TextView tvDelPhoto = rootView.findViewById(id);
      if (tvDelPhoto == null) {
        break missingId;
      }

      id = R.id.tv_edit_photo;
      TextView tvEditPhoto = rootView.findViewById(id);
      if (tvEditPhoto == null) {
        break missingId;
      }

      id = R.id.tv_modify_mark;
      TextView tvModifyMark = rootView.findViewById(id);
      if (tvModifyMark == null) {
        break missingId;
      }

      id = R.id.tv_set_only_me;
      TextView tvSetOnlyMe = rootView.findViewById(id);
      if (tvSetOnlyMe == null) {
        break missingId;
      }

      id = R.id.tv_share_pro;
      TextView tvSharePro = rootView.findViewById(id);
      if (tvSharePro == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      View viewLineFour = rootView.findViewById(id);
      if (viewLineFour == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      return new DialogPhotoDetailBinding((LinearLayout) rootView, tvCancel, tvDelPhoto,
          tvEditPhoto, tvModifyMark, tvSetOnlyMe, tvSharePro, viewLineFour, viewLineOne,
          viewLineThree, viewLineTwo);
    }
    // Example: if tv_cancel and tv_del_photo are found but tv_edit_photo is not, id holds
    // R.id.tv_edit_photo here and the message ends with its full name, of the form
    // package:id/tv_edit_photo; the seven later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
