package com.dortario.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.bean.resp.ContactUserResp;
import com.dortario.common.AddressBook;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.PinYin2Abbreviation;
import com.dortario.util.ReadAddressBook;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The phone contacts screen: uploads the address book's numbers and gets back which of them are
 * registered users, each with the pinyin of its name that the list sorts by and its letter group
 * (A-Z, else "#").
 */
public class MobileContactViewModel extends BaseViewModel {

    /**
     * (whether the rows add to the shown ones, the registered contacts).
     */
    private final MutableLiveData<Pair<Boolean, List<ContactUserResp>>> contactUserLiveData = new MutableLiveData<>();

    public MobileContactViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    public MutableLiveData<Pair<Boolean, List<ContactUserResp>>> getContactUserLiveData() {
        return contactUserLiveData;
    }

    /**
     * Reads the address book off the main thread and asks the server which numbers are
     * registered; the contacts go up as a JSON array of {telephone, name}.
     */
    public void uploadContact() {
        showLoadingUI(true);
        new Thread(() -> {
            JsonArray contacts = new JsonArray();
            for (AddressBook book : ReadAddressBook.getAddrBook(getApplication())) {
                JsonObject contact = new JsonObject();
                contact.addProperty("telephone", book.getTelph());
                contact.addProperty("name", book.getName());
                contacts.add(contact);
            }
            HttpFactory.get()
                    .createApi(ApiService.class)
                    .checkRegisterUserFromContact(contacts.toString())
                    .enqueue(new Callback<BaseResponse<List<ContactUserResp>>>() {
                        @Override
                        public void onResponse(Call<BaseResponse<List<ContactUserResp>>> call,
                                               Response<BaseResponse<List<ContactUserResp>>> response) {
                            showLoadingUI(false);
                            BaseResponse<List<ContactUserResp>> body = response.body();
                            List<ContactUserResp> users = body == null ? null : body.getResult();
                            for (ContactUserResp user : users == null ? new java.util.ArrayList<ContactUserResp>() : users) {
                                user.namePyIndex = PinYin2Abbreviation.getPingYin(user.name);
                                user.namePyGroup = user.namePyIndex.matches("[a-zA-Z].*") ? user.namePyIndex.substring(0, 1).toUpperCase() : "#";
                            }
                            contactUserLiveData.postValue(new Pair<>(false, users));
                        }

                        @Override
                        public void onFailure(Call<BaseResponse<List<ContactUserResp>>> call, Throwable t) {
                            showLoadingUI(false);
                            contactUserLiveData.postValue(new Pair<>(false, null));
                        }
                    });
        }).start();
    }
}
