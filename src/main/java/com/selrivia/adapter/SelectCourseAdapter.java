/*
 * Lists selectable courses, each row showing the course title followed by a note on whether an
 * exam follows the study. The list can be replaced, appended to for paging, and read back.
 */
package com.selrivia.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.library_teach.databinding.ItemSelectCourseBinding;
import com.selrivia.bean.TeachSelectCourseBean;

import java.util.List;

public class SelectCourseAdapter extends BaseAdapter {

    private Activity context;
    private List<TeachSelectCourseBean> list;

    public SelectCourseAdapter(Activity context, List<TeachSelectCourseBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSelectCourseBinding binding;
        View v;
        // Holder pattern: the binding is kept in the view tag so recycled rows reuse it.
        if (convertView == null) {
            binding = ItemSelectCourseBinding.inflate(context.getLayoutInflater(), null, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (ItemSelectCourseBinding) convertView.getTag();
            v = convertView;
        }
        TeachSelectCourseBean bean = list.get(position);
        if (bean != null) {
            // is_exercises == 1 appends "（学习完需要考试）"; any other value appends "（无需考试）", e.g. a
            // title "A" with 0 becomes "A（无需考试）".
            String isExercises = bean.getIs_exercises() == 1 ? "（学习完需要考试）" : "（无需考试）";
            StringBuffer content = new StringBuffer().append(bean.getCourse_title()).append(isExercises);
            binding.txtTitle.setText(content.toString());
        }
        return v;
    }

    public void updateList(List<TeachSelectCourseBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the stored list in place; when no list has been set yet, the added items are
     * dropped and nothing redraws.
     */
    public void addList(List<TeachSelectCourseBean> addList) {
        if (this.list != null) {
            this.list.addAll(addList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the same list object the adapter displays, so edits to it change the rows after the
     * next refresh.
     */
    public List<TeachSelectCourseBean> getList() {
        return list;
    }
}
