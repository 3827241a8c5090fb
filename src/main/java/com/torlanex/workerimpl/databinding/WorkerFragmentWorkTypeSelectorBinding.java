/*
 * Binds the work-type selector screen, whose LinearLayout root holds two RecyclerViews with ids
 * rv_level1 and rv_level2. It also holds a ScaffoldFlowLayout with id tfl_selected, a
 * selected-count text view, a bottom LinearLayout, and clear and confirm buttons. inflate builds
 * the view tree and bind fills the seven public fields. bind fails with the name of the first
 * absent id, so every field is non-null on a returned binding.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.ScaffoldFlowLayout;
import com.torlanex.workerimpl.R;

/**
 * 工种选择Fragment
 */
public final class WorkerFragmentWorkTypeSelectorBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the ConstraintLayout roots of the other screens, so
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btClear;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final RecyclerView rvLevel1;

  @NonNull
  public final RecyclerView rvLevel2;

  @NonNull
  public final ScaffoldFlowLayout tflSelected;

  @NonNull
  public final AppCompatTextView tvSelectedCount;

  private WorkerFragmentWorkTypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btClear, @NonNull AppCompatButton btConfirm,
      @NonNull LinearLayout llBottomInfo, @NonNull RecyclerView rvLevel1,
      @NonNull RecyclerView rvLevel2, @NonNull ScaffoldFlowLayout tflSelected,
      @NonNull AppCompatTextView tvSelectedCount) {
    this.rootView = rootView;
    this.btClear = btClear;
    this.btConfirm = btConfirm;
    this.llBottomInfo = llBottomInfo;
    this.rvLevel1 = rvLevel1;
    this.rvLevel2 = rvLevel2;
    this.tflSelected = tflSelected;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerFragmentWorkTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerFragmentWorkTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.worker_fragment_work_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerFragmentWorkTypeSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in field order; id is reassigned before each, so after a break it names
    // the view that was missing.
    missingId: {
      id = R.id.bt_clear;
      AppCompatButton btClear = rootView.findViewById(id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      AppCompatButton btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info;
      LinearLayout llBottomInfo = rootView.findViewById(id);
      if (llBottomInfo == null) {
        break missingId;
      }

      // rv_level1 and rv_level2 are separate ids and both must exist; a layout with only one of
      // them fails, naming the missing one.
      id = R.id.rv_level1;
      RecyclerView rvLevel1 = rootView.findViewById(id);
      if (rvLevel1 == null) {
        break missingId;
      }

      id = R.id.rv_level2;
      RecyclerView rvLevel2 = rootView.findViewById(id);
      if (rvLevel2 == null) {
        break missingId;
      }

      id = R.id.tfl_selected;
      ScaffoldFlowLayout tflSelected = rootView.findViewById(id);
      if (tflSelected == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      AppCompatTextView tvSelectedCount = rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a different root type throws
      // ClassCastException after every lookup has succeeded.
      return new WorkerFragmentWorkTypeSelectorBinding((LinearLayout) rootView, btClear, btConfirm,
          llBottomInfo, rvLevel1, rvLevel2, tflSelected, tvSelectedCount);
    }
    // Example: if tfl_selected is missing, the lookups for bt_clear through rv_level2 succeed and
    // the sixth breaks, so the message names tfl_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
