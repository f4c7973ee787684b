/*
 * Steps through search hits one fragment at a time on behalf of a listener. A page of at most ten
 * fragments is held, and each search call pops the next one. When the page is empty, the direction
 * changes, or the current fragment covers none of the given entry points, the subclass first loads
 * another page. Subclasses supply the first load (reopen), later pages (loadFragments) and zone
 * HTML (fetchZoneContent), and publish pages through setFragmentList. The page, current fragment,
 * direction and counters can be saved to and restored from a Bundle.
 */
package com.calvera.app.search;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.calvera.app.daos.AbstractDao;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.DocZoneDao;
import com.calvera.app.daos.FragmentListDao;
import com.calvera.app.retrofit.loader.DocumentService;
import com.calvera.app.retrofit.loader.LoaderCallback;
import com.calvera.app.util.RxSchedulers;

import io.reactivex.Flowable;

import java.util.ConcurrentModificationException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public abstract class SearchController
{
	/**
	 * Direction of the last page that loaded with fragments. A request in the other direction
	 * forces a reload.
	 */
	protected boolean directionPrev = false;

	private SearchCriteria criteria;
	/**
	 * Held only while search builds and subscribes the chain; the asynchronous work continues
	 * after unlock.
	 */
	private ReentrantLock lock = new ReentrantLock();
	/**
	 * Null until the first page arrives, which is what makes doSearch call reopen.
	 */
	private LinkedList<FragmentListDao.FragmentDao> fragments;
	private FragmentListDao.FragmentDao currentFragment;
	private int total;
	private int visitedCount;
	private Listener listener;
	
	public SearchController(SearchCriteria criteria)
	{
		this.criteria = criteria;
	}
	
	public interface Listener
	{
		public void onPageLoaded(SearchController searchController, boolean directionPrev, boolean lastOnDirection);
		public void onDocumentLoaded(SearchController searchController, DocInfoDao docInfo, AbstractDao.Source source);
		public void onFetchStarted(SearchController searchController);
		public void onFragmentSelected(SearchController searchController, FragmentListDao.FragmentDao fragment);
		public void onNoResults(SearchController searchController);
	}
	
	public void restoreState(Bundle savedState)
	{
		// The fragment list is replaced only when one was saved. Missing booleans and ints read as
		// false and 0.
		@SuppressWarnings("unchecked")
		List<FragmentListDao.FragmentDao> savedFragments = (List<FragmentListDao.FragmentDao>) savedState.getSerializable(SERIALIZED_FRAGMENTS);
		
		if (savedFragments != null)
			this.fragments = new LinkedList<FragmentListDao.FragmentDao>(savedFragments);
		
		directionPrev = savedState.getBoolean(SERIALIZED_DIRECTION_PREV);
		
		this.currentFragment = (FragmentListDao.FragmentDao) savedState.getSerializable(SERIALIZED_FRAGMENT);
		this.total = savedState.getInt(SERIALIZED_TOTAL);
		this.visitedCount = savedState.getInt(SERIALIZED_VISITED);
	}
	
	public void saveState(Bundle saveTo)
	{
		saveTo.putSerializable(SERIALIZED_FRAGMENTS, fragments);
		saveTo.putBoolean(SERIALIZED_DIRECTION_PREV, directionPrev);
		saveTo.putSerializable(SERIALIZED_FRAGMENT, currentFragment);
		saveTo.putInt(SERIALIZED_TOTAL, total);
		saveTo.putInt(SERIALIZED_VISITED, visitedCount);
	}
	
	public void setListener(Listener listener)
	{
		this.listener = listener;
	}
	
	protected final List<FragmentListDao.FragmentDao> setFragmentList(FragmentListDao dao)
	{
		// Keep at most 10 fragments
		this.total = dao.getFragmentsTotal();
		// Copies the head so that later removals do not touch the DAO's list, while total keeps
		// the full count. With 25 fragments, 10 are kept and total is 25.
		this.fragments = new LinkedList<FragmentListDao.FragmentDao>(dao.getFragments().subList(0, Math.min(10, dao.getFragments().size())));
		
		return this.fragments;
	}
	
	public final SearchCriteria getCriteria()
	{
		return this.criteria;
	}
	
	public void loadZone(DocInfoDao docInfo, DocZoneDao zone, LoaderCallback<DocZoneContentDao> callback)
	{
		DocumentService.getInstance().subscribeWithCallback(fetchZoneContent(docInfo, zone), callback);
	}
	
	public final FragmentListDao.FragmentDao getCurrentFragment()
	{
		return this.currentFragment;
	}
	
	public final int getTotal()
	{
		return this.total;
	}
	
	public final int getVisitedCount()
	{
		return this.visitedCount;
	}
	
	@SuppressLint("CheckResult")
	public final void search(final boolean directionPrev, final List<Integer> entryPoints)
	{
		// tryLock fails only when another thread holds the lock, and that caller gets a
		// ConcurrentModificationException instead of waiting.
		if (!lock.tryLock())
			throw new ConcurrentModificationException("Concurrent calls not allowed");
		
		try
		{
			doSearch(directionPrev, entryPoints)
					.compose(RxSchedulers.flowableSchedulers())
					.subscribe(aBoolean -> {}, Throwable::printStackTrace);
		}
		finally
		{
			lock.unlock();
		}
	}
	
	Flowable<Boolean> doSearch(final boolean directionPrev, final List<Integer> entryPoints)
	{
			// The null check is deferred so that it runs when the chain is subscribed, not when it
			// is built.
			return isFragmentsUninitialized().flatMap(
					uninitialized ->
					{
						if (uninitialized)
						{
							return reopen(directionPrev, entryPoints).flatMap(
									loadResult ->
									{
										// Flowable.empty ends the chain without emitting, so the
										// selection step below does not run after a failed or
										// empty reopen.
										if (!loadResult)
										{
											notifyPageLoaded(directionPrev, false);
											return Flowable.empty();
										}
										if (total == 0)
										{
											notifyNoResults();
											return Flowable.empty();
										}
										return Flowable.just(loadResult);
									});
						} else
							return Flowable.just(true);
					})
					.flatMap(
					loaded ->
					{
						if (shouldReload(directionPrev, entryPoints))
							notifyFetchStarted();
						else	// Just load fragment
						{
							// Serving from the page: the head is removed and becomes the current
							// fragment, and the visited count grows by one.
							FragmentListDao.FragmentDao currentFragment = SearchController.this.currentFragment = fragments.remove(0);
							++visitedCount;

							notifyFragmentSelected(currentFragment);

							return Flowable.just(true);
						}
						// pickPosition gives the first entry point only when the current fragment
						// lies outside all of them. Otherwise null lets the subclass continue from
						// the current fragment.
						return loadFragments(directionPrev, currentFragment, pickPosition(currentFragment, entryPoints))
								.flatMap(pageLoaded ->
								{
									if (pageLoaded && fragments.size() > 0)
									{
										// Recording the direction and clearing the current
										// fragment make shouldReload false on the recursive call,
										// which then selects the new page's first fragment.
										SearchController.this.directionPrev = directionPrev;
										currentFragment = null;

										if (total == 0)
										{
											notifyNoResults();
											return Flowable.empty();
										}
										return doSearch(directionPrev, entryPoints);
									} else
									{
										// lastOnDirection is true only when the load succeeded but
										// returned no fragments; a failed load passes false.
										notifyPageLoaded(directionPrev, pageLoaded && fragments.size() == 0);
										return Flowable.empty();
									}
								});
					});
	}
	
	public final boolean hasVisitedFragments()
	{
		return visitedCount > 0;
	}
	
	protected final void notifyDocumentLoaded(DocInfoDao docInfo, AbstractDao.Source source)
	{
		if (listener != null)
			listener.onDocumentLoaded(this, docInfo, source);
	}
	
	protected final void notifyPageLoaded(boolean directionPrev, boolean lastOnDirection)
	{
		if (listener != null)
			listener.onPageLoaded(this, directionPrev, lastOnDirection);
	}
	
	private Flowable<Boolean> isFragmentsUninitialized()
	{
		return Flowable.fromCallable(() -> fragments == null);
	}
	
	private boolean shouldReload(final boolean directionPrev, List<Integer> entryPoints)
	{
		boolean empty = fragments.size() == 0;
		boolean reloadByDirection = directionPrev != SearchController.this.directionPrev;
		// With a current fragment covering paragraphs 4 to 6, entry points [5] keep the page,
		// while [9] forces a reload from paragraph 9.
		boolean reloadByEntryPoint = currentFragment != null && !spansAny(currentFragment, entryPoints);
		
		return empty || reloadByDirection || reloadByEntryPoint;
	}
	
	private static Integer pickPosition(FragmentListDao.FragmentDao currentFragment, List<Integer> entryPoints)
	{
		return currentFragment != null && !spansAny(currentFragment, entryPoints) 
				? entryPoints.get(0)	// Use first entry point
				: null;	// Do not reload from concrete position
	}
	
	private static boolean spansAny(FragmentListDao.FragmentDao fragment, List<Integer> entryPoints)
	{
		// The paragraph range is inclusive at both ends.
		for (int paragraphIndex = fragment.getPara(); paragraphIndex <= fragment.getParaEnd(); ++paragraphIndex)
			if (entryPoints.contains(paragraphIndex))
				return true;
		
		return false;
	}

	public abstract void cancel();
	
	public boolean isOffline() { return false; }
	
	abstract Flowable<DocZoneContentDao> fetchZoneContent(DocInfoDao docInfo, DocZoneDao zone);
	protected abstract Flowable<Boolean> reopen(final boolean directionPrev, final List<Integer> entryPoints);
	protected abstract Flowable<Boolean> loadFragments(boolean directionPrev, FragmentListDao.FragmentDao current, Integer entryPoint);
	
	private void notifyFetchStarted()
	{
		if (listener != null)
			listener.onFetchStarted(this);
	}
	
	private void notifyFragmentSelected(FragmentListDao.FragmentDao fragment)
	{
		if (listener != null)
			listener.onFragmentSelected(this, fragment);
	}
	
	protected final void notifyNoResults()
	{
		if (listener != null)
			listener.onNoResults(this);
	}

	/**
	 * Bundle keys shared by saveState and restoreState.
	 */
	private static final String SERIALIZED_FRAGMENTS = "search_controller_fragments";
	private static final String SERIALIZED_DIRECTION_PREV = "search_controller_directionPrev";
	private static final String SERIALIZED_FRAGMENT = "search_controller_fragment";
	private static final String SERIALIZED_TOTAL = "search_controller_total";
	private static final String SERIALIZED_VISITED = "search_controller_visitedFragmentsNumber";
}
