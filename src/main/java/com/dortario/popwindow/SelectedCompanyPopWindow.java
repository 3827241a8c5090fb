/*
 * Shows a popup with a list of companies and lets the user pick one. The constructor inflates the
 * layout first and then wires up the list and the cancel button. Tapping a row hands that Company
 * to the listener and closes the popup. The adapter reads selectedCompanyId each time it binds a
 * row, and shows a check image on the row whose group id matches. The list is sized to half the
 * screen height.
 */
package com.dortario.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortario.common.Company;
import com.dortario.dialog.PopupWindowExpand;
import com.dortario.listener.GetSelectPositionListener;
import com.dortario.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class SelectedCompanyPopWindow extends PopupWindowExpand implements View.OnClickListener{

    private GetSelectPositionListener<Company> listener;
    private View popView;
    private String selectedCompanyId;

    /**
     * setPopView must run before initView, because initView looks up its views inside popView.
     */
    public SelectedCompanyPopWindow(Activity activity, List<Company> list, GetSelectPositionListener<Company> listener){
        super(activity);
        this.listener = listener;
        setPopView();
        initView(list);
    }

    private void setPopView(){
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.selecte_company_popwindow, null);
        setContentView(popView);
        setPopParameter();
        setAlpha(true);
    }

    private void initView(List<Company> list){
        ListView listView = popView.findViewById(com.torlanex.workerimpl.R.id.listView);
        listView.setAdapter(new CompanyListAdatper(list));
        // With a null listener a tap does nothing and the popup stays open.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            VdsAgent.lambdaOnItemClick(parent, view, position, id);
            if(listener != null){
                // The adapter was built on this same list, so the clicked position indexes it
                // directly.
                listener.getSelectObject(list.get(position));
                dismiss();
            }
        });
        View cancelBtn = popView.findViewById(com.jz.common.R.id.btn_cancel);
        cancelBtn.setOnClickListener(this);
        changeListViewHeight(listView);
    }

    /**
     * The cast requires the list's parent to be a ConstraintLayout. A screen height of 1920 gives
     * a list height of 960, and a non-positive height leaves the layout unchanged.
     */
    private void changeListViewHeight(ListView listView){
        int screenHeight = ScreenUtils.getScreenHeight(activity);
        if(screenHeight>0&&null!=listView){
            ConstraintLayout.LayoutParams lp= (ConstraintLayout.LayoutParams) listView.getLayoutParams();
            lp.height= (screenHeight/2);
            listView.setLayoutParams(lp);
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        dismiss();
    }

    /**
     * Only rows bound after this call pick up the new id, since nothing here asks the adapter to
     * redraw.
     */
    public void setSelectedCompanyId(String selectedCompanyId) {
        this.selectedCompanyId = selectedCompanyId;
    }

    class CompanyListAdatper extends BaseAdapter{

        private List<Company> companyList;

        public CompanyListAdatper(List<Company> companyList){
            this.companyList = companyList;
        }

        @Override
        public int getCount() {
            // A null list shows no rows instead of failing.
            return companyList == null ? 0 : companyList.size();
        }

        @Override
        public Company getItem(int i) {
            return companyList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is just its position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Recycled row views keep their ViewHolder in the tag, so the child views are looked
            // up only when a row is first inflated.
            ViewHolder holder = null;
            if(view == null){
                view = LayoutInflater.from(activity).inflate(R.layout.item_selected_company, null, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }else{
                holder = (ViewHolder) view.getTag();
            }
            Company company = getItem(i);
            // A group id of "-1" gets centred text, and any other id is centred only vertically.
            if("-1".equals(company.getGroup_id())){
                holder.txtPro.setGravity(Gravity.CENTER);
            }else{
                holder.txtPro.setGravity(Gravity.CENTER_VERTICAL);
            }
            holder.txtPro.setText(company.getGroup_name());
            // When selectedCompanyId is null, no row matches, so no check image is shown.
            holder.imgSelectState.setVisibility(company.getGroup_id().equals(selectedCompanyId) ? View.VISIBLE : View.GONE);
            return view;
        }

        class ViewHolder{
            TextView txtPro;
            ImageView imgSelectState;

            public ViewHolder(View view){
                txtPro = view.findViewById(R.id.txt_pro);
                imgSelectState = view.findViewById(R.id.img_select_state);
            }
        }
    }
}
