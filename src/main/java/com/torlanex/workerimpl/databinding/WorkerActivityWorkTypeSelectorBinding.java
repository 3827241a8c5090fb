/*
 * Holds typed references to the views of the worker_activity_work_type_selector layout, whose root
 * is a LinearLayout. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which looks up the seven child views by
 * id and builds an instance only when all of them are found. The first missing view, checked in
 * field order, stops the lookup with a NullPointerException naming its resource id, so a partly
 * bound instance never exists.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.workerimpl.R;

public final class WorkerActivityWorkTypeSelectorBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot so callers get the LinearLayout type
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSearchCancel;

  @NonNull
  public final AppCompatEditText etSearchKey;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageButton ibVoiceInput;

  @NonNull
  public final ImageView igSearch;

  @NonNull
  public final ScaffoldNavbarView topBar;

  @NonNull
  public final View vMask;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private WorkerActivityWorkTypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSearchCancel, @NonNull AppCompatEditText etSearchKey,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageButton ibVoiceInput,
      @NonNull ImageView igSearch, @NonNull ScaffoldNavbarView topBar, @NonNull View vMask) {
    this.rootView = rootView;
    this.btSearchCancel = btSearchCancel;
    this.etSearchKey = etSearchKey;
    this.flContainer = flContainer;
    this.ibVoiceInput = ibVoiceInput;
    this.igSearch = igSearch;
    this.topBar = topBar;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerActivityWorkTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerActivityWorkTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params for parent
    // without adding the view. With attach set to true, inflate would return parent instead of the
    // inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.worker_activity_work_type_selector, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any view
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerActivityWorkTypeSelectorBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.bt_search_cancel;
      AppCompatButton btSearchCancel = rootView.findViewById(id);
      if (btSearchCancel == null) {
        break missingId;
      }

      id = R.id.et_search_key;
      AppCompatEditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ib_voice_input;
      AppCompatImageButton ibVoiceInput = rootView.findViewById(id);
      if (ibVoiceInput == null) {
        break missingId;
      }

      id = R.id.ig_search;
      ImageView igSearch = rootView.findViewById(id);
      if (igSearch == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ScaffoldNavbarView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException, and only after all seven lookups have passed.
      return new WorkerActivityWorkTypeSelectorBinding((LinearLayout) rootView, btSearchCancel,
          etSearchKey, flContainer, ibVoiceInput, igSearch, topBar, vMask);
    }
    // For example, if only et_search_key is absent, id still holds R.id.et_search_key, and the
    // message ends with its full resource name in the form package:id/et_search_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
