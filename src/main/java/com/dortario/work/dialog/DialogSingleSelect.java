/*
 * Shows a popup with a title and a list of SortFilterBean options, marks the option whose code
 * equals the given selectId, and hands the tapped option to a listener before closing. The
 * constructor inflates the content view first, then fills the title and the list adapter, then
 * calls setAlpha(true). A tap clears the old select flag, flags the tapped bean, reports it,
 * refreshes the list and dismisses. The select flags are changed in place on the caller's beans.
 */
package com.dortario.work.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortario.dialog.PopupWindowExpand;
import com.dortario.listener.GetSelectPositionListener;
import com.dortario.util.Utils;
import com.dortario.work.bean.SortFilterBean;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;

import java.util.ArrayList;

public class DialogSingleSelect extends PopupWindowExpand implements View.OnClickListener {

    /**
     * Stored by reference, so select flags set on click are visible to whoever passed the list in.
     */
    private ArrayList<SortFilterBean> list;
    private Context context;
    private View popView;
    private GetSelectPositionListener listener;
    /**
     * Compared with each bean's getCode() to choose the checked row; it is fixed at construction,
     * so the check mark follows this value and not the beans' select flags.
     */
    private int selectId;

    public DialogSingleSelect(Activity context, ArrayList<SortFilterBean> list, String title,int selectId, GetSelectPositionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.list = list;
        this.selectId=selectId;
        // setPopView must run before init, because init looks up views inside popView, which is
        // null until setPopView inflates it.
        setPopView();
        init(title);
        setAlpha(true);
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.dialog_select_roler, null);
        setContentView(popView);
        setPopParameter();
    }

    private void init(String title) {
        ListView listView = popView.findViewById(com.torlanex.workerimpl.R.id.listView);
        ((TextView) popView.findViewById(R.id.txt_pro_title)).setText(title);
        if (list != null && list.size() > 0) {
            // One 50dp row per item plus one extra 50dp, capped at 400dp; e.g. 3 items give 200dp,
            // while 10 items give 550dp and are clamped to 400dp so the list scrolls. A null or
            // empty list keeps the height from the layout file.
            int height = DisplayUtils.dp2px(activity, 50) * list.size() + DisplayUtils.dp2px(activity, 50);
            int maxHeight = DisplayUtils.dp2px(activity, 400);
            // The cast only works while the list view's parent in dialog_select_roler is a
            // ConstraintLayout; any other parent throws ClassCastException here.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) listView.getLayoutParams();
            params.height = Math.min(height, maxHeight);
            listView.setLayoutParams(params);
        }
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero rows instead of throwing.
                return list == null ? 0 : list.size();
            }

            @Override
            public SortFilterBean getItem(int i) {
                return list.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View rootView, ViewGroup viewGroup) {
                // A new row is inflated on every call and the recycled view is ignored, so no
                // state from an earlier row can carry over.
                rootView = LayoutInflater.from(context).inflate(R.layout.item_filter_work_type_second, null);
                TextView tv_content = rootView.findViewById(com.jz.common.R.id.tv_content);
                ImageView image = rootView.findViewById(com.jz.mqtt.R.id.image);

                SortFilterBean bean = list.get(i);
                Utils.setBackGround(rootView, context.getResources().getDrawable(com.torlanex.workerimpl.R.color.white));
                // Only the row whose code equals selectId shows the check image and the primary
                // text colour; every other row hides the image and uses black.
                if (selectId==bean.getCode()){
                    image.setVisibility(View.VISIBLE);
                    tv_content.setTextColor(context.getResources().getColor(com.torlanex.useri.R.color.scaffold_primary));
                }else {
                    image.setVisibility(View.GONE);
                    tv_content.setTextColor(context.getResources().getColor(com.torlanex.workerimpl.R.color.black));
                }


                final View line = rootView.findViewById(com.jz.common.R.id.line);
                final int finalI = i;
                // no divider under the last item
                line.setVisibility(finalI == getCount() - 1 ? View.GONE : View.VISIBLE);
                tv_content.setText(bean.getName());
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener a tap does nothing: no flag changes and the popup stays
                        // open.
                        if (listener != null) {
                            // The old flag is cleared before the new one is set, so the tapped
                            // bean is still flagged even when it was already the flagged one.
                            clearLastSelect();
                            bean.setSelect(true);
                            listener.getSelectObject(bean);
                            // The adapter is refreshed before dismiss so the list reflects the new
                            // flags.
                            notifyDataSetChanged();
                            dismiss();
                        }
                    }
                });
                return rootView;
            }
        });
    }

    /**
     * 清除上次选中
     */
    private void clearLastSelect() {
        // A null or empty list has nothing to clear.
        if (list == null || list.isEmpty()) {
            return;
        }
        for (SortFilterBean bean : list) {
            if (bean.isSelect()) {
                bean.setSelect(false);
                // Stops at the first flagged bean, so each call clears at most one flag.
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

}
