/*
 * Builds the discover menu list. On each resume showUI picks between a fixed offline list (no
 * network) and a list driven by JSON cached in shared preferences. handleData flattens the cached
 * groups of entries into MenuBean rows with divider sizes. getItem then maps the known keys to
 * MyMenuBean rows with fixed labels, icons, routes and click types, and the item click listener
 * sends each row to a web view, a native route or a store. The public update methods patch the
 * "免费领T恤" row's unread count and highlighted text in place and redraw through the adapter, so they
 * have an effect only after a list has been built.
 */
package com.dortario.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.adapter.MyMenuAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.ChatModulHelper;
import com.dortario.common.JgjSawNativeDataBean;
import com.dortario.common.MenuListBean;
import com.dortario.common.MyNativeMessageBean;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.DiscoverUtil;
import com.dortario.util.NetWorkUtil;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.work.bean.HomeTabRedDotBean;
import com.dortario.work.bean.MyMenuBean;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FragmentDiscoverBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends com.torlanex.library.base.fragment.BaseFragment {
    private FragmentDiscoverBinding viewBinding;
    /**
     * Flattened rows from the cached menu groups, rebuilt by handleData and read by getItem and
     * getItemDefault. It stays empty until handleData has run, so the offline path shows rows only
     * when an earlier online pass filled it.
     */
    private List<MenuBean> data = new ArrayList<>();

    /**
     * Groups of discover entries parsed from the cached "discover_menu" JSON. handleData treats
     * each inner list as one group and gives its last entry the larger divider.
     */
    private List<List<MenuListBean.DiscoverBean>> menuList;
    /**
     * Parsed from the cached "activity_close" JSON. Its status must be 1 for getItem to add the
     * "免费领T恤" row, and its URL becomes that row's target.
     */
    private ChatModulHelper closeActivityInfo;

    /**
     * Rows currently shown. The click listeners index it by position, and the update methods
     * change its entries and then call notifyDataSetChanged.
     */
    private List<MyMenuBean> myMenuBeanList;
    /**
     * Passed to getHeadInfo as its dialog flag; nothing in this class changes it from true.
     */
    private boolean isFirst = true;
    /**
     * Unread badge for the "免费领T恤" row. getItem seeds it from preferences and the update methods
     * overwrite it.
     */
    private int close_activity_unread;

    private MyMenuAdapter adapter;
    /**
     * Description text for the "免费领T恤" row, taken from red-dot messages. It is null until one
     * arrives, and getItem uses whatever value was last stored.
     */
    private String close_content;
    /**
     * Styled form of close_content with the replace_arr numbers coloured, handed to the row so the
     * adapter can show the highlighted text.
     */
    private SpannableStringBuilder closeStringBuilder;

    private MyNativeMessageBean closeActivityBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentDiscoverBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume picks up changes to network state, login state and the cached
        // menu JSON made while the fragment was away.
        showUI();
    }

    @Override
    public void initFragmentData() {

    }

    /**
     * Chooses the list source. No network gives the fixed offline list; with network, a logged-in
     * user goes through getHeadInfo and a guest gets the cached-menu list from initView.
     */
    public void showUI() {

        if (!NetWorkUtil.isNetworkAvailable(getActivity())) {
            showNotUI();

        } else {
            if (UclientApplication.isLogin()){
                getHeadInfo(isFirst);
            }else {
                initView();
            }
        }


    }

    private void initView() {
        // Both JSON blobs are read from the "jlongg" preference store. When nothing was cached,
        // the empty default skips parsing and the list view keeps what it had.
        String discoverJson = (String) SPUtils.get(getActivity().getApplicationContext(), "discover_menu", "", "jlongg");
        String closeThemeJson = (String) SPUtils.get(getActivity(), "activity_close", "", "jlongg");
        if (!TextUtils.isEmpty(closeThemeJson)) {
            // Parsed before the menu so that getItem can decide whether to include the "免费领T恤"
            // row. When no JSON is cached, the previous closeActivityInfo value stays.
            closeActivityInfo = new Gson().fromJson(closeThemeJson, ChatModulHelper.class);
        }
        if (!TextUtils.isEmpty(discoverJson)) {

            MenuListBean menuListBean = new Gson().fromJson(discoverJson, MenuListBean.class);
            if (menuListBean != null) {
                menuList = menuListBean.getFind();
                if (menuList != null && menuList.size() > 0) {
                    // handleData must run first, because getItem reads the data list that it
                    // fills.
                    handleData();
                    myMenuBeanList = getItem();
                    adapter = new MyMenuAdapter(getActivity(), myMenuBeanList);
                    viewBinding.listView.setAdapter(adapter);
                    // A row with an empty URL does nothing. Web rows open the URL through the web
                    // view route, and native rows navigate to the URL as a route, both with
                    // request code 1. Store rows are passed to DiscoverUtil.openStore.
                    viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            VdsAgent.onItemClick(this,parent,view,position,id);
                            MyMenuBean menuBean = myMenuBeanList.get(position);
                            String url = menuBean.getUrl();
                            String clickType = menuBean.getClick_type();
                            if (TextUtils.isEmpty(url)) {
                                return;
                            }
                            if (clickType.equals("click_to_web")) {
                                // These three web rows require a logged-in user; when accessLogin
                                // returns false the click is dropped.
                                if (menuBean.getMenu().equals("免费领T恤") || menuBean.getMenu().equals("每日一签")|| menuBean.getMenu().equals("幸运大转盘")){
                                    if (!AppPermissionDialogUtil.accessLogin(getActivity(), 3)) {
                                        //用户没有登录
                                        return;
                                    }
                                }
                                ARouter.getInstance()
                                        .build("/open/webview")
                                        .withString("web_url", url)
                                        .navigation(getActivity(), 1);
                            } else if (clickType.equals("click_to_native")) {
                                // The two native rows also require login, checked the same way as
                                // the web rows above.
                                if (menuBean.getMenu().equals("规范及资料")||menuBean.getMenu().equals("扫一扫")){
                                    if (!AppPermissionDialogUtil.accessLogin(getActivity(), 3)) {
                                        //用户没有登录
                                        return;
                                    }
                                }
                                ARouter.getInstance()
                                        .build(url)
                                        .navigation(getActivity(), 1);
                            } else if (clickType.equals("click_to_store")) {
                                DiscoverUtil.openStore(getActivity(),url);
                            }
                        }
                    });
                }

            }

        }
    }

    /**
     * Walks data in order and emits a row only for the keys it recognises, so unknown keys are
     * dropped. The cached JSON controls order and dividers, while labels, icons, routes and click
     * types are fixed here. Example: data [mryq (divider 1), dzp (divider 10)] yields 每日一签 then
     * 幸运大转盘 with those same dividers.
     */
    private List<MyMenuBean> getItem() {
        Resources res = getResources();
        List<MyMenuBean> list = new ArrayList<>();


        int pays = (int) SPUtils.get(getActivity(), "pay_config", 0, "jlongg");

        // Unread count last stored in preferences. It is the starting badge for the "免费领T恤" row
        // until an update method changes it.
        close_activity_unread = (int) SPUtils.get(getActivity(), "close_activity_unread", 0, "jlongg");
        LUtils.e("close_activity_unread22222---"+close_activity_unread);
        for (MenuBean bean : data) {
            if (bean.getMenu().equals("mryq")) {
                list.add(new MyMenuBean("每日一签",
                        bean.getDesc(),
                        res.getDrawable(R.drawable.img_find_day_sign),
                        null, 2, "my/signin", bean.getDivider(), "click_to_web", 0,null));
            }
            //免费拿T恤
            if (closeActivityInfo != null && closeActivityInfo.getStatus() == 1) {
                // The row appears only while the cached activity status is 1. Its text comes from
                // close_content and closeStringBuilder as last set by the update methods, and
                // either may still be null here.
                if (bean.getMenu().equals("mflyf")) {
                    list.add(new MyMenuBean("免费领T恤",
                            close_content,
                            res.getDrawable(R.drawable.img_find_free_close),
                            null, 1, closeActivityInfo.getUrl(), bean.getDivider(), "click_to_web", close_activity_unread,
                            closeStringBuilder));
                }
            }

            if (bean.getMenu().equals("dzp")) {
                list.add(new MyMenuBean("幸运大转盘",
                        bean.getDesc(),
                        res.getDrawable(R.drawable.img_luck_wheel),
                        null, 2, "integral/inRotary", bean.getDivider(), "click_to_web", 0,null));
            }


            if (bean.getMenu().equals("gfjzl")) {
                list.add(new MyMenuBean("规范及资料", bean.getDesc(),
                        res.getDrawable(R.drawable.img_find_guifan),
                        null, 2, "/standard/infomation/model", bean.getDivider(), "click_to_native", 0,null));
            }

            //添加扫一扫功能
            if (bean.getMenu().equals("sys")) {
                list.add(new MyMenuBean("扫一扫", bean.getDesc(),
                        res.getDrawable(R.drawable.img_discover_sweep),
                        null, 2, "/sweep/page", bean.getDivider(), "click_to_native", 0,null));
            }

        }


        return list;
    }

    /**
     * Builds the list used without network. Only the mryq and gfjzl keys from data are kept, each
     * with divider 10, and the 规范及资料 row gets an empty description instead of the cached one.
     * Calling equals on the literal means a null key is skipped.
     */
    private List<MyMenuBean> getItemDefault() {
        Resources res = getResources();
        List<MyMenuBean> list = new ArrayList<>();

        for (MenuBean bean : data) {
            if ("mryq".equals(bean.getMenu())) {
                list.add(new MyMenuBean("每日一签",
                        bean.getDesc(),
                        res.getDrawable(R.drawable.img_find_day_sign),
                        null, 2, "my/signin", 10, "click_to_web", 0,null));
            }

            //规格以及资料
            if ("gfjzl".equals(bean.getMenu())) {
                list.add(new MyMenuBean("规范及资料", "",
                        res.getDrawable(R.drawable.img_find_guifan),
                        null, 2, "/standard/infomation/model", 10, "click_to_native", 0,null));
            }
        }

        return list;
    }

    /**
     * Shows the offline list with its own click listener. It mirrors initView's listener but asks
     * for login only for 免费领T恤, 每日一签 and 规范及资料.
     */
    private void showNotUI() {
        myMenuBeanList = getItemDefault();
        adapter = new MyMenuAdapter(getActivity(), myMenuBeanList);
        viewBinding.listView.setAdapter(adapter);
        viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this,parent,view,position,id);
                MyMenuBean menuBean = myMenuBeanList.get(position);
                String url = menuBean.getUrl();
                String clickType = menuBean.getClick_type();
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                if (clickType.equals("click_to_web")) {
                    if (menuBean.getMenu().equals("免费领T恤")||menuBean.getMenu().equals("每日一签")){
                        if (!AppPermissionDialogUtil.accessLogin(getActivity(), 3)) {
                            //用户没有登录
                            return;
                        }
                    }
                    ARouter.getInstance()
                            .build("/open/webview")
                            .withString("web_url", url)
                            .navigation(getActivity(), 1);
                } else if (clickType.equals("click_to_native")) {
                    if (menuBean.getMenu().equals("规范及资料")){
                        if (!AppPermissionDialogUtil.accessLogin(getActivity(), 3)) {
                            //用户没有登录
                            return;
                        }
                    }
                    ARouter.getInstance()
                            .build(url)
                            .navigation(getActivity(), 1);
                } else if (clickType.equals("click_to_store")) {
                    DiscoverUtil.openStore(getActivity(),url);
                }

            }
        });
    }

    /**
     * Flattens menuList into data and gives each entry a divider: the last entry of a group gets
     * 10 and the others get 1, so groups are separated by the larger gap. For groups [[a,b,c],[d]]
     * the result is a:1, b:1, c:10, d:10. Null or empty groups are skipped.
     */
    private void handleData() {
        if (data != null && data.size() > 0) {
            // Clearing first keeps repeated resumes from appending duplicate rows.
            data.clear();
        }
        if (menuList != null && menuList.size() > 0) {
            for (List<MenuListBean.DiscoverBean> menu : menuList) {
                if (menu != null && menu.size() > 0) {
                    if (menu.size() == 1) {
                        data.add(new MenuBean(menu.get(0).getKey(), menu.get(0).getDesc(), 10));
                    } else {
                        for (int i = 0; i < menu.size(); i++) {
                            int divider;
                            if (i == (menu.size() - 1)) {
                                divider = 10;
                            } else {
                                divider = 1;
                            }

                            data.add(new MenuBean(menu.get(i).getKey(), menu.get(i).getDesc(), divider));
                        }
                    }
                }
            }
        }

    }

    /**
     * Applies a pushed red-dot message. It sets the unread badge on every "免费领T恤" row and, when
     * redotBean is given, rebuilds the row text with each replace_arr number coloured in the
     * scaffold primary colour. The fields keep these values so a later getItem rebuild uses them.
     * Nothing changes on screen when no list has been built yet.
     */
    public void updateUnreadCountByRedotMessage(int unread_count, JgjSawNativeDataBean redotBean) {
        close_activity_unread = unread_count;
        if (myMenuBeanList != null && myMenuBeanList.size() > 0) {
            for (MyMenuBean menuBean : myMenuBeanList) {
                if (menuBean.getMenu().equals("免费领T恤")) {
                    menuBean.setUnread_count(close_activity_unread);
                    if (redotBean != null) {
                        close_content = redotBean.getContent();
                        List<Integer> replace_arr = redotBean.getReplace_arr();
                        List<String> red_data_str = new ArrayList<>();
                        // The numbers are turned into strings because setSelectedFontChangeColor
                        // takes the text pieces it should colour.
                        for (Integer red_data : replace_arr) {
                            red_data_str.add(String.valueOf(red_data));
                        }

                        closeStringBuilder = Utils.setSelectedFontChangeColor(close_content, red_data_str, ContextCompat.getColor(getActivity().getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary), false);
                        menuBean.setContentStringBuilder(closeStringBuilder);
                    }
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void getHeadInfo(boolean isShowDialog) {

    }

    /**
     * Does the same text update as updateUnreadCountByRedotMessage, using the my.jigsaw_msg part
     * of the message. It leaves the unread count alone and stops at the first "免费领T恤" row. The
     * adapter is notified even when the message is null.
     */
    public void updateByHeart(MyNativeMessageBean myNativeMessageBean) {
        if (myNativeMessageBean != null) {
            MyNativeMessageBean.MyBean my = myNativeMessageBean.getMy();
            if (my != null) {
                MyNativeMessageBean.MyBean.JigsawMsgBean redotBean = my.getJigsaw_msg();
                if (redotBean != null) {
                    close_content = redotBean.getContent();
                    List<Integer> replace_arr = redotBean.getReplace_arr();
                    List<String> red_data_str = new ArrayList<>();
                    for (Integer red_data : replace_arr) {
                        red_data_str.add(String.valueOf(red_data));
                    }

                    closeStringBuilder = Utils.setSelectedFontChangeColor(close_content, red_data_str, ContextCompat.getColor(getActivity().getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary), false);

                    if (myMenuBeanList != null && myMenuBeanList.size() > 0) {
                        for (MyMenuBean menuBean : myMenuBeanList) {
                            if (menuBean.getMenu().equals("免费领T恤")) {
                                menuBean.setContentStringBuilder(closeStringBuilder);
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Takes the unread count from body.my.jigsaw and copies close_activity_unread onto every
     * "免费领T恤" row. When my is missing, the rows get the previously stored count; a null body
     * changes nothing.
     */
    public void updateCloseUnread(HomeTabRedDotBean body) {
        if (body != null) {
            HomeTabRedDotBean.MyBean my = body.getMy();
            if (my != null) {
                int unread = my.getJigsaw();
                if (unread != close_activity_unread) {
                    close_activity_unread = unread;
                }
            }
            if (myMenuBeanList != null && myMenuBeanList.size() > 0) {
                for (MyMenuBean menuBean : myMenuBeanList) {
                    if (menuBean.getMenu().equals("免费领T恤")) {
                        menuBean.setUnread_count(close_activity_unread);
                    }
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }


    }


    /**
     * One flattened cached entry. menu holds the key matched in getItem, desc the cached
     * description, and divider the gap size chosen by handleData (1 or 10). As a non-static inner
     * class, each instance holds a reference to the fragment.
     */
    class MenuBean implements Serializable {
        private String menu;
        private String desc;
        private int divider;

        public MenuBean(String menu, String desc, int divider) {
            this.menu = menu;
            this.desc = desc;
            this.divider = divider;
        }

        public String getMenu() {
            return menu;
        }

        public void setMenu(String menu) {
            this.menu = menu;
        }

        public int getDivider() {
            return divider;
        }

        public void setDivider(int divider) {
            this.divider = divider;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
