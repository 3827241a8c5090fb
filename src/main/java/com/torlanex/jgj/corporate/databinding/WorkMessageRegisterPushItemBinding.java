/*
 * Binds the work_message_register_push_item layout to typed fields for a title, content and date
 * texts, a number input, a radio group, a list container, a submit text view and a divider line
 * under a LinearLayout root. inflate inflates the layout and passes the root to bind. bind
 * resolves the nine children by id in the order of the fields and returns a binding only when
 * every one is found. Otherwise it throws, naming the first missing id. The radio options
 * themselves are not part of this binding, and radioGroupChoose starts with whatever children the
 * layout declares.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;

public final class WorkMessageRegisterPushItemBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; the itemLayout field below is a separate child
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText etInputNumber;

  /**
   * Typed as JGJUILinearLayout, so the view under item_layout must be that class or a subclass for
   * assignment to succeed.
   */
  @NonNull
  public final JGJUILinearLayout itemLayout;

  /**
   * Only the container is bound here; any rows placed inside it are not tracked by this binding.
   */
  @NonNull
  public final LinearLayout llListContain;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final AppCompatTextView messageTypeAndDate;

  /**
   * Bound as a RadioGroup; its buttons are not fields here, and code must reach them through the
   * group.
   */
  @NonNull
  public final RadioGroup radioGroupChoose;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  @NonNull
  public final View viewLine;

  private WorkMessageRegisterPushItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText etInputNumber,
      @NonNull JGJUILinearLayout itemLayout, @NonNull LinearLayout llListContain,
      @NonNull AppCompatTextView messageContent, @NonNull AppCompatTextView messageTypeAndDate,
      @NonNull RadioGroup radioGroupChoose, @NonNull AppCompatTextView tvMessageTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etInputNumber = etInputNumber;
    this.itemLayout = itemLayout;
    this.llListContain = llListContain;
    this.messageContent = messageContent;
    this.messageTypeAndDate = messageTypeAndDate;
    this.radioGroupChoose = radioGroupChoose;
    this.tvMessageTitle = tvMessageTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMessageRegisterPushItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMessageRegisterPushItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches through addView only when asked, so a non-null
    // parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.work_message_register_push_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMessageRegisterPushItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a null result leaves the id that the exception
    // should report.
    int id;
    // A break from any check skips the constructor and falls through to the exception code after
    // this block.
    missingId: {
      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_input_number;
      AppCompatEditText etInputNumber = rootView.findViewById(id);
      if (etInputNumber == null) {
        break missingId;
      }

      id = R.id.item_layout;
      JGJUILinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ll_list_contain;
      LinearLayout llListContain = rootView.findViewById(id);
      if (llListContain == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_type_and_date;
      AppCompatTextView messageTypeAndDate = rootView.findViewById(id);
      if (messageTypeAndDate == null) {
        break missingId;
      }

      id = R.id.radio_group_choose;
      RadioGroup radioGroupChoose = rootView.findViewById(id);
      if (radioGroupChoose == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      AppCompatTextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new WorkMessageRegisterPushItemBinding((LinearLayout) rootView, btnSubmit,
          etInputNumber, itemLayout, llListContain, messageContent, messageTypeAndDate,
          radioGroupChoose, tvMessageTitle, viewLine);
    }
    // For example, if radio_group_choose is absent, id stays R.id.radio_group_choose, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
