/*
 * Shows standard-information entries in a list, each row with an icon, a title and a description
 * that depends on whether the entry was downloaded. getView binds the icon from the entry's image
 * path, or uses a default drawable when there is none. When a filter keyword is set, every literal
 * match in the title is coloured. A row click either opens a downloaded file through
 * RepositoryUtil or routes to the PDF preview activity through ARouter with the entry's id, name
 * and path. setFilterValue, updateList and addList change the state that the next getView pass
 * reads.
 */
package com.dortario.adapter;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dortario.activity.BaseActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.StandardInformation;
import com.dortario.util.RepositoryUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandardInformationAdapter extends android.widget.BaseAdapter {

    private List<StandardInformation> list;
    private BaseActivity activity;
    /**
     * Keyword to highlight in titles; null or empty turns highlighting off. setFilterValue does
     * not refresh the list, so rows already on screen keep their old highlighting until they are
     * bound again.
     */
    private String filterValue;

    public StandardInformationAdapter(BaseActivity activity, List<StandardInformation> list) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public StandardInformation getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent discards the layout parameters of the row's root view.
            convertView = LayoutInflater.from(activity).inflate(R.layout.standard_infomation_item, null);
            holder.imgIcon = convertView.findViewById(R.id.img_icon);
            holder.txtTitle = convertView.findViewById(R.id.txt_title);
            holder.txtDesc = convertView.findViewById(R.id.txt_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        StandardInformation standardInformation = getItem(position);
        //判断是否是下载过的文件夹
        if (standardInformation.isIs_downloaded()) {
            // A downloaded entry shows its creation time through the str_formate format resource
            // instead of its folder.
            holder.txtDesc.setText(String.format(activity.getString(R.string.str_formate), "下载时间：" + standardInformation.getCreate_time()));
        } else {
            // An empty prefix is replaced by "文件夹:"; the class name always follows the prefix.
            holder.txtDesc.setText((TextUtils.isEmpty(standardInformation.getClass_prefix()) ? "文件夹:" : standardInformation.getClass_prefix()) + standardInformation.getClass_name());
        }

        //加载文件的icon
        if (TextUtils.isEmpty(standardInformation.getImg_url())) {
            // The default icon is set explicitly so that a recycled row does not keep the previous
            // entry's image.
            holder.imgIcon.setImageResource(R.drawable.standarding_infomation_icon);
        } else {
            // The stored image path is appended to a fixed base address; the placeholder and the
            // error image are the same default icon.
            Glide.with(activity)
                    .load("https://api.app.example/" + standardInformation.getImg_url())
                    .placeholder(R.drawable.standarding_infomation_icon)
                    .error(R.drawable.standarding_infomation_icon)
                    .into(holder.imgIcon);
        }

        // The listener is replaced on every bind and captures this row's entry, so a recycled view
        // never opens the entry it showed before.
        convertView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (standardInformation.isIs_downloaded()) {//判断是否是下载过的文件夹，如果是，跳转到打开其他软件打开的界面
                RepositoryUtil.openLocalPdfSoft(activity, standardInformation.getFile_path());
            } else {
                // The preview route gets the entry id inside a query string and also as a separate
                // "id" extra, and is started with request code 1 so the activity can receive a
                // result.
                ARouter.getInstance()
                        .build("/activity/prepdf")//跳转到规范预览界面
                        .withString("STRING", "https://pdf.app.example/find/pdf?id=" + standardInformation.getId())
                        .withString("file_name", standardInformation.getFile_name())
                        .withString("file_path", standardInformation.getFile_path())
                        .withInt("id", standardInformation.getId())
                        .navigation(activity, 1);
            }
        });

        //关键字高亮显示
        if (!TextUtils.isEmpty(filterValue)) {
            SpannableStringBuilder style = new SpannableStringBuilder(standardInformation.getFile_name());
            // Pattern.quote makes the keyword match literally and case-sensitively, so "a.b"
            // matches only "a.b" and not "axb".
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            Matcher matcher = pattern.matcher(standardInformation.getFile_name());
            // Every non-overlapping match is coloured; for the keyword "GB" in "GB50010 GB", the
            // spans cover 0–2 and 8–10.
            while (matcher.find()){
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication
                                .getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                        matcher.start(), matcher.end(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            }

            holder.txtTitle.setText(style);
        } else {
            // Setting the plain name also drops spans left from a recycled, highlighted row.
            holder.txtTitle.setText(standardInformation.getFile_name());
        }
        return convertView;
    }

    public void updateList(List<StandardInformation> data) {
        // The adapter keeps the caller's list rather than a copy, so later changes to that list
        // appear on the next refresh.
        list = data;
        notifyDataSetChanged();
    }

    public void addList(List<StandardInformation> data) {
        // Items are appended only when rows already exist; with a null or empty list the call
        // changes nothing, so the first batch must go through updateList.
        int listCount = getCount();
        if (listCount > 0) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    class ViewHolder {
        ImageView imgIcon;
        TextView txtTitle, txtDesc;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }
}
