/*
 * Binds the account_fragment_all layout, whose LinearLayout root holds an ObservableScrollView and
 * ten included sections. bind finds each section's root view by its include ID and hands it
 * straight to that section's own binding class, so the result offers nested, typed access to every
 * section. The steps run inflate, then bind, then the private constructor. Any ID missing along
 * the way stops construction with a NullPointerException naming that ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ObservableScrollView;

public final class AccountFragmentAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each include field is a complete binding for one section, not the section's bare view. bind
     * creates it from the view found under the include ID, and that binding exposes the section's
     * own children.
     */
    @NonNull
    public final LayoutAccountFragmentBottomBinding includeBottom;

    @NonNull
    public final LayoutAccountFragmentDateBinding includeDate;

    @NonNull
    public final LayoutAccountFragmentDatePeopleBinding includePeople;

    @NonNull
    public final LayoutSelectProjectFormanBinding includeProject;

    @NonNull
    public final LayoutAccountFragmentAllworkQuantityOfWorksBinding includeQuantityOfWork;

    @NonNull
    public final LayoutAccountRemarkBottomBinding includeRemarkBottom;

    @NonNull
    public final LayoutAccountAllHourBinding includeWorkAllhour;

    @NonNull
    public final LayoutWorkandoverTimeBinding includeWorkTime;

    @NonNull
    public final LayoutAccountTypeAllBinding includeaccountType;

    @NonNull
    public final LayoutAccountNumberOfPeopleBinding includeaccountnumber;

    /**
     * This is the same object as rootView, because bind assigns the cast root to both. The root
     * gets no lookup of its own and so can never be reported missing.
     */
    @NonNull
    public final LinearLayout linMain;

    /**
     * bind looks this view up last, after all ten sections. A layout lacking both this view and a
     * section is therefore reported under the section's ID.
     */
    @NonNull
    public final ObservableScrollView scrollView;

    /**
     * Instantiates a new account fragment all binding.
     *
     * @param rootView               the root view
     * @param includeBottom          the include bottom
     * @param includeDate            the include date
     * @param includePeople          the include people
     * @param includeProject         the include project
     * @param includeQuantityOfWork  the include quantity of work
     * @param includeRemarkBottom    the include remark bottom
     * @param includeWorkAllhour     the include work allhour
     * @param includeWorkTime        the include work time
     * @param includeaccountType     the includeaccount type
     * @param includeaccountnumber   the includeaccountnumber
     * @param linMain                the lin main
     * @param scrollView             the scroll view
     */
    private AccountFragmentAllBinding(@NonNull LinearLayout rootView,
                                      @NonNull LayoutAccountFragmentBottomBinding includeBottom,
                                      @NonNull LayoutAccountFragmentDateBinding includeDate,
                                      @NonNull LayoutAccountFragmentDatePeopleBinding includePeople,
                                      @NonNull LayoutSelectProjectFormanBinding includeProject,
                                      @NonNull LayoutAccountFragmentAllworkQuantityOfWorksBinding includeQuantityOfWork,
                                      @NonNull LayoutAccountRemarkBottomBinding includeRemarkBottom,
                                      @NonNull LayoutAccountAllHourBinding includeWorkAllhour,
                                      @NonNull LayoutWorkandoverTimeBinding includeWorkTime,
                                      @NonNull LayoutAccountTypeAllBinding includeaccountType,
                                      @NonNull LayoutAccountNumberOfPeopleBinding includeaccountnumber,
                                      @NonNull LinearLayout linMain,
                                      @NonNull ObservableScrollView scrollView) {
        this.rootView = rootView;
        this.includeBottom = includeBottom;
        this.includeDate = includeDate;
        this.includePeople = includePeople;
        this.includeProject = includeProject;
        this.includeQuantityOfWork = includeQuantityOfWork;
        this.includeRemarkBottom = includeRemarkBottom;
        this.includeWorkAllhour = includeWorkAllhour;
        this.includeWorkTime = includeWorkTime;
        this.includeaccountType = includeaccountType;
        this.includeaccountnumber = includeaccountnumber;
        this.linMain = linMain;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the account fragment all binding
     */
    @NonNull
    public static AccountFragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the account fragment all binding
     */
    @NonNull
    public static AccountFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build the root's layout params, and false keeps the root
        // detached. Attaching is done by addView below, so the inflater never attaches it a second
        // time.
        View root = inflater.inflate(R.layout.account_fragment_all, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        // Both overloads end here, so a binding is never returned without every lookup in bind
        // having passed.
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the account fragment all binding
     */
    @NonNull
    public static AccountFragmentAllBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        // Every lookup first writes its ID into id, so breaking out leaves id set to the view that
        // was not found. For example, if includeBottom and includeDate are found but includePeople
        // is not, id equals R.id.includePeople when the block is left, and the exception names
        // that resource.
        missingId: {
            id = R.id.includeBottom;
            View includeBottom = rootView.findViewById(id);
            if (includeBottom == null) {
                break missingId;
            }
            // The section's bind runs before the next lookup. If it throws because a view is
            // missing inside the section, that exception leaves this method unchanged, and the
            // remaining sections are never looked up.
            LayoutAccountFragmentBottomBinding binding__includeBottom = LayoutAccountFragmentBottomBinding.bind(includeBottom);

            id = R.id.includeDate;
            View includeDate = rootView.findViewById(id);
            if (includeDate == null) {
                break missingId;
            }
            LayoutAccountFragmentDateBinding binding__includeDate = LayoutAccountFragmentDateBinding.bind(includeDate);

            id = R.id.includePeople;
            View includePeople = rootView.findViewById(id);
            if (includePeople == null) {
                break missingId;
            }
            LayoutAccountFragmentDatePeopleBinding binding__includePeople = LayoutAccountFragmentDatePeopleBinding.bind(includePeople);

            id = R.id.includeProject;
            View includeProject = rootView.findViewById(id);
            if (includeProject == null) {
                break missingId;
            }
            LayoutSelectProjectFormanBinding binding__includeProject = LayoutSelectProjectFormanBinding.bind(includeProject);

            // The ID is include_quantity_of_work while the field is includeQuantityOfWork.
            // Renaming the ID in the layout means changing this line to match.
            id = R.id.include_quantity_of_work;
            View includeQuantityOfWork = rootView.findViewById(id);
            if (includeQuantityOfWork == null) {
                break missingId;
            }
            LayoutAccountFragmentAllworkQuantityOfWorksBinding binding__includeQuantityOfWork = LayoutAccountFragmentAllworkQuantityOfWorksBinding.bind(includeQuantityOfWork);

            id = R.id.includeRemarkBottom;
            View includeRemarkBottom = rootView.findViewById(id);
            if (includeRemarkBottom == null) {
                break missingId;
            }
            LayoutAccountRemarkBottomBinding binding__includeRemarkBottom = LayoutAccountRemarkBottomBinding.bind(includeRemarkBottom);

            id = R.id.includeWorkAllhour;
            View includeWorkAllhour = rootView.findViewById(id);
            if (includeWorkAllhour == null) {
                break missingId;
            }
            LayoutAccountAllHourBinding binding__includeWorkAllhour = LayoutAccountAllHourBinding.bind(includeWorkAllhour);

            id = R.id.includeWorkTime;
            View includeWorkTime = rootView.findViewById(id);
            if (includeWorkTime == null) {
                break missingId;
            }
            LayoutWorkandoverTimeBinding binding__includeWorkTime = LayoutWorkandoverTimeBinding.bind(includeWorkTime);

            id = R.id.includeaccountType;
            View includeaccountType = rootView.findViewById(id);
            if (includeaccountType == null) {
                break missingId;
            }
            LayoutAccountTypeAllBinding binding__includeaccountType = LayoutAccountTypeAllBinding.bind(includeaccountType);

            id = R.id.includeaccountnumber;
            View includeaccountnumber = rootView.findViewById(id);
            if (includeaccountnumber == null) {
                break missingId;
            }
            LayoutAccountNumberOfPeopleBinding binding__includeaccountnumber = LayoutAccountNumberOfPeopleBinding.bind(includeaccountnumber);

            // The root is cast here without any lookup, so id is not updated. A root that is not a
            // LinearLayout fails with ClassCastException at this line, before scroll_view is
            // checked.
            LinearLayout linMain = (LinearLayout) rootView;

            id = R.id.scroll_view;
            ObservableScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // rootView and linMain receive the same LinearLayout. The section arguments each have
            // a distinct type, so putting them out of order will not compile.
            return new AccountFragmentAllBinding((LinearLayout) rootView, binding__includeBottom,
                    binding__includeDate, binding__includePeople, binding__includeProject,
                    binding__includeQuantityOfWork, binding__includeRemarkBottom,
                    binding__includeWorkAllhour, binding__includeWorkTime,
                    binding__includeaccountType, binding__includeaccountnumber, linMain, scrollView);
        }
        // Only the first failing lookup is reported. A layout missing several IDs shows them one
        // at a time as each is restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
