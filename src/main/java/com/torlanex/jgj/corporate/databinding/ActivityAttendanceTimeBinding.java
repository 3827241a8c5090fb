/*
 * Turns the activity_attendance_time layout into one object holding a typed reference to each
 * named child view, so callers reach those views through fields instead of repeated lookups.
 * Control runs from either inflate overload into bind: inflate builds the view tree, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up every id in a fixed order,
 * stops at the first one it cannot find and throws with that id's resource name; only when all 44
 * are found does it call the private constructor. An instance holds nothing but these final
 * references, so it stays tied to the one view tree it was built from.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.AppCursorEditText;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.DrawableSizeTextView;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;

/**
 * Immutable once built: every field is final and set once by the constructor, so a new binding is
 * needed for each new view tree.
 */
public final class ActivityAttendanceTimeBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot; it is the very view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout attendanceTimeSpecialDateLinear;

    /**
     * Typed as the library's BottomOneButtonLayout, so the view with id btn_save must be that
     * class or a subclass for bind to succeed.
     */
    @NonNull
    public final BottomOneButtonLayout btnSave;

    @NonNull
    public final ConstraintLayout clFixedAttendanceTime;

    @NonNull
    public final ConstraintLayout clFixedSignInRemindSet;

    @NonNull
    public final ConstraintLayout clNoFixedSignInTime;

    /**
     * Both sign-in time inputs are AppCursorEditText rather than plain TextView, so code reading
     * or editing their text gets that class's API directly.
     */
    @NonNull
    public final AppCursorEditText etOffSignInTime;

    @NonNull
    public final AppCursorEditText etSignInTime;

    @NonNull
    public final ConstraintLayout legalConstrain;

    /**
     * Declared as ConstraintLayout to match the view actually found under ll_date, whatever its
     * name suggests; the same holds for llSignInRange.
     */
    @NonNull
    public final ConstraintLayout llDate;

    @NonNull
    public final LinearLayout llInternalTime;

    @NonNull
    public final LinearLayout llOffWorkRemind;

    @NonNull
    public final LinearLayout llOffWorkSignInTime;

    @NonNull
    public final LinearLayout llOffWorkTime;

    @NonNull
    public final LinearLayout llRemindSet;

    @NonNull
    public final ConstraintLayout llSignInRange;

    @NonNull
    public final LinearLayout llStartWorkingRemind;

    @NonNull
    public final LinearLayout llWorkSignInTime;

    @NonNull
    public final LinearLayout llWorkingTime;

    /**
     * Looked up by the camel-case id R.id.recyclerView, unlike the snake-case ids used for the
     * other fields in this class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both switches share the ScaffoldSwitchView type, and each must be that class for the cast in
     * bind to pass.
     */
    @NonNull
    public final ScaffoldSwitchView switchBtn;

    @NonNull
    public final ScaffoldSwitchView switchLegalDay;

    @NonNull
    public final TextView tvAttendanceDay;

    @NonNull
    public final TextView tvCenterLine;

    /**
     * tvEndTime and tvStartTime are the only DrawableSizeTextView fields; the other text fields
     * need only be some TextView.
     */
    @NonNull
    public final DrawableSizeTextView tvEndTime;

    @NonNull
    public final TextView tvInternalTime;

    @NonNull
    public final TextView tvNewDayTime;

    @NonNull
    public final TextView tvNewSignInTime;

    @NonNull
    public final TextView tvOffSignInTime;

    @NonNull
    public final TextView tvOffWorkRemind;

    @NonNull
    public final TextView tvOffWorkTime;

    @NonNull
    public final TextView tvOffWorkingRemindEdit;

    @NonNull
    public final TextView tvOffWorkingTime;

    @NonNull
    public final TextView tvSignInTime;

    @NonNull
    public final DrawableSizeTextView tvStartTime;

    @NonNull
    public final TextView tvStartWorkingRemind;

    @NonNull
    public final TextView tvStartWorkingRemindEdit;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvWorkTime;

    @NonNull
    public final TextView tvWorkingTime;

    /**
     * The divider fields are typed only as View, so any widget carrying these ids satisfies the
     * lookup and no cast on them can fail.
     */
    @NonNull
    public final View viewLineInternalTime;

    @NonNull
    public final View viewLineOffTime;

    @NonNull
    public final View viewLineWorkSignInTime;

    @NonNull
    public final View viewLineWorkingStartRemind;

    @NonNull
    public final View viewLineWorkingTime;

    /**
     * Private so that instances come only from bind, after every view has been found; it stores
     * the references as given and checks nothing itself.
     */
    private ActivityAttendanceTimeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout attendanceTimeSpecialDateLinear,
            @NonNull BottomOneButtonLayout btnSave,
            @NonNull ConstraintLayout clFixedAttendanceTime,
            @NonNull ConstraintLayout clFixedSignInRemindSet,
            @NonNull ConstraintLayout clNoFixedSignInTime, @NonNull AppCursorEditText etOffSignInTime,
            @NonNull AppCursorEditText etSignInTime, @NonNull ConstraintLayout legalConstrain,
            @NonNull ConstraintLayout llDate, @NonNull LinearLayout llInternalTime,
            @NonNull LinearLayout llOffWorkRemind, @NonNull LinearLayout llOffWorkSignInTime,
            @NonNull LinearLayout llOffWorkTime, @NonNull LinearLayout llRemindSet,
            @NonNull ConstraintLayout llSignInRange, @NonNull LinearLayout llStartWorkingRemind,
            @NonNull LinearLayout llWorkSignInTime, @NonNull LinearLayout llWorkingTime,
            @NonNull RecyclerView recyclerView, @NonNull ScaffoldSwitchView switchBtn,
            @NonNull ScaffoldSwitchView switchLegalDay, @NonNull TextView tvAttendanceDay,
            @NonNull TextView tvCenterLine, @NonNull DrawableSizeTextView tvEndTime,
            @NonNull TextView tvInternalTime, @NonNull TextView tvNewDayTime,
            @NonNull TextView tvNewSignInTime, @NonNull TextView tvOffSignInTime,
            @NonNull TextView tvOffWorkRemind, @NonNull TextView tvOffWorkTime,
            @NonNull TextView tvOffWorkingRemindEdit, @NonNull TextView tvOffWorkingTime,
            @NonNull TextView tvSignInTime, @NonNull DrawableSizeTextView tvStartTime,
            @NonNull TextView tvStartWorkingRemind, @NonNull TextView tvStartWorkingRemindEdit,
            @NonNull TextView tvUnit, @NonNull TextView tvWorkTime, @NonNull TextView tvWorkingTime,
            @NonNull View viewLineInternalTime, @NonNull View viewLineOffTime,
            @NonNull View viewLineWorkSignInTime, @NonNull View viewLineWorkingStartRemind,
            @NonNull View viewLineWorkingTime) {
        this.rootView = rootView;
        this.attendanceTimeSpecialDateLinear = attendanceTimeSpecialDateLinear;
        this.btnSave = btnSave;
        this.clFixedAttendanceTime = clFixedAttendanceTime;
        this.clFixedSignInRemindSet = clFixedSignInRemindSet;
        this.clNoFixedSignInTime = clNoFixedSignInTime;
        this.etOffSignInTime = etOffSignInTime;
        this.etSignInTime = etSignInTime;
        this.legalConstrain = legalConstrain;
        this.llDate = llDate;
        this.llInternalTime = llInternalTime;
        this.llOffWorkRemind = llOffWorkRemind;
        this.llOffWorkSignInTime = llOffWorkSignInTime;
        this.llOffWorkTime = llOffWorkTime;
        this.llRemindSet = llRemindSet;
        this.llSignInRange = llSignInRange;
        this.llStartWorkingRemind = llStartWorkingRemind;
        this.llWorkSignInTime = llWorkSignInTime;
        this.llWorkingTime = llWorkingTime;
        this.recyclerView = recyclerView;
        this.switchBtn = switchBtn;
        this.switchLegalDay = switchLegalDay;
        this.tvAttendanceDay = tvAttendanceDay;
        this.tvCenterLine = tvCenterLine;
        this.tvEndTime = tvEndTime;
        this.tvInternalTime = tvInternalTime;
        this.tvNewDayTime = tvNewDayTime;
        this.tvNewSignInTime = tvNewSignInTime;
        this.tvOffSignInTime = tvOffSignInTime;
        this.tvOffWorkRemind = tvOffWorkRemind;
        this.tvOffWorkTime = tvOffWorkTime;
        this.tvOffWorkingRemindEdit = tvOffWorkingRemindEdit;
        this.tvOffWorkingTime = tvOffWorkingTime;
        this.tvSignInTime = tvSignInTime;
        this.tvStartTime = tvStartTime;
        this.tvStartWorkingRemind = tvStartWorkingRemind;
        this.tvStartWorkingRemindEdit = tvStartWorkingRemindEdit;
        this.tvUnit = tvUnit;
        this.tvWorkTime = tvWorkTime;
        this.tvWorkingTime = tvWorkingTime;
        this.viewLineInternalTime = viewLineInternalTime;
        this.viewLineOffTime = viewLineOffTime;
        this.viewLineWorkSignInTime = viewLineWorkSignInTime;
        this.viewLineWorkingStartRemind = viewLineWorkingStartRemind;
        this.viewLineWorkingTime = viewLineWorkingTime;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout; the value is the view bind received, so
     * it is the view to show, for example with setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree: without a parent the inflater cannot create layout params for the
     * root, so the root's layout_ attributes have no effect until it is added to a parent.
     */
    @NonNull
    public static ActivityAttendanceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttendanceTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so inflate returns the layout's own root rather than
        // the parent, while a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_attendance_time, parent, false);
        // attachToParent true with a null parent fails with NullPointerException at addView, so a
        // parent is required whenever attaching is asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so if bind throws for a missing view the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout containing all the ids, whether inflated here
     * or elsewhere; findViewById searches the root and its descendants and returns a single match,
     * so a duplicated id binds only one of its views.
     */
    @NonNull
    public static ActivityAttendanceTimeBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error below.
        int id;
        // A labeled block rather than a loop: each break skips the remaining lookups and the
        // return, leaving id set to the lookup that failed. Example: if tv_unit is absent, the 36
        // lookups before it succeed, id holds R.id.tv_unit, and the message names that id.
        missingId: {
            id = R.id.attendance_time_special_date_linear;
            // findViewById's generic result is cast to the local's type on assignment, so a view
            // that has this id but a different class raises ClassCastException here instead of
            // taking the null break.
            LinearLayout attendanceTimeSpecialDateLinear = rootView.findViewById(id);
            if (attendanceTimeSpecialDateLinear == null) {
                break missingId;
            }

            id = R.id.btn_save;
            BottomOneButtonLayout btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cl_fixed_attendance_time;
            ConstraintLayout clFixedAttendanceTime = rootView.findViewById(id);
            if (clFixedAttendanceTime == null) {
                break missingId;
            }

            id = R.id.cl_fixed_sign_in_remind_set;
            ConstraintLayout clFixedSignInRemindSet = rootView.findViewById(id);
            if (clFixedSignInRemindSet == null) {
                break missingId;
            }

            id = R.id.cl_no_fixed_sign_in_time;
            ConstraintLayout clNoFixedSignInTime = rootView.findViewById(id);
            if (clNoFixedSignInTime == null) {
                break missingId;
            }

            id = R.id.et_off_sign_in_time;
            AppCursorEditText etOffSignInTime = rootView.findViewById(id);
            if (etOffSignInTime == null) {
                break missingId;
            }

            id = R.id.et_sign_in_time;
            AppCursorEditText etSignInTime = rootView.findViewById(id);
            if (etSignInTime == null) {
                break missingId;
            }

            id = R.id.legal_constrain;
            ConstraintLayout legalConstrain = rootView.findViewById(id);
            if (legalConstrain == null) {
                break missingId;
            }

            id = R.id.ll_date;
            ConstraintLayout llDate = rootView.findViewById(id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_internal_time;
            LinearLayout llInternalTime = rootView.findViewById(id);
            if (llInternalTime == null) {
                break missingId;
            }

            id = R.id.ll_off_work_remind;
            LinearLayout llOffWorkRemind = rootView.findViewById(id);
            if (llOffWorkRemind == null) {
                break missingId;
            }

            id = R.id.ll_off_work_sign_in_time;
            LinearLayout llOffWorkSignInTime = rootView.findViewById(id);
            if (llOffWorkSignInTime == null) {
                break missingId;
            }

            id = R.id.ll_off_work_time;
            LinearLayout llOffWorkTime = rootView.findViewById(id);
            if (llOffWorkTime == null) {
                break missingId;
            }

            id = R.id.ll_remind_set;
            LinearLayout llRemindSet = rootView.findViewById(id);
            if (llRemindSet == null) {
                break missingId;
            }

            id = R.id.ll_sign_in_range;
            ConstraintLayout llSignInRange = rootView.findViewById(id);
            if (llSignInRange == null) {
                break missingId;
            }

            id = R.id.ll_start_working_remind;
            LinearLayout llStartWorkingRemind = rootView.findViewById(id);
            if (llStartWorkingRemind == null) {
                break missingId;
            }

            id = R.id.ll_work_sign_in_time;
            LinearLayout llWorkSignInTime = rootView.findViewById(id);
            if (llWorkSignInTime == null) {
                break missingId;
            }

            id = R.id.ll_working_time;
            LinearLayout llWorkingTime = rootView.findViewById(id);
            if (llWorkingTime == null) {
                break missingId;
            }

            // Shares the id R.id.recyclerView with the attendance type layout; renaming the id in
            // this layout means changing this lookup too.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.switchBtn;
            ScaffoldSwitchView switchBtn = rootView.findViewById(id);
            if (switchBtn == null) {
                break missingId;
            }

            id = R.id.switchLegalDay;
            ScaffoldSwitchView switchLegalDay = rootView.findViewById(id);
            if (switchLegalDay == null) {
                break missingId;
            }

            id = R.id.tv_attendance_day;
            TextView tvAttendanceDay = rootView.findViewById(id);
            if (tvAttendanceDay == null) {
                break missingId;
            }

            id = R.id.tv_center_line;
            TextView tvCenterLine = rootView.findViewById(id);
            if (tvCenterLine == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            DrawableSizeTextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_internal_time;
            TextView tvInternalTime = rootView.findViewById(id);
            if (tvInternalTime == null) {
                break missingId;
            }

            id = R.id.tv_new_day_time;
            TextView tvNewDayTime = rootView.findViewById(id);
            if (tvNewDayTime == null) {
                break missingId;
            }

            id = R.id.tv_new_sign_in_time;
            TextView tvNewSignInTime = rootView.findViewById(id);
            if (tvNewSignInTime == null) {
                break missingId;
            }

            id = R.id.tv_off_sign_in_time;
            TextView tvOffSignInTime = rootView.findViewById(id);
            if (tvOffSignInTime == null) {
                break missingId;
            }

            id = R.id.tv_off_work_remind;
            TextView tvOffWorkRemind = rootView.findViewById(id);
            if (tvOffWorkRemind == null) {
                break missingId;
            }

            id = R.id.tv_off_work_time;
            TextView tvOffWorkTime = rootView.findViewById(id);
            if (tvOffWorkTime == null) {
                break missingId;
            }

            id = R.id.tv_off_working_remind_edit;
            TextView tvOffWorkingRemindEdit = rootView.findViewById(id);
            if (tvOffWorkingRemindEdit == null) {
                break missingId;
            }

            id = R.id.tv_off_working_time;
            TextView tvOffWorkingTime = rootView.findViewById(id);
            if (tvOffWorkingTime == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_time;
            TextView tvSignInTime = rootView.findViewById(id);
            if (tvSignInTime == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            DrawableSizeTextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_start_working_remind;
            TextView tvStartWorkingRemind = rootView.findViewById(id);
            if (tvStartWorkingRemind == null) {
                break missingId;
            }

            id = R.id.tv_start_working_remind_edit;
            TextView tvStartWorkingRemindEdit = rootView.findViewById(id);
            if (tvStartWorkingRemindEdit == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_work_time;
            TextView tvWorkTime = rootView.findViewById(id);
            if (tvWorkTime == null) {
                break missingId;
            }

            id = R.id.tv_working_time;
            TextView tvWorkingTime = rootView.findViewById(id);
            if (tvWorkingTime == null) {
                break missingId;
            }

            // From here on only absence can stop the lookups, since plain View locals accept any
            // class.
            id = R.id.view_line_internal_time;
            View viewLineInternalTime = rootView.findViewById(id);
            if (viewLineInternalTime == null) {
                break missingId;
            }

            id = R.id.view_line_off_time;
            View viewLineOffTime = rootView.findViewById(id);
            if (viewLineOffTime == null) {
                break missingId;
            }

            id = R.id.view_line_work_sign_in_time;
            View viewLineWorkSignInTime = rootView.findViewById(id);
            if (viewLineWorkSignInTime == null) {
                break missingId;
            }

            id = R.id.view_line_working_start_remind;
            View viewLineWorkingStartRemind = rootView.findViewById(id);
            if (viewLineWorkingStartRemind == null) {
                break missingId;
            }

            id = R.id.view_line_working_time;
            View viewLineWorkingTime = rootView.findViewById(id);
            if (viewLineWorkingTime == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the root itself is cast only now, so a
            // wrong root that also lacks these ids reports a missing id rather than a
            // ClassCastException.
            return new ActivityAttendanceTimeBinding((LinearLayout) rootView,
                    attendanceTimeSpecialDateLinear, btnSave, clFixedAttendanceTime,
                    clFixedSignInRemindSet, clNoFixedSignInTime, etOffSignInTime, etSignInTime,
                    legalConstrain, llDate, llInternalTime, llOffWorkRemind, llOffWorkSignInTime,
                    llOffWorkTime, llRemindSet, llSignInRange, llStartWorkingRemind,
                    llWorkSignInTime, llWorkingTime, recyclerView, switchBtn, switchLegalDay,
                    tvAttendanceDay, tvCenterLine, tvEndTime, tvInternalTime, tvNewDayTime,
                    tvNewSignInTime, tvOffSignInTime, tvOffWorkRemind, tvOffWorkTime,
                    tvOffWorkingRemindEdit, tvOffWorkingTime, tvSignInTime, tvStartTime,
                    tvStartWorkingRemind, tvStartWorkingRemindEdit, tvUnit, tvWorkTime,
                    tvWorkingTime, viewLineInternalTime, viewLineOffTime, viewLineWorkSignInTime,
                    viewLineWorkingStartRemind, viewLineWorkingTime);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/entry name and throws Resources.NotFoundException if these resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying the readable name; no binding object is
        // created, so callers get either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
