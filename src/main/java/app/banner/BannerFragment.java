/*
 * Decides which banners to show on which registered page hosts, then shows them. setBannersInfo
 * stores the banner list, sorted by priority with the highest first, and hands it to the shared
 * BannerRepository. registerBannerView maps a page key to a BannerHost. showBanners walks the
 * banners in that order; for each target page with a free host it checks the rest period, the
 * shown mark, the event count and the host's capacity, and loads any message images before calling
 * showBanner. Closing a banner through its listener resets its counter, hides it on every host and
 * starts a new rest period.
 */
package app.banner;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvera.app.R;
import com.calvera.app.models.BannerMessageModel;
import com.calvera.app.models.BannerModel;
import com.calvera.app.models.BannersInfoModel;
import com.calvera.app.widget.BannerHost;
import com.calvera.app.widget.BannerView;
import com.calvera.stat.flurry.HomePageEvents;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BannerFragment extends Fragment {

    private BannerRepository bannerRepository;
    /**
     * Set by requestReset and used by the next showBanners pass, which rewinds already visible
     * banners to their first message and then clears the flag.
     */
    private boolean dismissPending = false;
    /**
     * Maps a page key to the message a visible banner was on; saveCurrentMessages fills it and
     * showBanner reads it back for the same page.
     */
    private HashMap<String, String> currentMessages = new HashMap<>();
    private BannersInfoModel bannersInfo;
    /**
     * Maps a page key to its host; showBanners looks hosts up by the banner's target page strings,
     * so keys must match those values.
     */
    private HashMap<String, BannerHost> bannerViews = new HashMap<>();

    public BannerFragment() {
        initRepository();
        // Retaining the instance keeps the maps and bannersInfo across activity recreation instead
        // of starting from a new empty fragment.
        setRetainInstance(true);
    }

    //метод скрытия баннера, который хранится в hashmape
    private void hideBannerById(String id) {
        // Hides every host showing this banner id, since one banner can appear on several pages at
        // once.
        if (bannerViews != null && !bannerViews.isEmpty()) {
            for (Map.Entry<String, BannerHost> entry : bannerViews.entrySet()) {
                BannerHost bannerHost = entry.getValue();
                if (bannerHost.getBannerView() != null && bannerHost.getBannerView().getBannerId().equals(id)) {
                    bannerHost.hideBanner();
                }
            }
        }
        // Recording the hide time here means the rest period checked by isRestPeriodOver starts
        // when a banner is dismissed, not when it appeared.
        bannerRepository.setLastTimeShown(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * True when the clock reads earlier than the stored time, or when more than restTime ms have
     * passed; for a restTime of 60000 and a last time 10000 ms ago it is false. With no
     * bannersInfo and a clock past the stored time it is false, so nothing is shown.
     */
    private boolean isRestPeriodOver(long lastTimeShown) {
        return System.currentTimeMillis() < lastTimeShown ||
                (bannersInfo !=null && System.currentTimeMillis() - lastTimeShown > bannersInfo.getRestTime());
    }

    //показ баннера, цепляем слушатель, который при закрытии вызывает метод hideBannerById
    private void showBanner(BannerHost host, BannerModel banner, String page) {
        BannerView bannerView = new BannerView(getContext());
        bannerView.setModel(banner);
        // A close marks the banner as shown for good, so showBanners skips it later; in every case
        // its event counter restarts at zero and it is hidden everywhere.
        bannerView.setListener((bannerView1, closed, lastBannerPageId) -> {
            if (closed) {
                bannerRepository.markBannerShown(lastBannerPageId);
            }
            bannerRepository.resetCounter(lastBannerPageId);
            hideBannerById(lastBannerPageId);
        });
        // Restores the message saved for this page, so a banner rebuilt after a redraw resumes
        // where it was.
        if (currentMessages.containsKey(page)) {
            bannerView.setCurrentMessage(currentMessages.get(page));
        }
        host.showBanner(bannerView);
        HomePageEvents.logShowBanner(banner.getId(), page);
    }

    public void registerBannerView(String id, BannerHost bannerView) {
        if (bannerViews != null)
            bannerViews.put(id, bannerView);
    }

    public void requestReset() {
        currentMessages.clear();
        dismissPending = true;
    }

    public void hideUnlistedBanners() {
        // With no banner list, every visible banner counts as unlisted and is hidden.
        ArrayList<String> bannersId = bannersInfo != null? bannersInfo.getBannersId() : new ArrayList<>();
        if (bannerViews != null && !bannerViews.isEmpty()) {
            for (Map.Entry<String, BannerHost> entry : bannerViews.entrySet()) {
                BannerHost bannerHost = entry.getValue();
                BannerView bannerView = bannerHost.getBannerView();
                if (bannerView != null && !bannersId.contains(bannerView.getBannerId())) {
                    bannerHost.hideBanner();
                }
            }
        }
    }

    public int getBannerViewCount() {
        return bannerViews == null ? 0 : bannerViews.size();
    }

    public void initRepository() {
        bannerRepository = BannerRepository.getInstance();
    }

    public void saveCurrentMessages() {
        // The snapshot covers only hosts whose banner view is currently shown; earlier entries are
        // dropped first.
        currentMessages.clear();
        if (bannerViews != null && !bannerViews.isEmpty()) {
            for (Map.Entry<String, BannerHost> entry : bannerViews.entrySet()) {
                BannerHost bannerHost = entry.getValue();
                BannerView bannerView = bannerHost.getBannerView();
                if (bannerView != null && bannerView.isShown()) {
                    currentMessages.put(entry.getKey(), bannerView.getCurrentMessage());
                }
            }
        }
    }

    //полученный список сохраняем в репозиторий
    public void setBannersInfo(BannersInfoModel bannersInfo) {
        this.bannersInfo = bannersInfo;
        if (bannersInfo != null) {
            bannerRepository.setBannersInfo(this.bannersInfo);
            // Sorts in place by priority with the highest first, so in showBanners a
            // higher-priority banner claims a free page host before lower ones; priorities 5 and 2
            // put the 5 first.
            Collections.sort(this.bannersInfo.getBanners(), (item1, item2) -> item2.getPriority() - item1.getPriority());
        }
    }

    //показываем баннеры в каждом view, в который они помещаются
    public void showBanners() {
        if (bannersInfo == null) {
            return;
        }
        for (BannerModel banner : bannersInfo.getBanners()) {//берем баннер
            for (String page : banner.getTargetPages()) {//перебираем страницы для баннера
                if (bannerViews != null && !bannerViews.isEmpty()) {//если страниц нет, пропускаем
                    final BannerHost host = bannerViews.get(page);
                    if (host != null && !host.isBannerShown()) {//если на странице не показан банер
                        //если период отдыха еще не истек
                        if (!isRestPeriodOver(bannerRepository.getLastTimeShown()) ||
                                //баннер уже показывали
                                bannerRepository.isBannerShown(banner.getId()) ||
                                //если мы не достигли нужного количества событий для данного баннера, то не показываем
                                bannerRepository.getEventCount(banner.getId()) < banner.getEventTreshold() ||
                                //если view не может показать баннер, то не показываем его
                                !host.isBannerCanBeShown()) {
                            Log.i("CPBanner", String.format("skip page id:%s targetPage%s", banner.getId(), page));
                            // continue moves on to the banner's next target page, so a banner
                            // blocked on one page is still checked on the others.
                            continue;
                        }
                        //если банер имеет картинки, то заливаем в него, если нет, сразу показываем
                        if (banner.isBannerHaveImages()) {
                            // Every message with an image URL starts its own load; the banner
                            // appears only from the callback that finds all images present, so it
                            // waits for the last download.
                            for (BannerMessageModel message : banner.getMessages()) {
                                if (!TextUtils.isEmpty(message.getImgUrl())) {//если есть картинка
                                    RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
                                    // For a URL base B and a density resource value of xhdpi, the
                                    // request is B/android/drawable-xhdpi/image.png.
                                    builder.load(Uri.parse(String.format("%s/android/drawable-%s/image.png", message.getImgUrl(), getString(R.string.banner_img_density))));
                                    builder.into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            // A failed load is only logged; no showBanner call
                                            // comes from this path.
                                            Log.i("CPBanner", String.format("error: %s", message.getImgUrl()));
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                        }

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            message.setImg(resource);
                                            Log.i("CPBanner", String.format("success: %s", message.getImgUrl()));
                                            // The load can finish after the fragment is detached;
                                            // showBanner needs a context, so this check stops it
                                            // then.
                                            if (isAdded() && getActivity() != null) {
                                                if (banner.isBannerImagesAllDownloaded()) {
                                                    showBanner(host, banner, page);
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            showBanner(host, banner, page);
                        }
                    } else if (host != null && host.isBannerShown() && dismissPending) {
                        // On a host that already shows a banner, a pending reset rewinds it to its
                        // first message instead of replacing it.
                        host.getBannerView().showFirstMessage();
                    }
                }
            }
        }
        // Cleared only after the whole pass, so every visible host gets the reset once.
        dismissPending = false;
    }

}
