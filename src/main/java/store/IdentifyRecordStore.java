/*
 * Reads and writes two record lists under separate keys of one private preferences file,
 * converting them with Gson. Each save replaces the whole stored list, so callers load the list,
 * change it and save it back.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.IdentifyRecordBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The history and collection lists, kept on the device as JSON in shared preferences.
 */
public class IdentifyRecordStore {
    private static final String KEY_RECORD = "identify_record_list";
    private static final String KEY_COLL = "identify_coll_list";

    public static List<IdentifyRecordBean> getRecordList() {
        return get(KEY_RECORD);
    }

    public static void saveRecordList(Collection<IdentifyRecordBean> list) {
        save(KEY_RECORD, list);
    }

    public static List<IdentifyRecordBean> getCollList() {
        return get(KEY_COLL);
    }

    public static void saveCollList(Collection<IdentifyRecordBean> list) {
        save(KEY_COLL, list);
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("identify_records", Context.MODE_PRIVATE);
    }

    private static List<IdentifyRecordBean> get(String key) {
        // A missing key reads as "[]", which gives an empty list. The TypeToken keeps the element
        // type, so items come back as IdentifyRecordBean objects rather than maps.
        List<IdentifyRecordBean> list = new Gson().fromJson(prefs().getString(key, "[]"),
                new TypeToken<List<IdentifyRecordBean>>() {
                }.getType());
        // Gson yields null for the JSON text null, so callers always get a list.
        return list == null ? new ArrayList<>() : list;
    }

    private static void save(String key, Collection<IdentifyRecordBean> list) {
        // commit writes synchronously before returning, so a read right after sees the new list;
        // the calling thread waits meanwhile.
        prefs().edit().putString(key, new Gson().toJson(list)).commit();
    }
}
