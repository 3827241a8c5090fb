package com.dortario.contact.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.contact.bean.ContactUserBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.PinYin2Abbreviation;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.Utils;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.WorkspacePermissionUtils;
import com.jz.workspace.repo.WorkSpaceRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FragmentContactViewModel extends BaseViewModel {

    private final MutableLiveData<Boolean> loadLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ContactUserBean>> listLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<GroupMemberInfo>> listAllUserLivaData = new MutableLiveData<>();
    private final MutableLiveData<List<Character>> indexSideBarData = new MutableLiveData<>();
    private final MutableLiveData<String> friendNewNum = new MutableLiveData<>();

    private MutableLiveData<Pair<String, List<GroupMemberInfo>>> searchUserLiveData;

    public final WorkSpaceRepository repository = new WorkSpaceRepository();

    public FragmentContactViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getLoadLiveData() {
        return loadLiveData;
    }

    public MutableLiveData<List<ContactUserBean>> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<List<GroupMemberInfo>> getListAllUserLivaData() {
        return listAllUserLivaData;
    }

    public MutableLiveData<List<Character>> getIndexSideBarData() {
        return indexSideBarData;
    }

    public MutableLiveData<String> getFriendNewNum() {
        return friendNewNum;
    }

    /**
     * Each call replaces the held LiveData, so observers of an earlier instance stop getting
     * search results; observe the returned instance.
     */
    public MutableLiveData<Pair<String, List<GroupMemberInfo>>> getSearchUserLiveDataNew(){
        searchUserLiveData = new MutableLiveData<>();
        return searchUserLiveData;
    }

    /**
     * After this, searchUser still runs but posts nowhere until getSearchUserLiveDataNew is called
     * again.
     */
    public void clearSearchLiveData() {
        searchUserLiveData = null;
    }

    /**
     * Returns true only when a current company id exists, is not "0", maps to an eid, and that eid
     * grants permission str.
     */
    public static boolean hasCompany(String str) {
        final String company_id = getCompanyId();
        if (TextUtils.isEmpty(company_id) || TextUtils.equals(company_id, "0"))
            return false;
        final String eid = CommonCallServiceRepository.getEid(company_id, "company");
        if (TextUtils.isEmpty(eid))
            return false;
        if (!WorkspacePermissionUtils.getPermissionForEid(eid,str)) {
            return false;
        }

        return true;
    }

    public static String getCompanyId() {
        return GlobalVariable.getCurrCompanyId();
    }

    public String getClass_type() {
        return GlobalVariable.getCurrentInfo().getClass_type();
    }

    public String getGroup_id(){
        return GlobalVariable.getCurrentInfo().getGroup_id();
    }

    public String getBelong_company_id(){
        return GlobalVariable.getCurrentInfo().getBelong_company_id();
    }

    public static boolean isLogin(){
        return UclientApplication.isLogin();
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * Posts the formatted unread count, or "" when the count is zero, when no new-friend record
     * exists, or on any error.
     */
    public void loadNewFriendNum() {
        disposeSubscribe("loadNewFriendNum" + this);
        final Disposable subscribe = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    GroupDiscussionInfo newFriendInfoFromDatabase = GroupMessageUtil.getNewFriendInfoFromDatabase();
                    if (emitter.isDisposed()) {
                        return;
                    }
                    if (newFriendInfoFromDatabase != null) {
                        if (newFriendInfoFromDatabase.unread_msg_count > 0) {
                            emitter.onNext(Utils.setMessageCount(newFriendInfoFromDatabase.unread_msg_count));
                        } else {
                            emitter.onNext("");
                        }
                    } else {
                        // The error is handled by the subscriber, which posts "". The onComplete
                        // after it has no effect.
                        emitter.onError(new Exception());
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .delay(50, TimeUnit.MILLISECONDS)
                .subscribe(s -> getFriendNewNum().postValue(s), throwable -> getFriendNewNum().postValue(""));
        addDisposable("loadNewFriendNum" + this, subscribe);
    }

    public void getContactUser(boolean isRefresh) {
        disposeSubscribe("getContactUser" + this);
        // When logged out, all lists and the badge are cleared, and nothing is requested.
        if(!isLogin()){
            getListAllUserLivaData().postValue(new ArrayList<>());
            getListLiveData().postValue(new ArrayList<>());
            getFriendNewNum().postValue("");
            getIndexSideBarData().postValue(null);
            return;
        }
        // Always show loading on the first load, otherwise only when refreshing
        final boolean isLoading = getListAllUserLivaData().getValue() == null ? true : isRefresh;
        Observable<List<GroupMemberInfo>> companyMember;
        if (hasCompany("organization-structure_read")) {
            // A failed company request becomes an empty list, so zip still emits the friends.
            companyMember = repository.getCompanyListMember(
                    getCompanyId(), "company", true)
                    .subscribeOn(Schedulers.io())
                    .map(list -> {
                        return Utils.map(list, bean -> GroupMemberInfo.createGroupMemberInfoForContact(bean, "company"));
                    })
                    .onErrorReturn(throwable -> new ArrayList<>());
        } else {
            companyMember = Observable.just(new ArrayList<>());
        }
        // A null or failed friend response becomes an empty list, so the merge never fails because
        // of one source.
        final Observable<List<GroupMemberInfo>> friendList = HttpFactory.get().createApi(ApiService.class)
                .getFriendList("", "")
                .subscribeOn(Schedulers.io())
                .map(result -> {
                    return result != null && result.getResult() != null ? result.getResult() : new ArrayList<GroupMemberInfo>();
                })
                .onErrorReturn(throwable -> new ArrayList<>());
        // Passing null skips the loading indicator for silent reloads.
        final LoadingCountProcessTransformer<List<GroupMemberInfo>> transformer = new LoadingCountProcessTransformer<>(isLoading ? this : null);
        // Company members come first and friends are appended only when contains() finds no match.
        // This mutates the company list in place.
        final Disposable subscribe = Observable.zip(companyMember
                , friendList
                , (BiFunction<List<GroupMemberInfo>, List<GroupMemberInfo>, List<GroupMemberInfo>>) (companyMemberInfoBeans, friendsInfoBeans) -> {
                    // When either side is empty the other list is returned unchanged.
                    if(companyMemberInfoBeans.isEmpty()){
                        return friendsInfoBeans;
                    } else if(friendsInfoBeans.isEmpty()){
                        return companyMemberInfoBeans;
                    } else {
                        for (GroupMemberInfo info : friendsInfoBeans) {
                            if(!companyMemberInfoBeans.contains(info)){
                                companyMemberInfoBeans.add(info);
                            }
                        }
                        return companyMemberInfoBeans;
                    }
                })
                .compose(transformer)
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribe(allFriendsMapList -> {
                    getListAllUserLivaData().postValue(allFriendsMapList);
                    List<ContactUserBean> contactUserBeans = changeUserInfo(allFriendsMapList);
                    List<Character> indexList = new ArrayList<>();
                    for (int i = 0; i < contactUserBeans.size(); i++) {
                        final String sortLetters = contactUserBeans.get(i).getSortLetters();
                        // Users without a sort letter get no side-bar index entry.
                        if (sortLetters == null) {
                            continue;
                        }
                        // One index character per section, in the same order as the posted
                        // sections.
                        indexList.add(sortLetters.charAt(0));
                    }
                    getListLiveData().postValue(contactUserBeans);
                    getIndexSideBarData().postValue(indexList);
                }, throwable -> {
                    getListAllUserLivaData().postValue(new ArrayList<>());
                    getListLiveData().postValue(new ArrayList<>());
                    getIndexSideBarData().postValue(null);
                });
        addDisposable("getContactUser" + this, subscribe);
        // The new-friend badge is refreshed on every contact load.
        loadNewFriendNum();
    }

    /**
     * Groups users into one section per sort letter, sorts sections and then users within each,
     * and mutates the users: pinyin and sort letter are filled in only when pinyin is empty. A
     * name whose pinyin starts with a non-letter goes under "#".
     */
    public static List<ContactUserBean> changeUserInfo(List<GroupMemberInfo> userList) {
        List<ContactUserBean> result = new ArrayList<ContactUserBean>();
        ContactUserBean userBean = null;

        // 按首字母分组
        Map<String, ContactUserBean> map = new HashMap<>(32);
        for (GroupMemberInfo user : userList) {
            if (TextUtils.isEmpty(user.getPinYin())) {
                String PY = PinYin2Abbreviation.getPingYin(user.getReal_name());
                user.setPinYin(PinYin2Abbreviation.getPinYinHeadChar(user.getReal_name()));
                String sortString = PY.substring(0, 1);
                if (sortString.matches("[a-zA-Z]")) {
                    user.setSortLetters(sortString);//将得到的拼音首字母给user缓存
                } else {
                    user.setSortLetters("#");//非字母开头的归入#
                }
            }
            // The map is keyed by the exact sort letter, so each letter gets exactly one section,
            // added to result the first time it is seen.
            userBean = map.get(user.getSortLetters());
            if (userBean == null) {
                userBean = new ContactUserBean(user.getSortLetters(), new ArrayList<>());
                result.add(userBean);
            }
            List<GroupMemberInfo> list = userBean.getUsers();
            list.add(user);
            map.put(user.getSortLetters(), userBean);//同一个相同字母再次放入
        }
        //将result根据A~Z排序
        Collections.sort(result, (lhs, rhs) -> {
            if (TextUtils.isEmpty(lhs.getSortLetters()) || TextUtils.isEmpty(rhs.getSortLetters())) {
                return -1;
            }
            // Comparison ignores case, but the map does not, so "a" and "A" form two sections
            // placed next to each other.
            return lhs.getSortLetters().compareToIgnoreCase(rhs.getSortLetters());
        });

        for (ContactUserBean bean : result) {//对每一个字母下的联系人接着排序
            Collections.sort(bean.getUsers(), (GroupMemberInfo a, GroupMemberInfo b) -> {
                if (TextUtils.isEmpty(a.getPinYin()) || TextUtils.isEmpty(b.getPinYin())) {
                    return -1;
                }
                // Within a section users are ordered by their pinyin initials, ignoring case.
                return a.getPinYin().compareToIgnoreCase(b.getPinYin());
            });
        }

        map.clear();
        return result;
    }

    /**
     * An empty key posts an empty result with the key so the UI can clear. Otherwise it matches
     * against the current full user list. Each call disposes the previous search, so within the
     * 100 ms delay only the latest key's result is posted.
     */
    public void searchUser(final String key) {
        disposeSubscribe("searchUser" + this);
        if (TextUtils.isEmpty(key)) {
            // Read into a local because clearSearchLiveData may set the field to null at any time.
            final MutableLiveData<Pair<String, List<GroupMemberInfo>>> liveData = searchUserLiveData;
            if (liveData != null){
                liveData.postValue(new Pair<>(key, new ArrayList<>()));
            }
            return;
        }
        final Disposable subscribe = Observable.create((ObservableOnSubscribe<List<GroupMemberInfo>>) emitter -> {
                    List<GroupMemberInfo> match = SearchMatchingUtil.match(GroupMemberInfo.class, getListAllUserLivaData().getValue(), key);
                    if (emitter.isDisposed())
                        return;
                    // A null match becomes an empty list, so subscribers never receive null.
                    if (match == null) {
                        match = new ArrayList<>();
                    }
                    emitter.onNext(match);
                    emitter.onComplete();
                }).delay(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    final MutableLiveData<Pair<String, List<GroupMemberInfo>>> liveData = searchUserLiveData;
                    if (liveData != null){
                        liveData.postValue(new Pair<>(key, list));
                    }
                });
        addDisposable("searchUser" + this, subscribe);
    }

    /**
     * Returns the index of the first section whose letter equals sortStr, ignoring case. Returns
     * -1 for an empty key, a list that is not yet loaded, or no match.
     */
    public int getPositionForSection(String sortStr) {
        if (TextUtils.isEmpty(sortStr)) {
            return -1;
        }
        List<ContactUserBean> list = getListLiveData().getValue();
        return getPositionForSection(sortStr, list);
    }

    public static int getPositionForSection(String sortStr, List<ContactUserBean> list) {
        if (TextUtils.isEmpty(sortStr)) {
            return -1;
        }
        if (list == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            String sortStrNew = list.get(i).getSortLetters();
            if (sortStr.equalsIgnoreCase(sortStrNew)) {
                return i;
            }
        }
        return -1;
    }
}
