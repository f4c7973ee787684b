/*
 * Checks the user's favorite and recent documents for newer revisions and downloads them. The
 * constructor builds a queue from storage plus extra pending items and gives each queued item its
 * stored location. refresh runs loadAll, which fetches reference data and the banner, asks the
 * server for update info, marks which items need an update and keeps the result in pendingUpdates.
 * runUpdates needs that result; it then downloads each pending document in turn, rewrites matching
 * favorites and recents in AppStorage, and reports progress through UpdateListener.
 */
package com.calvera.app.retrofit.loader;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.calvera.app.core.AppConfig;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.FavDocItemDao;
import com.calvera.app.daos.UpdatableItemDao;
import com.calvera.app.daos.UpdateInfoDao;
import com.calvera.app.retrofit.DocListPageType;
import com.calvera.app.retrofit.DocumentsToUpdate;
import com.calvera.app.retrofit.api.ApiRepository;
import com.calvera.app.storage.AppStorage;
import com.calvera.app.util.CrashlyticsUtils;
import com.calvera.app.util.RemoteConfigUtils;
import com.calvera.stat.flurry.AdditionalEvents;

import app.profiler.Profiler;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class UpdateLoader {
	/**
	 * Callbacks for the check phase (onCheckStarted, onPrepared or onPrepareFailed) and the
	 * download phase; runUpdates polls isInterrupted after each document.
	 */
	public interface UpdateListener {
		void onCheckStarted();

		void onDownloadStarted();

		void onItemStarted(DocumentsToUpdate documentsToUpdate);
		void onItemFinished(DocumentsToUpdate documentsToUpdate);

		void onDownloadFinished();
		void onInterrupted();
		boolean isInterrupted();

		void onPrepareFailed();
		void onPrepared(DocumentsToUpdate documentsToUpdate);
	}

	private UpdateListener listener;
	private DocUpdateQueue state;
	/**
	 * Set only when loadAll emits; while it is null, runUpdates returns without doing anything.
	 */
	private DocumentsToUpdate pendingUpdates;

	public UpdateLoader(UpdateListener listener) {
		// Passes an empty extra queue, so only the stored favorites and recents are checked.
		this(listener, new DocUpdateQueue());
	}

	/**
	 * Also checks the documents of pending that the stored favorites and recents lack.
	 */
	public UpdateLoader(UpdateListener listener, DocUpdateQueue pending) {
		this.listener = listener;
		state = createState();
		state.addMissing(pending);
		state.logRecentUpdates();
		AppStorage storage = AppStorage.getInstance();
		// Items get their stored location as original location; when storage has none, one is
		// built from the item's own base and number, so the matching in loadUpdateInfo has a
		// location to compare.
		for (UpdatableItemDao item : state.getAllItems()) {
			UpdatableItemDao.DocumentLocation location = storage.getDocumentLocation(item.getBase(), item.getDocNumber());
			if (location == null) {
				location = new UpdatableItemDao.DocumentLocation(item.getBase(), item.getDocNumber());
				Log.w("CalveRa-App", "getOfflineDocumentLocation returned null, " + item.getBase() + " " + item.getDocNumber());
			}

			item.setOriginalLocation(location);
		}
	}

	/**
	 * The Boolean from loadReferenceData is ignored, so a false result (for example after a CSS
	 * error) still moves on to the banner and update info. The check-running flag is set once
	 * reference data arrives and cleared on both success and error; on error onPrepareFailed fires
	 * and pendingUpdates keeps its old value.
	 */
	protected Flowable<DocumentsToUpdate> loadAll() {
		return loadReferenceData()
				.doOnNext(ignored -> {
					listener.onCheckStarted();
					AppStorage.getInstance().setUpdateCheckRunning(true);
				})
				.flatMap(ignored -> loadBanner())
				.flatMap(ignored -> loadUpdateInfo())
				.doOnError(error -> AppStorage.getInstance().setUpdateCheckRunning(false))
				.doOnNext(ignored -> AppStorage.getInstance().setUpdateCheckRunning(false))
				.doOnError(throwable -> listener.onPrepareFailed())
				.doOnNext(documentsToUpdate -> {
					listener.onPrepared(documentsToUpdate);
					pendingUpdates = documentsToUpdate;
				});
	}

	@SuppressLint("CheckResult")
	public void runUpdates() {
		// Returns silently when loadAll has produced no result yet or nothing is pending.
		if (pendingUpdates == null || !pendingUpdates.hasPending()) {
			return;
		}
		listener.onDownloadStarted();
		// The loop ends when nextLocation returns null or when the listener reports an
		// interruption.
		for (UpdatableItemDao.DocumentLocation doc = pendingUpdates.nextLocation(); doc != null; doc = pendingUpdates.nextLocation()) {
			List<UpdatableItemDao> items = pendingUpdates.getPendingItems(doc);

			if (AppConfig.isProfiling()) {
				UpdatableItemDao firstItem = items.get(0);
				if(firstItem != null) {
					// The trace id is the base followed by the document number, e.g. base "X" and
					// number "12" give "X12".
					String trace_id = firstItem.getBase() + firstItem.getDocNumber();
					Profiler.getInstance().recordEvent(trace_id, 240, firstItem.getOfflineDocNumber(), 0L);
				}
			}

			listener.onItemStarted(pendingUpdates);

			// The loop variable is reassigned each pass, so this effectively final copy is what
			// the lambdas capture.
			final UpdatableItemDao.DocumentLocation currentDoc = doc;

			// The subscription is not kept, hence the CheckResult suppression; success marks this
			// location updated, failure calls markFailed, and both report through onItemFinished.
			applyDocumentUpdate(pendingUpdates, doc).subscribe(
					documentsToUpdate -> {
						pendingUpdates.markUpdated(currentDoc);
						listener.onItemFinished(pendingUpdates);
					},
					err -> {
						err.printStackTrace();

						if (AppConfig.isProfiling()) {
							Profiler.getInstance().recordEvent(currentDoc.getBase() + currentDoc.getDocNumber(), 245, "", 0L);
						}

						pendingUpdates.markFailed();
						listener.onItemFinished(pendingUpdates);
					}
			);

			// Interruption is checked only after the current document's update has been
			// subscribed, and an interrupted run skips onDownloadFinished.
			if (listener.isInterrupted()) {
				Log.d("CalveRa-App", "UpdateLoader loading is interrupted");
				listener.onInterrupted();
				return;
			}
		}
		listener.onDownloadFinished();
	}

	@SuppressLint("CheckResult")
	public void refresh() {
		// On success deleteUnlistedZones gets the queue's items; errors are logged and sent to
		// Crashlytics.
		loadAll().subscribe(
				documentsToUpdate -> AppStorage.getInstance().deleteUnlistedZones(state.getAllItems()),
				err -> {
					err.printStackTrace();
					CrashlyticsUtils.recordException(err);
				});
	}

	/**
	 * Downloads and parses one document, then finds pending items by the parsed document's base
	 * and number rather than the requested location, and copies the new title, edition and header
	 * into the favorite and the recent entry.
	 */
	private Flowable<DocumentsToUpdate> applyDocumentUpdate(DocumentsToUpdate documentsToUpdate, UpdatableItemDao.DocumentLocation location) {
		return loadDocInfo(location.getBase(), location.getDocNumber())
				.map(docInfo -> {
					AppStorage storage = AppStorage.getInstance();

					boolean hasEdReason = false;

					List<UpdatableItemDao> updates = documentsToUpdate.getPendingItems(
							new UpdatableItemDao.DocumentLocation(docInfo.getBase(), docInfo.getDocNumber()));

					if (updates != null) {
						for (UpdatableItemDao item : updates) {
							// The trailing OR keeps the flag true once any item's original and
							// target locations differ; it is sent as 1 or 0 with the doc-loaded
							// event.
							hasEdReason = !item.getOriginalLocation().equals(item.buildTargetLocation()) || hasEdReason;

							// Only DOC_UPDATE items change storage; entries are found by the
							// item's original location and rewritten with the downloaded base and
							// number.
							if (item.getType() == UpdatableItemDao.Type.DOC_UPDATE) {
								String sourceBase = item.getOriginalLocation().getBase();
								String sourceNum = item.getOriginalLocation().getDocNumber();

								FavDocItemDao favDoc = storage.findFavDocItem(sourceBase, sourceNum);
								if (favDoc != null) {
									// if item is in Favorites already update its info
									storage.updateFavDocItem(
											favDoc,
											docInfo.getBase(),
											docInfo.getDocNumber(),
											docInfo.getTitle(),
											docInfo.getEditionName(),
											docInfo.getEditionExtra(),
											docInfo.getEditionLabel(),
											docInfo.getHeader(),
											docInfo.getDocTypeInList());
								}

								// also always update
								storage.updateRecentDoc(
										sourceBase,
										sourceNum,
										docInfo.getBase(),
										docInfo.getDocNumber(),
										docInfo.getTitle(),
										docInfo.getEditionExtra(),
										docInfo.getEditionName(),
										docInfo.getEditionLabel(),
										docInfo.getHeader(),
										docInfo.getDocTypeInList());
							}
						}

						String docName = docInfo.getTitle();
						AdditionalEvents.logDocLoaded(docName, docInfo.getBase(), docInfo.getDocNumber(),
								hasEdReason ? 1 : 0);
					}

					// Returns the same object it received, so the caller's markUpdated acts on the
					// shared pendingUpdates.
					return documentsToUpdate;
				});
	}

	/**
	 * Exceptions thrown while parsing the response are caught and passed to Flowable.error instead of
	 * escaping the lambda.
	 */
	private Flowable<DocInfoDao> loadDocInfo(String base, String docNumber) {
		return ApiRepository
				.downloadResponse(base, docNumber)
				.flatMap(response -> {
							try {
								return Flowable.just(DocumentLoader.loadDocument(
										base,
										docNumber,
										response.body()));
							} catch (Exception e) {
								return Flowable.error(e);
							}
						}
				);
	}

	/**
	 * zip emits once all six sources have emitted, and the result is true only if every one is
	 * true. An error in catalog, codex, info or review fails the whole chain, while a CSS error
	 * arrives as false.
	 */
	private Flowable<Boolean> loadReferenceData() {
		return Flowable.zip(
				loadCatalog(),
				loadCss(),
				loadCodex(),
				loadInfo(),
				loadReview(),
				ensureListInitialized(),
				(catalog, css, codex, info, review, listInitialized) -> catalog && codex && info && review && listInitialized && css
		);
	}

	/**
	 * The path comes from AppConfig when set, otherwise from remote config. An empty path or a
	 * load error yields false, so banner problems do not fail loadAll.
	 */
	private Flowable<Boolean> loadBanner() {
		String path;
		if (TextUtils.isEmpty(AppConfig.getBannersUrl())) {
			path = RemoteConfigUtils.INSTANCE.getRemoteString(RemoteConfigUtils.INSTANCE.getBannersPathKey());
		} else {
			path = AppConfig.getBannersUrl();
		}

		if (TextUtils.isEmpty(path)) {
			return Flowable.just(false);
		}

		final String finalPath = path;
		return ApiRepository.getBanners(path)
				.doOnError(err -> Log.i("CPBanner", String.format("error: %s", finalPath)))
				.flatMap(bannersInfoModel -> {
					AppStorage.getInstance().saveBanners(bannersInfoModel);
					Log.i("CPBanner", String.format("success: %s", finalPath));
					return Flowable.just(true);
				})
				.onErrorResumeNext(Flowable.just(false));
	}

	/**
	 * Emits true whenever a response arrives, even an empty one or one that storage fails to save;
	 * only a request error yields false.
	 */
	private Flowable<Boolean> loadCss() {
		return ApiRepository.getCss()
				.doOnError(err -> Log.i("CPCSS", "network error"))
				.flatMap(css -> {
					if (!css.isCssEmpty()) {
						Log.i("CPCSS", AppStorage.getInstance().saveCss(css) ? "success" : "storage error");
					} else {
						Log.i("CPCSS", "network error (empty)");
					}
					return Flowable.just(true);
				})
				.onErrorResumeNext(Flowable.just(false));
	}

	private Flowable<Boolean> ensureListInitialized() {
		// Deferred so the storage check runs at subscription time; it stores an empty recent list
		// when none exists, then emits true.
		return Flowable.defer(() -> {
					if (AppStorage.getInstance().getRecentDocs() == null) {
						AppStorage.getInstance().saveRecentDocs(new ArrayList<>());
					}
					return Flowable.just(true);
				}
		);
	}

	/**
	 * The list loaders each save their page and emit true; unlike banner and CSS, their errors are
	 * not caught, so they fail loadReferenceData.
	 */
	private Flowable<Boolean> loadInfo() {
		return ApiRepository.getDocList(DocListPageType.INFO)
				.flatMap(docListDao -> {
					AppStorage.getInstance().saveInfoList(docListDao);
					return Flowable.just(true);
				});
	}

	private Flowable<Boolean> loadCodex() {
		return ApiRepository.getDocList(DocListPageType.CODEX)
				.flatMap(docListDao -> {
					AppStorage.getInstance().saveCodexList(docListDao);
					return Flowable.just(true);
				});
	}

	private Flowable<Boolean> loadReview() {
		return ApiRepository.getDocList(DocListPageType.REVIEW)
				.flatMap(docListDao -> {
					AppStorage.getInstance().saveReviewList(docListDao);
					return Flowable.just(true);
				});
	}

	private Flowable<Boolean> loadCatalog() {
		return ApiRepository.getListCuts()
				.flatMap(listCutsDao -> {
					AppStorage.getInstance().saveListCuts(listCutsDao);
					return Flowable.just(true);
				});
	}
	/**
	 * With no items the request is skipped and the empty list is wrapped. Otherwise every returned
	 * info is compared with every item by original base and number, matching items are changed in
	 * place, and the same list is wrapped in a new DocumentsToUpdate.
	 */
	private Flowable<DocumentsToUpdate> loadUpdateInfo() {
		final List<UpdatableItemDao> updatableItemDaos = state.getAllItems();
		if (updatableItemDaos.isEmpty()) {
			return Flowable.just(new DocumentsToUpdate(updatableItemDaos));
		}
		return ApiRepository.getUpdateInfo(updatableItemDaos)
				.flatMap(updateInfoDao -> {
					List<UpdateInfoDao.UpdateInfoItemDao> itemDaos = updateInfoDao.getInfos();
					AppStorage storage = AppStorage.getInstance();

					Log.d("CalveRa-App", "UPDATE_INFO RESP");

					for (UpdateInfoDao.UpdateInfoItemDao info : itemDaos) {
						Log.d("CalveRa-App", "UPDATE_INFO RESP" + " need to download:"
								+ info.getBase() + " " + info.getDocNumber()
								+ " " + info.getState() + " " + info.getTitle());
						for (UpdatableItemDao item : updatableItemDaos) {
							UpdatableItemDao.DocumentLocation itemLocation = item.getOriginalLocation();
							if (itemLocation.getBase().equals(info.getBase())
									&& itemLocation.getDocNumber().equals(info.getDocNumber())) {
								// An info-only item whose document is a favorite goes to the else
								// branch and is treated like any other item.
								if (UpdatableItemDao.Type.DOC_UPDATE_ONLY_INFO.equals(item.getType())
										&& !storage.hasFavDocItem(itemLocation.getBase(), itemLocation.getDocNumber())) {
									// если DOC_UPDATE_ONLY_INFO - обновляем info в недавних
									// и считаем, что актуально
									storage.updateRecentDoc(
											item.getBase(),
											item.getDocNumber(),
											info.getBase(),
											info.getDocNumber(),
											info.getTitle(),
											info.getType(),
											info.getRedDate(),
											info.getEdDate(),
											info.getHeader(),
											info.getDtil()
									);
									item.setUpdateRequired(false);
								} else {
									// True when a target number differing from the current one is
									// already set and the item follows the actual edition; such
									// items keep their existing target and state.
									boolean newRevisionAvailable = item.getTargetDocNumber() != null
											&& !item.getTargetDocNumber().equals(item.getDocNumber())
											&& item.isFlagToActualEdition();

									if (!newRevisionAvailable) {
										// Example: with the flag set and a new number "200" in the
										// response, the target becomes "200"; without the flag or
										// a new number, it is the response's own number. An update
										// is required only for DOC_UPDATE items.
										item.setTargetDocNumber(info.getNewDocNumber() != null
												&& item.isFlagToActualEdition()
												? info.getNewDocNumber() : info.getDocNumber());
										item.setTargetState(info.getState());
										item.setUpdateRequired(UpdatableItemDao.Type.DOC_UPDATE
												.equals(item.getType()));
									}
								}
							}
						}
					}

					Log.d("CalveRa-App", "UPDATE_INFO RESP ready");

					return Flowable.just(new DocumentsToUpdate(updatableItemDaos));
				});
	}

	/**
	 * Builds a fresh queue holding the stored favorites and recents.
	 */
	private static DocUpdateQueue createState() {
		DocUpdateQueue queue = new DocUpdateQueue();
		queue.setFavorites(AppStorage.getInstance().getFavDocItems());
		queue.setRecent(AppStorage.getInstance().getRecentDocs());
		return queue;
	}

	/**
	 * Returns the live queue, not a copy.
	 */
	public DocUpdateQueue getState() {
		return state;
	}
}
