/*
 * Binds the eleven views of the face_to_face_create_team layout to final fields under a
 * LinearLayout root. inflate builds the tree without attaching it and adds it to parent only when
 * asked, so bind always receives the inflated root. bind looks up the ids in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Otherwise it passes every view
 * to the private constructor. The resulting object only holds these references, and getRoot
 * returns the root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.MagicTextView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class FaceToFaceCreateTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomText;

  /**
   * firstNumber, secondNumber, threeNumber and fourNumber all have the MagicTextView type, so bind
   * and the constructor tell them apart only by position; swapping two of them in either list
   * compiles but binds the wrong views.
   */
  @NonNull
  public final MagicTextView firstNumber;

  @NonNull
  public final MagicTextView fourNumber;

  /**
   * gridView is a WrapGridview while memebersGridView is a plain GridView; bind casts each found
   * view to its declared type, so a view of another class under either id throws
   * ClassCastException.
   */
  @NonNull
  public final WrapGridview gridView;

  /**
   * A LinearLayout reached by its own id, separate from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final GridView memebersGridView;

  @NonNull
  public final LinearLayout memebersLayout;

  @NonNull
  public final Button redBtn;

  @NonNull
  public final MagicTextView secondNumber;

  @NonNull
  public final MagicTextView threeNumber;

  @NonNull
  public final TextView topText;

  private FaceToFaceCreateTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomText,
      @NonNull MagicTextView firstNumber, @NonNull MagicTextView fourNumber,
      @NonNull WrapGridview gridView, @NonNull LinearLayout layout,
      @NonNull GridView memebersGridView, @NonNull LinearLayout memebersLayout,
      @NonNull Button redBtn, @NonNull MagicTextView secondNumber,
      @NonNull MagicTextView threeNumber, @NonNull TextView topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.firstNumber = firstNumber;
    this.fourNumber = fourNumber;
    this.gridView = gridView;
    this.layout = layout;
    this.memebersGridView = memebersGridView;
    this.memebersLayout = memebersLayout;
    this.redBtn = redBtn;
    this.secondNumber = secondNumber;
    this.threeNumber = threeNumber;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceToFaceCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceToFaceCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here; attaching happens below so that root
    // stays the inflated view, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.face_to_face_create_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceToFaceCreateTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing id wins: for example, a tree without firstNumber breaks there with id
      // equal to R.id.firstNumber after bottomText was found, and the later ids are never checked.
      id = R.id.bottomText;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.firstNumber;
      MagicTextView firstNumber = rootView.findViewById(id);
      if (firstNumber == null) {
        break missingId;
      }

      id = R.id.fourNumber;
      MagicTextView fourNumber = rootView.findViewById(id);
      if (fourNumber == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.memebersGridView;
      GridView memebersGridView = rootView.findViewById(id);
      if (memebersGridView == null) {
        break missingId;
      }

      id = R.id.memebersLayout;
      LinearLayout memebersLayout = rootView.findViewById(id);
      if (memebersLayout == null) {
        break missingId;
      }

      id = R.id.red_btn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.secondNumber;
      MagicTextView secondNumber = rootView.findViewById(id);
      if (secondNumber == null) {
        break missingId;
      }

      id = R.id.threeNumber;
      MagicTextView threeNumber = rootView.findViewById(id);
      if (threeNumber == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      return new FaceToFaceCreateTeamBinding((LinearLayout) rootView, bottomText, firstNumber,
          fourNumber, gridView, layout, memebersGridView, memebersLayout, redBtn, secondNumber,
          threeNumber, topText);
    }
    // Maps the stored id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
