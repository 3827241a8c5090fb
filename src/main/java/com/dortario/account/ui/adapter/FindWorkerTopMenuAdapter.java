/*
 * Fills a list of top-menu entries, each with a name and an icon, and turns a tap on an entry into
 * navigation. The tap handler first applies a login gate. It then opens a web page when html_url
 * is set, or routes through ARouter when app_url is set, and finally records an analytics event
 * when the entry has a seat. The current work type, city and level come from the selection
 * listener and are copied into route extras. updateList swaps the backing list and redraws.
 */
package com.dortario.account.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.common.FindWorkModel;
import com.dortario.event.AppUserEventUtils;
import com.dortario.listener.FindWorkSelectListener;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.AppTextUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class FindWorkerTopMenuAdapter extends BaseAdapter {
    private Activity activity;
    private List<FindWorkModel> list;
    /**
     * Optional. When it is null, tapping a find_worker entry opens nothing, and find_gdy routes
     * carry no city extras.
     */
    private FindWorkSelectListener findWorkSelectListener;

    public FindWorkerTopMenuAdapter(Activity activity, List<FindWorkModel> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setFindWorkSelectListener(FindWorkSelectListener findWorkSelectListener) {
        this.findWorkSelectListener = findWorkSelectListener;
    }

    @Override
    public int getCount() {
        // Null and empty lists both count as zero rows, so the adapter can be built before any
        // data arrives.
        return (list != null && !list.isEmpty()) ? list.size() : 0;
    }

    @Override
    public FindWorkModel getItem(int position) {
        // There is no bounds or null check, so callers must pass only positions below getCount().
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == contentView) {
            // The view is inflated without a parent, so the root layout_* attributes of the item
            // layout are not applied by the inflater.
            contentView = LayoutInflater.from(activity).inflate(R.layout.item_find_worker_top_menu, null);
            viewHolder = new ViewHolder(contentView);
            // The holder is kept in the view tag so that recycled views skip findViewById.
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }

        FindWorkModel model = getItem(position);

        viewHolder.txtMenu.setLayerPaint(AppTextUtils.getTextPaint(viewHolder.txtMenu));

        viewHolder.txtMenu.setText(model.getName());

        // A local resource id of 0 means no bundled icon is set. In that case the remote pic path
        // is appended to the CDN base prefix; otherwise the bundled drawable id is loaded.
        Glide.with(activity).load(0 == model.getLocal_pic_resource() ? "https://cdn.app.example/" + model.getPic() : model.getLocal_pic_resource()).into(viewHolder.imgPic);

        // A new listener is set on each bind and closes over this row's model, so a recycled view
        // acts on the entry it currently shows.
        contentView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // For entries flagged need_login == 1, the handler stops here when accessLogin returns
            // false, which also skips the analytics event below.
            if (1 == model.getNeed_login() && !AppPermissionDialogUtil.accessLogin(activity, 3)) {
                return;
            }

            // html_url takes priority over app_url. When both are empty, the tap only records
            // analytics.
            if (!TextUtils.isEmpty(model.getHtml_url())) {
                // A url starting with http is opened as given; any other value is treated as a
                // path under the H5 base prefix.
                if (model.getHtml_url().startsWith("http") || model.getHtml_url().startsWith("https")) {
                    X5WebViewActivity.actionStart(activity, model.getHtml_url());

                } else {
                    X5WebViewActivity.actionStart(activity, "https://h5.app.example/" + model.getHtml_url());
                }

            } else if (!TextUtils.isEmpty(model.getApp_url())) {
                String path = model.getApp_url();
                // This branch does not parse the query into the bundle; only the sort hint below
                // is read from the url.
                if (path.contains("/work/find_worker")) {
                    if (null != findWorkSelectListener) {
                        Bundle bundle = new Bundle();

                        bundle.putString("select_work_type_name", findWorkSelectListener.getSelectWorkTypeName());
                        bundle.putString("select_work_type_code", findWorkSelectListener.getSelectWorkTypeId());
                        bundle.putString("select_city_name", findWorkSelectListener.getSelectCityName());
                        bundle.putString("select_city_code", findWorkSelectListener.getSelectCityCode());
                        bundle.putInt("work_level", findWorkSelectListener.getSelectedWorkTypeLevel());

                        // These are substring tests on the whole url. For example, a url ending in
                        // type=3 selects sort 3 with the foremans label, and =4 selects workers.
                        // Any other value leaves the sort unset, and a url containing both picks
                        // 3.
                        if (path.contains("=3")) {
                            bundle.putInt("select_sort_id", 3);
                            bundle.putString("select_sort_name", activity.getString(R.string.foremans));

                        } else if (path.contains("=4")) {
                            bundle.putInt("select_sort_id", 4);
                            bundle.putString("select_sort_name", activity.getString(R.string.workers));
                        }

                        // Request code 1 makes ARouter start the route for a result from the
                        // activity.
                        ARouter.getInstance().build("/work/find_worker").with(bundle).navigation(activity, 1);
                    }
                } else {
                    // Query parameters of the route are passed on as bundle strings
                    Bundle bundle = new Bundle();
                    // Example: /a/b?x=1&y=2 gives extras x="1" and y="2" and route /a/b. Pairs
                    // such as flag or k=v=w do not split into exactly two parts and are dropped.
                    if (path.contains("?")) {
                        String value = path.substring(path.indexOf("?") + 1);
                        String[] array = value.split("&");

                        for (String item : array) {
                            String[] array2 = item.split("=");

                            if (array2.length == 2) {
                                bundle.putString(array2[0], array2[1]);
                            }
                        }

                        path = path.substring(0, path.indexOf("?"));
                    }

                    // This test uses the original app_url. City extras are written after the query
                    // pairs, so they overwrite any select_city_name or select_city_code taken from
                    // the query.
                    if (model.getApp_url().contains("/work/find_gdy")) {
                        if (null != findWorkSelectListener) {
                            bundle.putString("select_city_name", findWorkSelectListener.getSelectCityName());
                            bundle.putString("select_city_code", findWorkSelectListener.getSelectCityCode());
                        }
                    }

                    // A url that starts with "?" leaves an empty path, and then nothing is opened.
                    if (!TextUtils.isEmpty(path)) {
                        ARouter.getInstance().build(path).with(bundle).navigation(activity, 1);
                    }
                }
            }

            // This runs whenever the login gate passed, whether or not a page or route was opened.
            if (0 != model.getSeat()) {
                AppUserEventUtils.clickLabourUserButton(model.getSeatTitle(), model.getSeat());
            }
        });

        return contentView;
    }

    /**
     * The list is stored as given. Null is allowed and shows zero rows.
     */
    public void updateList(List<FindWorkModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView txtMenu;
        ImageView imgPic;

        public ViewHolder(View itemView) {
            txtMenu = itemView.findViewById(R.id.txt_menu);
            imgPic = itemView.findViewById(R.id.img_pic);
        }
    }
}
