/*
 * Binds a bottom button and a container frame that are inflated directly into a caller-supplied
 * parent; the bottom view is typed as Button. inflate adds the layout's views to the parent, then
 * binds the parent, which serves as the holder's root. bind resolves bt_bottom and then
 * fl_container within the parent's subtree. If either is absent it throws, naming the first
 * missing id.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldContentSingleUnfilledBtBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. From inflate that is the parent, so it is kept as a plain View
   * without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btBottom;

  @NonNull
  public final FrameLayout flContainer;

  private ScaffoldContentSingleUnfilledBtBinding(@NonNull View rootView, @NonNull Button btBottom,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.btBottom = btBottom;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required, since inflation always places the views inside it.
   */
  @NonNull
  public static ScaffoldContentSingleUnfilledBtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes LayoutInflater add the inflated views to parent.
    // bind then looks inside parent rather than at the return value.
    inflater.inflate(R.layout.scaffold_content_single_unfilled_bt, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldContentSingleUnfilledBtBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The button is looked up before the container. The first null leaves the block, so one id at
    // most is reported.
    missingId: {
      id = R.id.bt_bottom;
      Button btBottom = rootView.findViewById(id);
      if (btBottom == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      return new ScaffoldContentSingleUnfilledBtBinding(rootView, btBottom, flContainer);
    }
    // Example: if the button is found but fl_container is not, id equals R.id.fl_container and the
    // exception message names it in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
