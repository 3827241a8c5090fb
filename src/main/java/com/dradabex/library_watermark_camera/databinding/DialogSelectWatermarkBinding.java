/*
 * Holds typed references to the four views of the dialog_select_watermark layout. The inflate
 * overloads create the layout and then delegate to bind. bind resolves each id in a fixed order
 * and either returns a fully populated holder or throws, naming the first absent view.
 */
package com.dradabex.library_watermark_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradabex.library_watermark_camera.R;

public final class DialogSelectWatermarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvClose;

  /**
   * Declared as a plain View, so the lookup succeeds whatever widget type carries this id.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final RecyclerView watermarkRecycler;

  private DialogSelectWatermarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView2, @NonNull TextView tvClose, @NonNull View view2,
      @NonNull RecyclerView watermarkRecycler) {
    this.rootView = rootView;
    this.textView2 = textView2;
    this.tvClose = tvClose;
    this.view2 = view2;
    this.watermarkRecycler = watermarkRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only lends its layout parameters. Attaching happens on the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWatermarkBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.view2;
      // findViewById searches rootView and all of its descendants, so an id matched deep in the
      // tree still counts as found.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.watermarkRecycler;
      RecyclerView watermarkRecycler = rootView.findViewById(id);
      if (watermarkRecycler == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; rootView itself must be a
      // ConstraintLayout or the cast fails.
      return new DialogSelectWatermarkBinding((ConstraintLayout) rootView, textView2, tvClose,
          view2, watermarkRecycler);
    }
    // Turns the numeric id left by the break into its resource name for the message; a missing
    // tvClose, for instance, yields text ending in id/tvClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
