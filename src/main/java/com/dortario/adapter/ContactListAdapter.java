/*
 * Backs a list view with one flat sequence made of two lists: first `companyList`, a mixed list of
 * companies, organization entries, projects, departments and expand buttons, then `personList` of
 * members. `getItem` maps a flat position into one of the two lists, `getItemViewType` picks the
 * row kind by runtime class, and `getView` either inflates a layout and stores its holder in the
 * view tag, or reuses a recycled view's holder and rebinds it. Member rows get letter headers from
 * `getPositionForSection` and `getSectionForPosition`, optional highlighting of the filter text,
 * checkbox states and a footer count. The filter, hidden-telephone and footer settings are read
 * only while rows are bound, so visible rows change only after they are bound again.
 */
package com.dortario.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.application.UclientApplication;
import com.dortario.common.Company;
import com.dortario.common.CompanyDepartmentInfoOfPerson;
import com.dortario.common.CompanyOrganization;
import com.dortario.common.ExpandOfPersonalProject;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.util.AppTextUtils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
public class ContactListAdapter extends PersonBaseAdapter {

    /**
     * Rows shown first; their kinds are told apart only by `instanceof` checks. The list is kept
     * by reference, and `updateListView` replaces it.
     */
    public List<Object> companyList;
    /**
     * Rows shown after `companyList`. Flat positions are offset by `companyList.size()`, or by 0
     * when that list is null.
     */
    public List<GroupMemberInfo> personList;
    private Context context;
    /**
     * View type codes must stay within 0..6, because `getViewTypeCount` reports 7 types.
     */
    private static final int VIEW_TYPE_UNKNOWN = 0;
    private static final int VIEW_TYPE_COMPANY = 1;
    private static final int VIEW_TYPE_COMPANY_ORGANIZATION = 2;
    private static final int VIEW_TYPE_PROJECT = 3;
    private static final int VIEW_TYPE_EXPAND_BUTTON = 4;
    private static final int VIEW_TYPE_PERSON = 5;
    private static final int VIEW_TYPE_DEPARTMENT = 6;
    /**
     * 是否显示选择框
     */
    private boolean showSelectImageView;
    /**
     * Controls the member count footer. It has effect only when the selection box is hidden.
     */
    private boolean showMemberCount = true;
    /**
     * 是否隐藏电话
     */
    private boolean isHiddenTel;
    /**
     * 查询条件，匹配部分高亮显示
     */
    private String filterValue;

    /**
     * When non-empty, this text replaces the formatted member count in the last row.
     */
    private String footText;

    private LayoutInflater inflater;
    /**
     * Only the manage button on company rows reports to this listener.
     */
    private OnItemChildClickListener mOnItemChildClickListener;

    /**
     * Both lists are stored by reference, and the inflater is created once for all rows.
     */
    public ContactListAdapter(Context context, List<Object> companyList, List<GroupMemberInfo> personList,
                              boolean showSelectImageView) {
        this.companyList = companyList;
        this.personList = personList;
        this.context = context;
        this.showSelectImageView = showSelectImageView;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Either list may be null, and a null list counts as empty.
     */
    public void updateListView(List<Object> companyList, List<GroupMemberInfo> personList) {
        this.companyList = companyList;
        this.personList = personList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Sums both list sizes, counting a null list as zero.
        int count = 0;
        if (companyList != null) {
            count += companyList.size();
        }
        if (personList != null) {
            count += personList.size();
        }
        return count;
    }


    @Override
    public Object getItem(int position) {
        // Positions below the size of `companyList` come from it, and later positions are shifted
        // into `personList`. For example, with 3 company rows, position 5 maps to member index 2.
        // It returns null only when `personList` is null and the position lies past `companyList`.
        if (companyList != null && companyList.size() > position)
            return companyList.get(position);
        else if (personList != null)
            return personList.get(position - (companyList == null ? 0 : companyList.size()));
        else
            return null;

    }

    @Override
    public long getItemId(int position) {
        // The id is the flat position, so ids move when rows are removed or inserted.
        return position;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Uses the same position mapping as `getItem`. It does not call `notifyDataSetChanged`, so the
     * caller must refresh the list.
     */
    public void removeItemByPosition(int position) {
        if (companyList != null && companyList.size() > position) {
            companyList.remove(position);
        } else if (personList != null)
            personList.remove(position - (companyList == null ? 0 : companyList.size()));
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof Company) {
            return VIEW_TYPE_COMPANY;
        } else if (object instanceof CompanyOrganization) {
            return VIEW_TYPE_COMPANY_ORGANIZATION;
        } else if (object instanceof GroupDiscussionInfo) {
            return VIEW_TYPE_PROJECT;
        } else if (object instanceof GroupMemberInfo) {
            return VIEW_TYPE_PERSON;
        } else if (object instanceof ExpandOfPersonalProject) {
            return VIEW_TYPE_EXPAND_BUTTON;
        } else if (object instanceof CompanyDepartmentInfoOfPerson) {
            return VIEW_TYPE_DEPARTMENT;
        }else {
            return VIEW_TYPE_UNKNOWN;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of view type codes. The list only hands back recycled views of the
        // same type, and that is what makes the holder casts in `getView` match.
        return 7;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type is computed before inflating, so each branch below casts the item to the class
        // that `getItemViewType` matched.
        final int viewType = getItemViewType(position);
        Object object = getItem(position);
        View view = convertView;

        // A fresh view gets its holder stored as the tag. A recycled view is only rebound, which
        // depends on the tag having been set when it was inflated.
        if (convertView == null) {
            if (viewType == VIEW_TYPE_COMPANY) {
                view = inflater.inflate(R.layout.item_company_for_contact, parent, false);
                CompanyViewHolder companyViewHolder = new CompanyViewHolder(view);
                view.setTag(companyViewHolder);
                bindCompanyData(position, companyViewHolder, (Company) object);
            } else if (viewType == VIEW_TYPE_COMPANY_ORGANIZATION) {
                view = inflater.inflate(R.layout.item_project_for_contact, parent, false);
                CompanyOrganizationOrProjectViewHolder companyOrganizationOrProjectViewHolder = new CompanyOrganizationOrProjectViewHolder(view);
                view.setTag(companyOrganizationOrProjectViewHolder);
                bindCompanyOrganizationData(position, companyOrganizationOrProjectViewHolder, (CompanyOrganization) object);
            } else if (viewType == VIEW_TYPE_PROJECT) {
                view = inflater.inflate(R.layout.item_project_for_contact, parent, false);
                CompanyOrganizationOrProjectViewHolder companyOrganizationOrProjectViewHolder = new CompanyOrganizationOrProjectViewHolder(view);
                view.setTag(companyOrganizationOrProjectViewHolder);
                bindProjectData(position, companyOrganizationOrProjectViewHolder, (GroupDiscussionInfo) object);
            } else if (viewType == VIEW_TYPE_PERSON) {
                view = inflater.inflate(R.layout.item_add_team_person, null);
                PersonViewHolder personViewHolder = new PersonViewHolder(view);
                view.setTag(personViewHolder);
                bindPersonData(personViewHolder, position, view);
            } else if (viewType == VIEW_TYPE_EXPAND_BUTTON) {
                view = inflater.inflate(com.torlanex.workerimpl.R.layout.item_expand_button, null);
                ExpandButtonViewHolder expandButtonViewHolder = new ExpandButtonViewHolder(view);
                view.setTag(expandButtonViewHolder);
                bindExpandButtonView(expandButtonViewHolder, position);
            } else if (viewType == VIEW_TYPE_DEPARTMENT) {
                view = inflater.inflate(R.layout.item_project_for_contact, parent, false);
                CompanyOrganizationOrProjectViewHolder companyOrganizationOrProjectViewHolder = new CompanyOrganizationOrProjectViewHolder(view);
                view.setTag(companyOrganizationOrProjectViewHolder);
                bindCompanyDepartmentData(position, companyOrganizationOrProjectViewHolder, (CompanyDepartmentInfoOfPerson) object);
            } else {
                // Unknown items get a bare view with no tag. On reuse no branch matches, so it is
                // returned unchanged.
                view = new View(parent.getContext());
            }
        } else {
            if (viewType == VIEW_TYPE_COMPANY) {
                bindCompanyData(position, (CompanyViewHolder) view.getTag(), (Company) object);
            } else if (viewType == VIEW_TYPE_COMPANY_ORGANIZATION) {
                bindCompanyOrganizationData(position, (CompanyOrganizationOrProjectViewHolder) view.getTag(), (CompanyOrganization) object);
            } else if (viewType == VIEW_TYPE_PROJECT) {
                bindProjectData(position, (CompanyOrganizationOrProjectViewHolder) view.getTag(), (GroupDiscussionInfo) object);
            } else if (viewType == VIEW_TYPE_PERSON) {
                bindPersonData((PersonViewHolder) view.getTag(), position, view);
            } else if (viewType == VIEW_TYPE_EXPAND_BUTTON) {
                bindExpandButtonView((ExpandButtonViewHolder) view.getTag(), position);
            } else if (viewType == VIEW_TYPE_DEPARTMENT) {
                bindCompanyDepartmentData(position, (CompanyOrganizationOrProjectViewHolder) view.getTag(), (CompanyDepartmentInfoOfPerson) object);
            }
        }

        return view;
    }

    /**
     * Looks the item up again instead of taking it from `getView`, so `updateSingleView` can call
     * it with only a position. The type check skips positions that are not members.
     */
    private void bindPersonData(PersonViewHolder personViewHolder, int position, View view) {
        Object object = getItem(position);
        if (object instanceof GroupMemberInfo) {
            GroupMemberInfo groupMemberInfo = (GroupMemberInfo) object;
            personViewHolder.roundImageHashText.setView(groupMemberInfo.getHead_pic(), groupMemberInfo.getReal_name(), position);
            // With a non-empty filter, every literal match in the name and the telephone is
            // coloured. Otherwise `setTelphoneAndRealName` fills both fields.
            if (!TextUtils.isEmpty(filterValue)) {
                // 按字面匹配查询条件，避免特殊字符被当作正则
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                if (!TextUtils.isEmpty(groupMemberInfo.getReal_name())) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(groupMemberInfo.getReal_name());
                    Matcher matcher = pattern.matcher(groupMemberInfo.getReal_name());
                    // `find` resumes after the previous match, so matches never overlap. For
                    // example, filter "13" on telephone "13813" colours spans 0–2 and 3–5, while
                    // filter "11" on "111" colours only 0–2.
                    while (matcher.find()) {
                        builder.setSpan(new ForegroundColorSpan(
                                        ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                                matcher.start(),
                                matcher.end(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                    }
                    personViewHolder.name.setText(builder);
                } else {
                    // An empty or null name is set as-is, with no spans.
                    personViewHolder.name.setText(groupMemberInfo.getReal_name());
                }
                if (!TextUtils.isEmpty(groupMemberInfo.getTelephone())) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(groupMemberInfo.getTelephone());
                    Matcher matcher = pattern.matcher(groupMemberInfo.getTelephone());
                    while (matcher.find()) {
                        builder.setSpan(new ForegroundColorSpan(
                                        ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                                matcher.start(),
                                matcher.end(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                    }
                    personViewHolder.tel.setText(builder);
                } else {
                    personViewHolder.tel.setText(groupMemberInfo.getTelephone());
                }

            } else {
                setTelphoneAndRealName(groupMemberInfo.getReal_name(), groupMemberInfo.getTelephone(),
                        personViewHolder.name, personViewHolder.tel);
            }
            // This only hides the telephone view. Nothing here makes it visible again.
            if (isHiddenTel) {
                personViewHolder.tel.setVisibility(View.GONE);
            }

            // A row shows the letter header only when it is the first member whose sort letter
            // matches its own. For example, members sorted "A","A","B" at positions 3, 4 and 5
            // give section 65, `getPositionForSection(65)` returns 3, and so only position 3 gets
            // the "A" header.
            int section = getSectionForPosition(position);
            if (position == getPositionForSection(section)) {
                personViewHolder.catalog.setVisibility(View.VISIBLE);
                personViewHolder.background.setVisibility(View.GONE);
                personViewHolder.catalog.setText(groupMemberInfo.getSortLetters());
                // The divider appears only on the first member row overall, where position equals
                // the number of company rows, and only when that row also starts a section.
                int div = companyList == null ? 0 : companyList.size();
                personViewHolder.div.setVisibility(div == position ? View.VISIBLE : View.GONE);
            } else {
                personViewHolder.background.setVisibility(View.VISIBLE);
                personViewHolder.catalog.setVisibility(View.GONE);
                personViewHolder.div.setVisibility(View.GONE);
            }
            // In selection mode, members that are not clickable show a disabled checked box plus
            // the `isAdd` label. Clickable members show a checked or unchecked box according to
            // `isSelected`.
            if (showSelectImageView) {
                if (!groupMemberInfo.isClickable()) {//不可点击时显示灰色的选中按钮
                    personViewHolder.seletedImage.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_disable_24dp);
                    personViewHolder.isAdd.setVisibility(View.VISIBLE);
                } else {
                    personViewHolder.seletedImage.setImageResource(groupMemberInfo.isSelected() ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
                    personViewHolder.isAdd.setVisibility(View.GONE);
                }
                personViewHolder.personCount.setVisibility(View.GONE);
            } else {
                personViewHolder.seletedImage.setVisibility(View.GONE);
                // The footer appears only on the very last row of the whole list, and only when
                // that row is a member row.
                if (showMemberCount && position == getCount() - 1 && personList != null) {

                    if (TextUtils.isEmpty(footText)) {//显示成员人数
                        // The count is the size of `personList`; for example, 12 members format
                        // `contact_person_count` with 12.
                        String person_amount = String.format(context.getString(R.string.contact_person_count), personList.size());
                        personViewHolder.personCount.setText(person_amount);
                    } else {
                        //显示自定义 footText
                        personViewHolder.personCount.setText(footText);
                    }

                    personViewHolder.personCount.setVisibility(View.VISIBLE);
                } else {
                    personViewHolder.personCount.setVisibility(View.GONE);

                }
            }
        }
    }

    /**
     * Rebinding can happen on recycled views, so every visibility is set in both branches.
     */
    public void bindCompanyData(final int position, final CompanyViewHolder companyViewHolder, Company company) {
        companyViewHolder.companyName.setLayerPaint(AppTextUtils.getTextPaint(companyViewHolder.companyName));
        companyViewHolder.companyName.setText(company.getGroup_name());
        // A row of class type "company" that is not at position 0 uses the between-divider. Row 0,
        // and any other class type, uses the top divider.
        if (position != 0 && Objects.equals(company.getClass_type(), "company")) {
            companyViewHolder.topDiv.setVisibility(View.GONE);
            companyViewHolder.betweenDiv.setVisibility(View.VISIBLE);
        } else {
            companyViewHolder.topDiv.setVisibility(View.VISIBLE);
            companyViewHolder.betweenDiv.setVisibility(View.GONE);
        }
        // The manage button shows only when permissions exist and `hasCompanyPermission` is
        // exactly 1.
        if (company.permissions != null && company.permissions.hasCompanyPermission == 1) {
            companyViewHolder.manageButton.setVisibility(View.VISIBLE);
        } else {
            companyViewHolder.manageButton.setVisibility(View.GONE);
        }
        companyViewHolder.icon.setImageResource(Objects.equals(company.getClass_type(), "company") ? R.drawable.ic_company_organization_blue : R.drawable.ic_personal_projects);
        // The listener is set again on each bind so that it captures the current position, not the
        // position the view was first inflated for.
        companyViewHolder.manageButton.setOnClickListener(v -> {
            if (mOnItemChildClickListener != null) {
                mOnItemChildClickListener.onItemChildClick(position, companyViewHolder.manageButton);
            }
        });
    }

    /**
     * Shows a fixed label. Spacing depends on the next row: the last company-list row shows both
     * spaces, a row followed by a Company shows only `lastOfCompanySpace`, and any other row hides
     * both. For example, in [Company, Org, Project, Company] the Org at 1 hides both and the
     * Project at 2 shows `lastOfCompanySpace`.
     */
    public void bindCompanyOrganizationData(int position, CompanyOrganizationOrProjectViewHolder companyOrganizationOrProjectViewHolder, CompanyOrganization companyOrganization) {
        companyOrganizationOrProjectViewHolder.projectName.setText("组织架构");
        if (position >= companyList.size() - 1) {
            companyOrganizationOrProjectViewHolder.lastSpace.setVisibility(View.VISIBLE);
            companyOrganizationOrProjectViewHolder.lastOfCompanySpace.setVisibility(View.VISIBLE);
        } else {
            if (companyList.get(position + 1) instanceof Company) {
                companyOrganizationOrProjectViewHolder.lastSpace.setVisibility(View.GONE);
                companyOrganizationOrProjectViewHolder.lastOfCompanySpace.setVisibility(View.VISIBLE);
            } else {
                companyOrganizationOrProjectViewHolder.lastSpace.setVisibility(View.GONE);
                companyOrganizationOrProjectViewHolder.lastOfCompanySpace.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The name comes from the nested department info and is blank when either level is missing.
     * Spacing follows the same next-row rule as the organization rows.
     */
    public void bindCompanyDepartmentData(int position, CompanyOrganizationOrProjectViewHolder companyOrganizationOrProjectViewHolder, CompanyDepartmentInfoOfPerson companyDepartmentInfoOfPerson) {
        if (companyDepartmentInfoOfPerson.company != null && companyDepartmentInfoOfPerson.company.department_info != null) {
            companyOrganizationOrProjectViewHolder.projectName.setText(companyDepartmentInfoOfPerson.company.department_info.departmentName);
        } else {
            companyOrganizationOrProjectViewHolder.projectName.setText("");
        }
        // `companyList` is non-null here, because department items come only from it.
        if (position >= companyList.size() - 1) {
            companyOrganizationOrProjectViewHolder.lastSpace.setVisibility(View.VISIBLE);
            companyOrganizationOrProjectViewHolder.lastOfCompanySpace.setVisibility(View.VISIBLE);
        } else {
            if (companyList.get(position + 1) instanceof Company) {
                companyOrganizationOrProjectViewHolder.lastSpace.setVisibility(View.GONE);
                companyOrganizationOrProjectViewHolder.lastOfCompanySpace.setVisibility(View.VISIBLE);
            } else {
                companyOrganizationOrProjectViewHolder.lastSpace.setVisibility(View.GONE);
                companyOrganizationOrProjectViewHolder.lastOfCompanySpace.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the group name, with the same next-row spacing rule as organization rows.
     */
    public void bindProjectData(int position, CompanyOrganizationOrProjectViewHolder companyOrganizationOrProjectViewHolder, GroupDiscussionInfo groupDiscussionInfo) {
        companyOrganizationOrProjectViewHolder.projectName.setText(groupDiscussionInfo.getGroup_name());
        if (position >= companyList.size() - 1) {
            companyOrganizationOrProjectViewHolder.lastSpace.setVisibility(View.VISIBLE);
            companyOrganizationOrProjectViewHolder.lastOfCompanySpace.setVisibility(View.VISIBLE);
        } else {
            if (companyList.get(position + 1) instanceof Company) {
                companyOrganizationOrProjectViewHolder.lastSpace.setVisibility(View.GONE);
                companyOrganizationOrProjectViewHolder.lastOfCompanySpace.setVisibility(View.VISIBLE);
            } else {
                companyOrganizationOrProjectViewHolder.lastSpace.setVisibility(View.GONE);
                companyOrganizationOrProjectViewHolder.lastOfCompanySpace.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Positions whose item is not an expand entry are left unchanged.
     */
    private void bindExpandButtonView(ExpandButtonViewHolder expandButtonViewHolder, int position) {
        Object object = getItem(position);
        if (object instanceof ExpandOfPersonalProject) {
            ExpandOfPersonalProject expandOfPersonalProject = (ExpandOfPersonalProject) object;
            // The expanded state shows one label and rotates the arrow 180 degrees. The collapsed
            // state shows the other label with no rotation.
            expandButtonViewHolder.textView.setText(expandOfPersonalProject.expand ? "收起" : "展开更多");
            expandButtonViewHolder.arrowView.setRotation(expandOfPersonalProject.expand ? 180 : 0);
        }
    }

    /**
     * Scans every row from the start and returns the first member whose upper-cased first sort
     * letter equals the section code, or -1 when none matches. Each person bind calls this, so
     * binding costs grow with the list length.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            Object object = getItem(i);
            if (object instanceof GroupMemberInfo) {
                String sortStr = ((GroupMemberInfo) object).getSortLetters();
                if (sortStr != null) {
                    char firstChar = sortStr.toUpperCase().charAt(0);
                    if (firstChar == section) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns the character code of the first sort letter, for example 66 for "B". It returns 1
     * for non-members and for a null sort letter.
     */
    public int getSectionForPosition(int position) {
        Object object = getItem(position);
        if (object instanceof GroupMemberInfo) {
            GroupMemberInfo groupMemberInfo = (GroupMemberInfo) object;
            if (groupMemberInfo.getSortLetters() == null) {
                return 1;
            }
            return groupMemberInfo.getSortLetters().charAt(0);
        }
        return 1;
    }

    /**
     * Rebinds one visible row without a full refresh. The view must carry a `PersonViewHolder`
     * tag, or the cast fails.
     */
    public void updateSingleView(View v, int position) {
        if (v == null)
            return;
        PersonViewHolder holderView = (PersonViewHolder) v.getTag();
        bindPersonData(holderView, position, v);
    }

    /**
     * Returns the live list, not a copy made here.
     */
    public List<GroupMemberInfo> getPersonList() {
        return personList;
    }

    public void setShowMemberCount(boolean showMemberCount) {
        this.showMemberCount = showMemberCount;
    }

    /**
     * Caches the child views of a member row so that rebinding avoids repeated `findViewById`
     * calls.
     */
    class PersonViewHolder {
        TextView catalog, name, tel, personCount, isAdd;
        RoundeImageHashCodeTextLayout roundImageHashText;
        ImageView seletedImage;
        View background;
        View div;//分割线

        public PersonViewHolder(View view) {
            this.catalog = view.findViewById(R.id.catalog);
            this.background = view.findViewById(R.id.background);
            this.name = view.findViewById(com.jz.common.R.id.name);
            this.tel = view.findViewById(R.id.telph);
            this.seletedImage = view.findViewById(R.id.seletedImage);
            this.personCount = view.findViewById(R.id.personCount);
            this.isAdd = view.findViewById(R.id.isAdd);
            this.roundImageHashText = view.findViewById(R.id.roundImageHashText);
            this.div = view.findViewById(R.id.v_div);
        }
    }

    /**
     * Holds the views of a company row, including the manage button wired in `bindCompanyData`.
     */
    class CompanyViewHolder {
        View itemView;
        TextView companyName;
        View topDiv;
        View betweenDiv;
        View manageButton;
        ImageView icon;

        public CompanyViewHolder(View itemView) {
            this.itemView = itemView;
            companyName = itemView.findViewById(com.torlanex.workerimpl.R.id.tv_company_name);
            topDiv = itemView.findViewById(R.id.v_top_div_line);
            betweenDiv = itemView.findViewById(R.id.v_between_div_line);
            icon = itemView.findViewById(com.jz.common.R.id.iv_icon);
            manageButton = itemView.findViewById(R.id.bt_manage);
        }
    }

    /**
     * Shared by organization, project and department rows, which all inflate the same layout.
     */
    class CompanyOrganizationOrProjectViewHolder {
        View itemView;
        TextView projectName;
        View lastSpace;
        View lastOfCompanySpace;

        public CompanyOrganizationOrProjectViewHolder(View itemView) {
            this.itemView = itemView;
            projectName = itemView.findViewById(R.id.tv_project_name);
            lastSpace = itemView.findViewById(R.id.space_last_project);
            lastOfCompanySpace = itemView.findViewById(R.id.space_last_project_of_company);
        }
    }

    /**
     * Holds the label and arrow of the expand row.
     */
    class ExpandButtonViewHolder {
        View itemView;
        TextView textView;
        ImageView arrowView;

        public ExpandButtonViewHolder(View itemView) {
            this.itemView = itemView;
            textView = itemView.findViewById(com.jz.common.R.id.tv_function);
            arrowView = itemView.findViewById(com.torlanex.workerimpl.R.id.iv_arrow);
        }
    }

    public boolean isHiddenTel() {
        return isHiddenTel;
    }

    /**
     * Takes effect only when rows are bound again.
     */
    public void setHiddenTel(boolean hiddenTel) {
        isHiddenTel = hiddenTel;
    }

    public String getFilterValue() {
        return filterValue;
    }

    /**
     * Matching is literal, and an empty or null value turns highlighting off at the next bind.
     */
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    /**
     * The position passed is the flat adapter position of the row.
     */
    public interface OnItemChildClickListener {

        void onItemChildClick(int position, View view);

    }

    public String getFootText() {
        return footText;
    }

    /**
     * An empty or null value brings back the member count text at the next bind.
     */
    public void setFootText(String footText) {
        this.footText = footText;
    }
}
