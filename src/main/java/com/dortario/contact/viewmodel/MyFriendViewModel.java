/*
 * Loads and filters the contact lists behind a contacts screen and publishes each result through
 * LiveData. Three sources feed it: the server friend list (getMyFriendUser), project colleagues
 * from the workspace repository (getProjectNumber), and phone numbers read from the device
 * (queryDocs). Each is kept raw in its own LiveData so the search methods can filter it again
 * without another fetch. Lists are sorted through FragmentContactViewModel.changeUserInfo, and a
 * first-letter index is posted for the side bar. The getPosition methods use that index to find
 * where a letter starts in whichever list is shown.
 */
package com.dortario.contact.viewmodel;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.UserInfo;
import com.dortario.contact.bean.ContactUserBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.StrUtil;
import com.dortario.util.Utils;
import com.torlanex.dortario.emoji.emotionkeyboardview.EmojiUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.TokenInvalidUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.observer.ResponseHandler;
import com.torlanex.scaffold.keel.bean.RespRoot;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModel;
import com.jz.workspace.repo.WorkSpaceRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Async work is registered under a key built from the method name plus this instance;
 * disposeSubscribe on the same key first cancels the previous run, so repeated calls never leave
 * two of the same request alive.
 */
public class MyFriendViewModel extends ArchAndroidViewModel {
    private final MutableLiveData<Boolean> loadLiveData = new MutableLiveData<>();
    /**
     * The first value of the pair is the search key that produced the list (empty for the
     * unfiltered list), so observers can tell which query a posted list answers.
     */
    private final MutableLiveData<Pair<String, List<ContactUserBean>>> listLiveData = new MutableLiveData<>();
    /**
     * Shared by the project-member screen and the local-contacts search; both
     * getPositionProjectMemberForSection and getPositionLocalForSection read whatever was posted
     * here last.
     */
    private final MutableLiveData<List<ContactUserBean>> localListLiveData = new MutableLiveData<>();
    /**
     * Raw, unsorted colleagues from getProjectNumber; searchProjectMemberUser always filters from
     * this full list, not from the last filtered result.
     */
    private final MutableLiveData<List<GroupMemberInfo>> projectMemberLiveData = new MutableLiveData<>();
    /**
     * Raw server friend list; searchUser matches against it, so a search before getMyFriendUser
     * has delivered finds nothing.
     */
    private final MutableLiveData<List<GroupMemberInfo>> listAllUserLivaData = new MutableLiveData<>();
    /**
     * Filled only by queryDocs and read by searchLocalUser.
     */
    public MutableLiveData<List<GroupMemberInfo>> listAllLocalUserLivaData = new MutableLiveData<>();
    public MutableLiveData<Integer> projectMemberSize = new MutableLiveData<>();//项目同事筛选后剩余数量
    /**
     * One character per sorted entry that has sort letters, in list order, with repeats left in.
     */
    private final MutableLiveData<List<Character>> indexSideBarData = new MutableLiveData<>();//索引数据
    /**
     * Formatted unread count for new-friend requests, or an empty string when there are none or
     * the lookup fails.
     */
    private final MutableLiveData<String> friendNewNum = new MutableLiveData<>();
    private final MutableLiveData<UserInfo> userInfoMutableLiveData = new MutableLiveData<>();
    public final WorkSpaceRepository repository = new WorkSpaceRepository();
    public MyFriendViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getLoadLiveData() {
        return loadLiveData;
    }

    public MutableLiveData<Pair<String, List<ContactUserBean>>> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<List<ContactUserBean>> getLocalListLiveData() {
        return localListLiveData;
    }

    public MutableLiveData<List<GroupMemberInfo>> getListAllUserLivaData() {
        return listAllUserLivaData;
    }


    public MutableLiveData<UserInfo> getUserInfoMutableLiveData() {
        return userInfoMutableLiveData;
    }

    public MutableLiveData<List<Character>> getIndexSideBarData() {
        return indexSideBarData;
    }

    public MutableLiveData<String> getFriendNewNum() {
        return friendNewNum;
    }

    public void loadNewFriendNum() {
        disposeSubscribe("loadNewFriendNum" + this);
        // The database read runs on the io scheduler and the value is delayed 50 ms before
        // posting; a missing new-friend record becomes an error, and the error callback turns that
        // into an empty string, so the observer always receives a value.
        addDisposable("loadNewFriendNum" + this, Observable.create((ObservableOnSubscribe<String>) emitter -> {
            if (emitter.isDisposed()) {
                return;
            }
            String messageNum;
            GroupDiscussionInfo groupDiscussionInfo = GroupMessageUtil.getNewFriendInfoFromDatabase();
            // The read above may block, so disposal is checked again before emitting.
            if (emitter.isDisposed()) {
                return;
            }
            if (groupDiscussionInfo != null) {
                if (groupDiscussionInfo.unread_msg_count > 0) {
                    messageNum = Utils.setMessageCount(groupDiscussionInfo.unread_msg_count);
                    emitter.onNext(messageNum);
                } else {
                    messageNum = "";
                    emitter.onNext(messageNum);
                }
            } else {
                emitter.onError(new Exception());
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).delay(50, TimeUnit.MILLISECONDS)
                .subscribe(getFriendNewNum()::postValue, throwable -> {
                    getFriendNewNum().postValue("");
                }));
    }

    /**
     * Network failures are turned into an empty list by onErrorReturn, and a null response or null
     * result becomes an empty list too. The error callback below therefore only handles failures
     * raised later in the chain, and it resets the same three LiveData values that success would
     * set.
     */
    public void getMyFriendUser(String project_id) {
        disposeSubscribe("getMyFriendUser" + this);
        Observable<List<GroupMemberInfo>> observable = HttpFactory.get()
                .createApi(ApiService.class)//我的好友
                .getFriendList("", "")
                .subscribeOn(Schedulers.io())//耗时线程
                .map(response -> {//数据结构转换器
                    if (response != null && response.getResult() != null) {
                        return response.getResult();
                    } else {
ArrayList<GroupMemberInfo> groupMemberInfos = new ArrayList<>();
                        return groupMemberInfos;
                    }
                }).onErrorReturn(new Function<Throwable, List<GroupMemberInfo>>() {
                    @Override
                    public List<GroupMemberInfo> apply(Throwable throwable) throws Exception {
ArrayList<GroupMemberInfo> groupMemberInfos = new ArrayList<>();
                        return groupMemberInfos;
                    }
                });
        addDisposable("getMyFriendUser" + this, observable
                .compose(new LoadingCountProcessTransformer<>(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribe(groupMemberInfos -> {
                    // The raw list is kept first because searchUser reads it with getValue.
                    getListAllUserLivaData().postValue(groupMemberInfos);//存所有信息
                    List<ContactUserBean> data = changeUserInfo(groupMemberInfos);//排序
                    List<Character> indexSideDataList = new ArrayList<>();//升序索引list
                    for (int i = 0; i < data.size(); i++) {
                        String sortLetters = data.get(i).getSortLetters();//获取排序字母
                        // Entries without sort letters are left out of the side-bar index, so the
                        // index can be shorter than the list.
                        if (sortLetters != null) {
                            indexSideDataList.add(sortLetters.charAt(0));
                        }

                    }

                    // The key half is empty, marking this as the unfiltered list.
                    getListLiveData().postValue(new Pair<>("", data));//通讯录界排序数据
                    getIndexSideBarData().postValue(indexSideDataList);

                    // When a non-empty project_id is given, that same string is then used as a
                    // search key. It is queued on the main thread after the posts above, so
                    // searchUser reads the list just posted.
                    if (!TextUtils.isEmpty(project_id)) {
                        AndroidSchedulers.mainThread().scheduleDirect(() -> searchUser(project_id));
                    }

                }, throwable -> {
                    getListAllUserLivaData().postValue(new ArrayList<>());
                    getListLiveData().postValue(new Pair<>("", new ArrayList<>()));
                    // The side bar receives null here, not an empty list, so observers must handle
                    // null.
                    getIndexSideBarData().postValue(null);
                }));


    }

    /**
     * 获取项目同事列表
     */
    public void getProjectNumber(String projectId, String uid) {
        disposeSubscribe("getProjectNumber" + this);
        WorkSpaceRepository repository = new WorkSpaceRepository();
        // Uses a fresh local repository rather than the public field.
        Observable<List<GroupMemberInfo>> observable = repository.getProjectMemberList(projectId, uid, 1, 1000, "")
                .compose(new LoadingCountProcessTransformer<>(this))
                .doOnNext(rootResponse -> {
                    // A non-success response is rethrown with the server's code and message, so it
                    // skips the mapping and lands in the error callback, which posts null.
                    if (!rootResponse.success()) {
                        throw new ParamException(rootResponse.code, rootResponse.msg);
                    }
                })
                .map(rootResponse -> {
                    if (rootResponse.data != null && rootResponse.data.getList() != null) {
                        // Each raw item is converted with the caller's uid passed along to
                        // GroupMemberInfo.createGroupMemberInfo.
                        return Utils.map(rootResponse.data.getList(), s -> GroupMemberInfo.createGroupMemberInfo(s, uid));
                    } else {
return new ArrayList<>();
                    }
                });
        addDisposable("getProjectNumber" + this, observable.subscribe(list -> {
            // The unfiltered list and its size are posted before sorting, which sets the starting
            // point for searchProjectMemberUser and its remaining-count value.
            projectMemberLiveData.postValue(list);
            projectMemberSize.postValue(list.size());
            if (list != null) {
                List<ContactUserBean> data = changeUserInfo(list);
                List<Character> indexSideDataList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    String sortLetters = data.get(i).getSortLetters();
                    if (sortLetters != null) {
                        indexSideDataList.add(sortLetters.charAt(0));
                    }
                }
                getLocalListLiveData().postValue(data);
                getIndexSideBarData().postValue(indexSideDataList);
            } else {
                getLocalListLiveData().postValue(null);
            }
        }, throwable -> getLocalListLiveData().postValue(null)));
    }
    /**
     * 搜索手机号
     */
    public void searchPhone(String search) {
        disposeSubscribe("searchPhone" + this);
        // Looks up a single user by the given phone text.
        Observable<BaseResponse<UserInfo>> observable = HttpFactory.get()
                .createApi(ApiService.class)
                .searchPhone(search)
                .subscribeOn(Schedulers.io());
        addDisposable("searchPhone" + this, observable.compose(new LoadingCountProcessTransformer<>(this))
                .doOnNext(new ResponseHandler<>())
                .subscribe(response -> {
                    // A result counts as found only when it carries a non-empty uid; anything else
                    // posts null, which observers read as no match.
                    if (response.getResult() != null && !TextUtils.isEmpty(response.getResult().getUid())) {
                        userInfoMutableLiveData.postValue(response.getResult());
                    } else {
userInfoMutableLiveData.postValue(null);
                    }
                }, throwable -> {
                    // Only ParamException errors are shown to the user, with their code and
                    // message; other error types post nothing, so userInfoMutableLiveData keeps
                    // its previous value.
                    if (throwable instanceof ParamException) {
TokenInvalidUtils.showErrOrMsg(getApplication(), String.valueOf(((ParamException) throwable).getErrorCode()), ((ParamException) throwable).getErrorMessage());
                    }
                }));
    }

    /**
     * Static delegation so the same sort and grouping is used here and in
     * FragmentContactViewModel, and so it can be called without an instance.
     */
    public static List<ContactUserBean> changeUserInfo(List<GroupMemberInfo> groupMemberInfo) {
        return FragmentContactViewModel.changeUserInfo(groupMemberInfo);
    }

    /**
     * 搜索好友
     */
    public void searchUser(String key) {
        // Cancelling the pending search first means a result for an older key can never overwrite
        // a newer one, including the synchronous empty-key reset below.
        disposeSubscribe("searchUser" + this);
        // An empty key restores the full sorted list right away, with no delay or background
        // thread.
        if (TextUtils.isEmpty(key)) {
            List<GroupMemberInfo> value = listAllUserLivaData.getValue();
            if (value != null) {
                listLiveData.postValue(new Pair<>(key, changeUserInfo(value)));
            } else {
                listLiveData.postValue(new Pair<>(key, new ArrayList<>()));
            }
            return;
        }
        // The match runs on io and its result waits 100 ms before reaching the main thread. A new
        // keystroke within that time disposes this chain, so only the latest key's result is
        // posted.
        Observable<List<GroupMemberInfo>> observable = Observable.fromCallable(() -> {
                    List<GroupMemberInfo> search = SearchMatchingUtil.match(GroupMemberInfo.class, listAllUserLivaData.getValue(), key);
                    // A null match result becomes an empty list, so observers never receive a null
                    // list for a non-empty key.
                    return search == null ? new ArrayList<GroupMemberInfo>() : search;})
                .delay(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        addDisposable("searchUser" + this, observable.subscribe(search ->
                listLiveData.postValue(new Pair<>(key, changeUserInfo(search)))));
    }

    /**
     * 搜素项目同事
     *
     * @param value 输入的信息
     * @param isPM  true :项目经理，false:普通成员
     */
    public void searchProjectMemberUser(String value, boolean isPM) {
        // Runs synchronously on the caller's thread. The side-bar index is always built from the
        // full member list, so all letters stay available while the shown list is filtered.
        List<GroupMemberInfo> allList = projectMemberLiveData.getValue();// 项目同事的所有信息
        List<ContactUserBean> allListData = changeUserInfo(allList != null ? allList : new ArrayList<GroupMemberInfo>());
        List<Character> indexSideDataList = new ArrayList<>();//索引list
        //建立索引
        for (int i = 0; i < allListData.size(); i++) {
            String sortLetters = allListData.get(i).getSortLetters();
            if (sortLetters != null) {
                indexSideDataList.add(sortLetters.charAt(0));
            }
        }
        getIndexSideBarData().postValue(indexSideDataList);

        // An empty query shows every member and resets the remaining count to the full size, or 0
        // when nothing is loaded.
        if (TextUtils.isEmpty(value)) {//文字为空的情况
            if (allList != null) {
                getLocalListLiveData().postValue(changeUserInfo(allList));
            } else {
                getLocalListLiveData().postValue(new ArrayList<>());
            }
            projectMemberSize.postValue(allList != null ? allList.size() : 0);
            return;
        }
        List<GroupMemberInfo> resultList = new ArrayList<>();// 搜索结果
        for (GroupMemberInfo groupMemberInfo : allList != null ? allList : new ArrayList<GroupMemberInfo>()) {
            String name = "";
            // Project managers always match on the real name; other members match on the remark
            // name and fall back to the real name only when no remark is set. For example, with
            // remark "Lao Wang", real name "Wang Wei" and query "Wei", a manager finds the member
            // but a regular member does not.
            if (isPM==true|| TextUtils.isEmpty(groupMemberInfo.commentName)){
                name = groupMemberInfo.getReal_name();
            }else {
                name = groupMemberInfo.commentName;
            }
            if (name == null) {
                name = "";
            }
            // The match is a case-sensitive substring test on either the phone number or the
            // chosen name.
            if (groupMemberInfo.getTelephone().contains(value) || name.contains(value)) {
                resultList.add(groupMemberInfo);
            }
        }

        // The match count, not the size of the sorted list, feeds the remaining-count value.
        projectMemberSize.postValue(resultList.size());

        getLocalListLiveData().postValue(changeUserInfo(resultList));
    }

    /**
     * 搜索本地通讯录
     *
     * @param value 输入的信息
     */
    public void searchLocalUser(String value) {
        // Works like searchProjectMemberUser but matches only phone number and real name, and
        // leaves projectMemberSize untouched.
        List<GroupMemberInfo> allList = listAllLocalUserLivaData.getValue();// 本地通讯录的所有信息
        List<ContactUserBean> allListData = changeUserInfo(allList != null ? allList : new ArrayList<GroupMemberInfo>());
        List<Character> indexSideDataList = new ArrayList<>();//索引list
        for (int i = 0; i < allListData.size(); i++) {
            String sortLetters = allListData.get(i).getSortLetters();
            if (sortLetters != null) {
                indexSideDataList.add(sortLetters.charAt(0));
            }
        }

        getIndexSideBarData().postValue(indexSideDataList);

        if (TextUtils.isEmpty(value)) {
            if (allList != null) {
                getLocalListLiveData().postValue(changeUserInfo(allList));
            } else {
                getLocalListLiveData().postValue(new ArrayList<>());
            }
            return;
        }

        List<GroupMemberInfo> resultList = new ArrayList<>();// 搜索结果

        for (GroupMemberInfo groupMemberInfo : allList != null ? allList : new ArrayList<GroupMemberInfo>()) {

            // The real name is null-checked because queryDocs keeps contacts whose display name
            // was empty, so their name can be null or empty.
            if (groupMemberInfo.getTelephone().contains(value) || (groupMemberInfo.getReal_name() != null && groupMemberInfo.getReal_name().contains(value))) {
                resultList.add(groupMemberInfo);
            }
        }
        getLocalListLiveData().postValue(changeUserInfo(resultList));

    }

    /**
     * 获取索引位置
     */
    public int getPositionForSection(String section) {
        // Looks up the letter in the friend list last posted to listLiveData, which may be a
        // filtered one. An empty letter or no list yet gives -1.
        if (TextUtils.isEmpty(section)) {
            return -1;
        }
        Pair<String, List<ContactUserBean>> usrsSortedList = getListLiveData().getValue();
        if (usrsSortedList == null) {
            return -1;
        }
        return FragmentContactViewModel.getPositionForSection(section, usrsSortedList.second);
    }

    /**
     * Reads the same shared LiveData as getPositionLocalForSection and returns the same result;
     * the two names only tell callers which screen they serve.
     */
    public int getPositionProjectMemberForSection(String section) {
        if (TextUtils.isEmpty(section)) {
            return -1;
        }
        List<ContactUserBean> value = getLocalListLiveData().getValue();
        if (value == null) {
            return -1;
        }
        return FragmentContactViewModel.getPositionForSection(section, value);
    }
    //本地联系人
    public int getPositionLocalForSection(String section) {
        if (TextUtils.isEmpty(section)) {
            return -1;
        }
        List<ContactUserBean> value = getLocalListLiveData().getValue();
        if (value == null) {
            return -1;
        }
        return FragmentContactViewModel.getPositionForSection(section, value);
    }

    /**
     * Fire-and-forget on io: the Disposable is not kept, so the write is not tied to any view
     * model's lifetime.
     */
    public static void clearFriendNum() {
        Observable.just("1").doOnNext(s -> {
            GroupMessageUtil.setLastMessageInfo("-4", "newFriends", "0", null, 0, null, null, null, null);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public void queryDocs() {
        // Reads every phone entry on the device and keeps one contact per normalized mobile
        // number; contact read permission is needed for the query to return rows.
        Observable.create((ObservableOnSubscribe<ArrayList<GroupMemberInfo>>) emitter -> {
                    long sysTime = System.currentTimeMillis();
                    ContentResolver resolver = getApplication().getApplicationContext().getContentResolver();
                    String[] mContactsPhonePorjection = {
                            Phone.NUMBER,
                            Phone.DISPLAY_NAME
                    };
// Only number and display name are requested, which keeps the cursor small.
Cursor phoneCursor = resolver.query(Phone.CONTENT_URI, mContactsPhonePorjection, null, null, null);
                    Map<String, String> telephoneabout = new HashMap<>();
                    ArrayList<GroupMemberInfo> contactUserlist = null;
                    if (phoneCursor != null) {
                        try {
                        // The finally below closes the cursor on every exit, including the early
                        // return when the emitter is disposed.
                        while (phoneCursor.moveToNext()) {
                            if (emitter.isDisposed()) {
                                return;
                            }
                            // Spaces and then dashes are removed, so "139 1234-5678" becomes
                            // "13912345678" before StrUtil.isMobileNum decides whether to keep it.
                            String number = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.NUMBER)).replaceAll(" ", "");//得到手机号码
                            number = number.replaceAll("-", "");
                            if (!StrUtil.isMobileNum(number)) {
                                continue;
                            }
String name = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.DISPLAY_NAME));//得到联系人名称
                            // An empty display name is kept as is. A non-empty one is cut to 8
                            // characters before emoji are filtered out, and a name that filtering
                            // leaves empty drops the entry.
                            if (!TextUtils.isEmpty(name)) {
                                if (name.length() > 8) {
                                    name = name.substring(0, 8);
                                }
                                name = EmojiUtil.filterEmoj(name);
                                if (TextUtils.isEmpty(name)) {
                                    continue;
                                }
                            }
                            // The first contact seen with a given number wins; later duplicates
                            // are skipped even if their names differ.
                            if (telephoneabout.containsKey(number)) {
                                continue;
                            }
                            if (contactUserlist == null) {
                                contactUserlist = new ArrayList<>();
                            }
                            telephoneabout.put(number, name);
                            GroupMemberInfo contactUser = new GroupMemberInfo();
                            contactUser.setTelephone(number);
                            contactUser.setReal_name(name);

                            contactUserlist.add(contactUser);
                        }
                        } finally {
                            phoneCursor.close();
                        }
                    }
                    // Logs how long the scan took in milliseconds.
                    LUtils.e("加载完毕时间:" + (System.currentTimeMillis() - sysTime));
                    // No kept contacts still emits an empty list rather than null, so
                    // searchLocalUser finds a list to filter.
                    emitter.onNext(contactUserlist != null ? contactUserlist : new ArrayList<GroupMemberInfo>());
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ArrayList<GroupMemberInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArrayList<GroupMemberInfo> contactUserlist) {
                        // Posting from the io thread is safe for LiveData; the onError callback is
                        // empty, so on failure the previous local list stays in place.
                        listAllLocalUserLivaData.postValue(contactUserlist);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
