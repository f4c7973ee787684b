/*
 * Holds the current banner list in a single shared instance created on the first getInstance call,
 * and forwards counters, shown marks and the last-shown time to BannerPreferences. countNewEvents
 * moves each banner not yet marked shown one step toward its event threshold.
 */
package app.banner;

import android.util.Log;

import com.calvera.app.models.BannerModel;
import com.calvera.app.models.BannersInfoModel;

public class BannerRepository {

    private BannerPreferences preferences = new BannerPreferences();
    private BannersInfoModel bannersInfo;
    private static BannerRepository instance;


    private BannerRepository() {

    }

    public static BannerRepository getInstance() {
        if (instance == null) {
            instance = new BannerRepository();
        }
        return instance;
    }

    /**
     * Caps the stored count at the threshold: with a threshold of 3, a count of 2 becomes 3 and
     * later calls leave it at 3.
     */
    private void incrementCounter(String id, int eventTreshold) {
        int count = preferences.getCount(id);
        if (count < eventTreshold) {
            count++;
            preferences.putCount(id, count);
        }
    }

    public void markBannerShown(String id) {
        preferences.markShown(id);
    }

    //gets last time banner was shown
    public long getLastTimeShown() {
        return preferences.getLastTimeShown();
    }

    //count event counter for current banner id
    public int getEventCount(String id) {
        return preferences.getCount(id);
    }

    public boolean isBannerShown(String id) {
        return preferences.isMarkedShown(id);
    }

    public void countNewEvents() {
        if (bannersInfo != null && bannersInfo.getBanners() != null) {
            for (BannerModel banner : bannersInfo.getBanners()) {
                String id = banner.getId();
                // Banners already closed for good no longer gather events.
                if (preferences.isMarkedShown(id)) {
                    continue;
                }
                incrementCounter(id, banner.getEventTreshold());
                Log.i("CPBanner", String.format("new event: id=%s %s/%s", id, getEventCount(id), banner.getEventTreshold()));
            }
        }
    }

    public void resetCounter(String id) {
        preferences.putCount(id, 0);
    }

    //сохранение смаймстемп последнего появления баннера
    public void setLastTimeShown(long timeInMillis) {
        preferences.setLastTimeShown(timeInMillis);
    }

    public void setBannersInfo(BannersInfoModel bannersInfo) {
        // Prunes stored data for ids absent from the new list before keeping it; bannersInfo must
        // not be null here.
        preferences.removeUnlisted(bannersInfo.getBannersId());
        this.bannersInfo = bannersInfo;
    }
}
