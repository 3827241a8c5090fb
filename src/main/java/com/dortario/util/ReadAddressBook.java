package com.dortario.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;

import com.dortario.common.AddressBook;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.JgjAddrList;
import com.dortario.common.StockUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the phone's address book: mobile numbers (spaces and hyphens removed, each number once,
 * the first name read for it wins) with their names. Callers hold the contacts permission and call
 * this off the main thread.
 */
public class ReadAddressBook {

    private ReadAddressBook() {
    }

    /**
     * Number to name of every mobile number in the address book, in the order read.
     */
    private static Map<String, String> readContacts(Context context) {
        Map<String, String> contacts = new LinkedHashMap<>();
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(Phone.CONTENT_URI, new String[]{Phone.NUMBER, Phone.DISPLAY_NAME}, null, null, null);
            if (cursor == null) {
                return contacts;
            }
            while (cursor.moveToNext()) {
                String number = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
                if (number == null) {
                    continue;
                }
                number = number.replaceAll(" ", "").replaceAll("-", "");
                if (!StrUtil.isMobileNum(number) || contacts.containsKey(number)) {
                    continue;
                }
                String name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
                contacts.put(number, name == null ? "" : name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contacts;
    }

    private static Set<String> split(String telephones) {
        Set<String> set = new HashSet<>();
        if (!TextUtils.isEmpty(telephones)) {
            set.addAll(Arrays.asList(telephones.split(",")));
        }
        return set;
    }

    /**
     * The contacts as members (telephone and real name).
     */
    public static List<GroupMemberInfo> getLocalContactsInfo(Context context) {
        List<GroupMemberInfo> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : readContacts(context).entrySet()) {
            GroupMemberInfo info = new GroupMemberInfo();
            info.setTelephone(entry.getKey());
            info.setReal_name(entry.getValue());
            list.add(info);
        }
        return list;
    }

    /**
     * The contacts as address-book entries.
     */
    public static List<AddressBook> getAddrBook(Context context) {
        List<AddressBook> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : readContacts(context).entrySet()) {
            AddressBook book = new AddressBook();
            book.setTelph(entry.getKey());
            book.setName(entry.getValue());
            list.add(book);
        }
        return list;
    }

    /**
     * The contacts as stock persons.
     */
    public static ArrayList<StockUser.User> getAddress(Context context) {
        ArrayList<StockUser.User> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : readContacts(context).entrySet()) {
            StockUser.User user = new StockUser.User();
            user.setTelephone(entry.getKey());
            user.setReal_name(entry.getValue());
            list.add(user);
        }
        return list;
    }

    /**
     * The contacts as address-list rows: those whose number is in addedTelephone (comma
     * separated, already members) can't be chosen, those in selectTelephone are chosen.
     */
    public static ArrayList<JgjAddrList> getAddress(Context context, String addedTelephone, String selectTelephone) {
        Set<String> added = split(addedTelephone);
        Set<String> selected = split(selectTelephone);
        ArrayList<JgjAddrList> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : readContacts(context).entrySet()) {
            JgjAddrList info = new JgjAddrList();
            info.setTelephone(entry.getKey());
            info.setReal_name(entry.getValue());
            info.setIs_clickable(!added.contains(entry.getKey()));
            info.setIs_select(selected.contains(entry.getKey()));
            list.add(info);
        }
        return list;
    }
}
