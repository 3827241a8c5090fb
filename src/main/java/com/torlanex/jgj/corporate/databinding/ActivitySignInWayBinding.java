/*
 * Collects typed references to the views of the activity_sign_in_way layout: a save button, a
 * FrameLayout container, a ConstraintLayout, a RecyclerView, a LinearLayout, a ScaffoldSwitchView
 * and a plain View. Either inflate overload produces the view tree and passes its root to bind.
 * bind resolves the seven ids one by one and only builds the holder when all are found; otherwise
 * it throws, naming the id that failed. The root must be a LinearLayout because bind casts it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;

/**
 * Immutable holder: every field is final and set once by the private constructor.
 */
public final class ActivitySignInWayBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type matches the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnSave;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ConstraintLayout llSignInRange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout signInWayFace;

  /**
   * Typed as ScaffoldSwitchView, so the view with the switchBtn id must be that class or a
   * subclass, or the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final ScaffoldSwitchView switchBtn;

  @NonNull
  public final View viewLineRange;

  /**
   * Reached only from bind, after each of the seven lookups returned a view.
   */
  private ActivitySignInWayBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout btnSave, @NonNull FrameLayout flContainer,
      @NonNull ConstraintLayout llSignInRange, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout signInWayFace, @NonNull ScaffoldSwitchView switchBtn,
      @NonNull View viewLineRange) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.flContainer = flContainer;
    this.llSignInRange = llSignInRange;
    this.recyclerView = recyclerView;
    this.signInWayFace = signInWayFace;
    this.switchBtn = switchBtn;
    this.viewLineRange = viewLineRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller is then responsible for placing getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, addView attaches the root
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_in_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInWayBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves the block, and the later ids are never searched.
    // For example, if fl_container is absent, only btn_save and fl_container are tried.
    missingId: {
      id = R.id.btn_save;
      BottomOneButtonLayout btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_range;
      ConstraintLayout llSignInRange = rootView.findViewById(id);
      if (llSignInRange == null) {
        break missingId;
      }

      // findViewById only searches this root's subtree, so the id matches the RecyclerView inside
      // this layout even if other layouts use the same id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sign_in_way_face;
      LinearLayout signInWayFace = rootView.findViewById(id);
      if (signInWayFace == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      ScaffoldSwitchView switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.view_line_range;
      View viewLineRange = rootView.findViewById(id);
      if (viewLineRange == null) {
        break missingId;
      }

      // Runs only once all seven views are present, and the LinearLayout cast happens here last.
      return new ActivitySignInWayBinding((LinearLayout) rootView, btnSave, flContainer,
          llSignInRange, recyclerView, signInWayFace, switchBtn, viewLineRange);
    }
    // id still holds the value from the failed step, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
