/*
 * Binds a bottom control and a container frame that are inflated directly into a caller-supplied
 * parent. Here the bottom control is typed only as a TextView. inflate adds the layout's views to
 * the parent and then binds the parent, which becomes the holder's root. bind finds bt_bottom and
 * then fl_container in the parent's subtree, or throws naming the first one not found.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldContentSingleFilledBtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as TextView, so any TextView subclass with the bt_bottom id satisfies the lookup.
   */
  @NonNull
  public final TextView btBottom;

  @NonNull
  public final FrameLayout flContainer;

  private ScaffoldContentSingleFilledBtBinding(@NonNull View rootView, @NonNull TextView btBottom,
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
   * Only a parent-based entry point exists here, so the views are always added to the given
   * parent.
   */
  @NonNull
  public static ScaffoldContentSingleFilledBtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the parameter name on a null parent, before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes LayoutInflater add the inflated views to parent.
    // bind then searches parent, so the returned view is unused.
    inflater.inflate(R.layout.scaffold_content_single_filled_bt, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldContentSingleFilledBtBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // bt_bottom is checked first. If it is missing, fl_container is skipped and only bt_bottom is
    // reported.
    missingId: {
      id = R.id.bt_bottom;
      TextView btBottom = rootView.findViewById(id);
      if (btBottom == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      return new ScaffoldContentSingleFilledBtBinding(rootView, btBottom, flContainer);
    }
    // Example: if bt_bottom resolves and fl_container does not, id holds R.id.fl_container and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
