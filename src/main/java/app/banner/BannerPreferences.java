/*
 * Persists banner state in the private SharedPreferences file bannersSettings: a set of ids marked
 * shown, an event counter stored under each id itself, a set listing which ids have counters, and
 * the last-shown time. Every write goes through apply(), so it is asynchronous. removeUnlisted
 * uses the set of counter ids to prune data for banners that are no longer listed.
 */
package app.banner;

import android.content.Context;
import android.content.SharedPreferences;

import app.stat.StatManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class BannerPreferences {

    private SharedPreferences prefs;

    public BannerPreferences() {
        prefs = StatManager.getContext().getApplicationContext().getSharedPreferences("bannersSettings", Context.MODE_PRIVATE);
    }

    public void markShown(String id) {
        SharedPreferences.Editor editor = prefs.edit();
        // The set from getStringSet is copied before editing because the platform's returned
        // instance must not be modified.
        Set<String> markShown = new HashSet<>(prefs.getStringSet("markBannerShown", new HashSet<>()));
        markShown.add(id);
        editor.putStringSet("markBannerShown", markShown);
        editor.apply();
    }

    public long getLastTimeShown() {
        // Returns 0 when nothing was stored, which makes the elapsed time the full current epoch
        // time.
        return prefs.getLong("bannerLastTimeShown", 0);
    }

    public Integer getCount(String id) {
        // Counters live under the bare banner id, so an id that was never counted returns 0.
        return prefs.getInt(id, 0);
    }

    public boolean isMarkedShown(String id) {
        Set<String> markShown = prefs.getStringSet("markBannerShown", new HashSet<>());
        return markShown.contains(id);
    }

    public void putCount(String id, int counter) {
        SharedPreferences.Editor editor = prefs.edit();
        // Records the id in countersSet so removeUnlisted can later find and remove this counter
        // key.
        Set<String> allIds = new HashSet<>(prefs.getStringSet("countersSet", new HashSet<>()));
        if (!allIds.contains(id)) {
            allIds.add(id);
            editor.putStringSet("countersSet", allIds);
        }
        editor.putInt(id, counter);
        editor.apply();
    }

    // сохранение смайм стампа последнего появления баннера
    public void setLastTimeShown(long timeInMillis) {
        prefs.edit().putLong("bannerLastTimeShown", timeInMillis).apply();
    }


    //удаляет все ненужные данные о старых баннерах из хранилища
    public void removeUnlisted(ArrayList<String> bannersIds) {
        SharedPreferences.Editor editor = prefs.edit();
        Set<String> idsSaved = new HashSet<>(prefs.getStringSet("countersSet", new HashSet<>()));
        Set<String> markedSet = new HashSet<>(prefs.getStringSet("markBannerShown", new HashSet<>()));
        // Only ids found in countersSet are pruned, and a shown mark for an id that never had a
        // counter stays. With saved ids a and b and a list holding only a, b's counter and mark
        // are removed.
        if (!idsSaved.isEmpty()) {
            Iterator<String> iterator = idsSaved.iterator();
            while (iterator.hasNext()) {
                String bannerId = iterator.next();
                if (!bannersIds.contains(bannerId)) {
                    iterator.remove();
                    editor.remove(bannerId);
                    markedSet.remove(bannerId);
                }
            }
        }
        editor.putStringSet("countersSet", idsSaved);
        editor.putStringSet("markBannerShown", markedSet);
        editor.apply();
    }
}
