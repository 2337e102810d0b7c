/*
 * Reads and writes the watch lists as JSON strings in one preferences file named watch_record;
 * each getter parses the whole stored list and each save serialises a whole list over the old one.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.bean.WatchedBean;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The three watch lists, each stored as JSON in preferences. A getter gives null when nothing is
 * stored under its key.
 */
public class WatchRecordStore {

    /**
     * Public, so callers can write a key directly, as SignActivity does for the want-watch list.
     */
    public static final SPUtils preferences = SPUtils.getInstance("watch_record");

    private static final String KEY_WATCHED = "key_watched_list";
    private static final String KEY_WANT_WATCH = "key_want_watch_list";
    private static final String KEY_WATCHING = "key_watching_list";

    public static List<WatchedBean> getWatchedList() {
        return GsonUtils.fromJson(preferences.getString(KEY_WATCHED, null), GsonUtils.getListType(WatchedBean.class));
    }

    public static List<StkResBean> getWantWatchList() {
        return GsonUtils.fromJson(preferences.getString(KEY_WANT_WATCH, null), GsonUtils.getListType(StkResBean.class));
    }

    public static List<StkResBean> getWatchingList() {
        return GsonUtils.fromJson(preferences.getString(KEY_WATCHING, null), GsonUtils.getListType(StkResBean.class));
    }

    /**
     * Replaces the stored list; to add one entry a caller reads the list, inserts and saves it
     * back.
     */
    public static void saveWatchedList(List<WatchedBean> list) {
        preferences.put(KEY_WATCHED, GsonUtils.toJson(list));
    }

    public static void saveWatchingList(List<StkResBean> list) {
        preferences.put(KEY_WATCHING, GsonUtils.toJson(list));
    }
}
