/*
 * Searches a document stored on the device instead of calling the API. Each zone's stored HTML is
 * run through HtmlFragmenter with the keyphrase expanded into word forms by a lazily built
 * dictionary that all instances share. The resulting fragment lists and highlighted content are
 * cached per zone. searchFrom walks zones from an entry point in the chosen direction, wrapping
 * past either end, until a zone yields fragments on the right side of the entry point or every
 * zone is done. The caches are touched only in code synchronized on the instance, and cancel stops
 * the walk at its next iteration.
 */
package com.calvera.app.search;

import com.calvera.app.daos.AbstractDao;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.DocZoneDao;
import com.calvera.app.daos.FragmentListDao;
import com.calvera.app.storage.AppStorage;

import io.reactivex.Flowable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OfflineSearch extends SearchController
{
	private DocInfoDao docInfo;
	private Set<String> wordForms;
	/**
	 * Volatile so that a cancel from another thread is seen by the loop in searchFrom.
	 * resetAndSearch clears it again.
	 */
	private volatile boolean cancelled;
	/**
	 * Paragraph where the current pass began, or -1 until searchFrom records its first entry
	 * point. collectFragments places the wrap-around marker here.
	 */
	private int startPosition = -1;

	private Map<DocZoneDao, List<FragmentListDao.FragmentDao>> fragmentsByZone;
	private Map<DocZoneDao, DocZoneContentDao> contentByZone;

	private static SynonymDictionary wordIndex;
	
	public OfflineSearch(DocInfoDao docInfo, KeyphraseCriteria criteria)
	{
		super(criteria);

		this.docInfo = docInfo;

		fragmentsByZone = new HashMap<>();
		contentByZone = new HashMap<>();
	}

	@Override
	public void cancel()
	{
		cancelled = true;
	}

	private static List<FragmentListDao.FragmentDao> extractFragments(List<FragmentListDao.FragmentDao> list, boolean directionPrev, int entryPoint)
	{
		List<FragmentListDao.FragmentDao> fragmentsToExclude = new ArrayList<>();

		// Walks backwards so that removing by index never skips an element. Searching forward from
		// entry point 5 with paragraphs [3, 5, 8], the list keeps [5, 8] and [3] is returned.
		for (int i = list.size() - 1; i >= 0; --i)
		{
			FragmentListDao.FragmentDao fragment = list.get(i);

			if (directionPrev && fragment.getPara() > entryPoint)
				fragmentsToExclude.add(list.remove(i));
			else if (!directionPrev && fragment.getPara() < entryPoint)
				fragmentsToExclude.add(list.remove(i));
		}

		return fragmentsToExclude;
	}

	private int nextFragmentIndex(boolean directionPrev, FragmentListDao.FragmentDao currentFragment)
	{
		if (currentFragment != null)
		{
			int paragraphIndex = currentFragment.getPara();

			paragraphIndex += (directionPrev ? -1 : 1);

			// Stepping past either end wraps around, with the last zone's end taken as the final
			// paragraph. Without a current fragment the search starts at paragraph 0.
			if (paragraphIndex < 0)
				paragraphIndex = docInfo.getLastZone().getEnd();
			else if (paragraphIndex > docInfo.getLastZone().getEnd())
				paragraphIndex = 0;

			return paragraphIndex;
		} else
			return 0;
	}

	private int nextZoneIndex(boolean directionPrev, DocZoneDao currentZone)
	{
		int zoneIndex;

		// Targets the paragraph just outside the zone on the search side, wrapping the same way as
		// nextFragmentIndex.
		if (directionPrev)
			zoneIndex = currentZone.getStart() - 1;
		else
			zoneIndex = currentZone.getEnd() + 1;

		if (zoneIndex < 0)
			zoneIndex = docInfo.getLastZone().getEnd();
		else if (zoneIndex > docInfo.getLastZone().getEnd())
			zoneIndex = 0;

		return zoneIndex;
	}

	private boolean loadWordForms()
	{
		// If building the dictionary throws, the field stays null. The caller then sees false, and
		// the next call retries.
		if (wordIndex == null)
		{
			try
			{
				wordIndex = new SynonymDictionary();
			} catch (IOException e)
			{
				e.printStackTrace();
				return false;
			}
		}

		wordForms = wordIndex.expandSynonyms(getKeyphrase());
		return true;
	}

	private String getKeyphrase()
	{
		if (getCriteria() instanceof KeyphraseCriteria)
			return ((KeyphraseCriteria) getCriteria()).getKeyphrase().trim();
		else
			return "";
	}

	private DocZoneContentDao createZoneContent(String htmlContent)
	{
		DocZoneContentDao contentDao = new DocZoneContentDao(docInfo.getDud(), docInfo.getAccessInfo(), htmlContent, 0);

		contentDao.setSource(AbstractDao.Source.DOCUMENT_STORAGE);

		return contentDao;
	}

	private HtmlFragmenter createFragmenter(DocZoneDao zone)
	{
		DocZoneContentDao contentDao = AppStorage.getInstance().getDocZoneContent(docInfo, zone, true);

		// Word forms are loaded at most once per instance here. The result is null when the zone
		// has no stored content or the dictionary failed to load.
		if (contentDao != null && (wordForms != null || loadWordForms()))
			return new HtmlFragmenter(contentDao.getHtmlContent(), wordForms);
		else
			return null;
	}

	private boolean isExhausted()
	{
		// Only zones that have been fragmented have a map entry, so the search cannot be exhausted
		// while any zone is still unprocessed.
		if (fragmentsByZone.size() < docInfo.getZoneCount())
			return false;

		// Search exhausted when all found fragments rendered and removed from the list
		for (List<FragmentListDao.FragmentDao> list: fragmentsByZone.values())
		{
			if (list.size() > 0)
				return false;
		}

		return true;
	}

	private FragmentListDao collectFragments(boolean directionPrev, int entryPoint)
	{
		List<FragmentListDao.FragmentDao> joinedFragmentList = new ArrayList<>();

		for (List<FragmentListDao.FragmentDao> list : fragmentsByZone.values())
			joinedFragmentList.addAll(list);

		// Once every zone is cached the result wraps: fragments from the entry point onward come
		// first, followed by the ones behind it together with a marker at startPosition. Forward
		// from entry 5 with start 2 and paragraphs [1, 3, 8], the order is 8, 1, marker 2, 3.
		if (fragmentsByZone.size() == docInfo.getZoneCount())
		{
			// All zones were processed
			List<FragmentListDao.FragmentDao> fragmentsToExclude = extractFragments(joinedFragmentList, directionPrev, entryPoint);

			sortFragments(joinedFragmentList, directionPrev);

			// Append a marker fragment at the search start position
			fragmentsToExclude.add(new FragmentListDao.FragmentDao(startPosition, startPosition, 0, true, null, -1));
			sortFragments(fragmentsToExclude, directionPrev);
			joinedFragmentList.addAll(fragmentsToExclude);
		} else
		{
			// We should load more
			extractFragments(joinedFragmentList, directionPrev, entryPoint);
			sortFragments(joinedFragmentList, directionPrev);
		}

		// A total of Integer.MAX_VALUE keeps the total == 0 check in SearchController from
		// reporting no results.
		return new FragmentListDao(joinedFragmentList, Integer.MAX_VALUE);
	}

	private FragmentListDao emptyFragmentList()
	{
		// A total of 0 with no fragments makes doSearch report the page as the last one in this
		// direction.
		return new FragmentListDao(Collections.<FragmentListDao.FragmentDao>emptyList(), 0);
	}

	private static void sortFragments(List<FragmentListDao.FragmentDao> list, final boolean directionPrev)
	{
		Collections.sort(list, new Comparator<FragmentListDao.FragmentDao>()
		{
			@Override
			public int compare(FragmentListDao.FragmentDao lhs, FragmentListDao.FragmentDao rhs)
			{
				if (directionPrev)
					return rhs.getPara() - lhs.getPara();	// Reverse order
				else
					return lhs.getPara() - rhs.getPara();	// Natural order
			}
		});
	}

	private synchronized boolean searchFrom(final boolean directionPrev, int entryPoint)
	{
		// Each iteration publishes a result, fragments one uncached zone, or moves to the next
		// zone. A document whose zones all lack matches therefore ends through isExhausted once
		// every zone is cached.
		while (!cancelled)
		{
			if (startPosition < 0)
				startPosition = entryPoint;

			if (isExhausted())
			{
				setFragmentList(emptyFragmentList());

				return true;
			}

			DocZoneDao zone = docInfo.findZone(entryPoint);
			if (zone == null)
				return false;

			List<FragmentListDao.FragmentDao> list = fragmentsByZone.get(zone);

			if (list != null && list.size() > 0)
			{
				// While a fragment is being shown, collection restarts one paragraph beyond it so
				// the same fragment is not returned again.
				if (getCurrentFragment() != null)
					entryPoint = nextFragmentIndex(directionPrev, getCurrentFragment());

				FragmentListDao fragmentList = collectFragments(directionPrev, entryPoint);

				if (fragmentList.getFragments().size() == 0)
					entryPoint = nextZoneIndex(directionPrev, zone);
				else
				{
					setFragmentList(fragmentList);
					return true;
				}
			} else if (list == null)
			{
				HtmlFragmenter fragmenter = createFragmenter(zone);

				if (fragmenter != null)
				{
					fragmenter.buildFragments();

					// Empty lists are cached too, so that zone is skipped on later iterations
					// instead of being fragmented again.
					fragmentsByZone.put(zone, fragmenter.getFragments());

					if (fragmenter.getFragments().size() > 0)
						contentByZone.put(zone, createZoneContent(fragmenter.getHtml()));
				} else
					return false;
			} else if (list.size() == 0)
				entryPoint = nextZoneIndex(directionPrev, zone);
		}

		return false;
	}

	@Override
	protected Flowable<Boolean> loadFragments(final boolean directionPrev, final FragmentListDao.FragmentDao current, final Integer entryPoint)
	{
		return Flowable.fromCallable(() -> OfflineSearch.this.resetAndSearch(directionPrev, current, entryPoint));
	}

	public boolean resetAndSearch(boolean directionPrev, FragmentListDao.FragmentDao current, Integer entryPoint)
	{
		cancelled = false;

		// An explicit entry point wins; otherwise the search steps one paragraph past the current
		// fragment.
		int startFrom = (entryPoint != null ? entryPoint : nextFragmentIndex(directionPrev, current));

		// A new position or a changed direction invalidates the cached zones. The lock keeps this
		// from clearing the maps while searchFrom or getZoneContent runs.
		if (entryPoint != null || directionPrev != this.directionPrev)
		{
			synchronized (this)
			{
				startPosition = -1;
				fragmentsByZone.clear();
				contentByZone.clear();	// Remove unnecessary data
			}
		}

		return searchFrom(directionPrev, startFrom);
	}

	@Override
	Flowable<DocZoneContentDao> fetchZoneContent(DocInfoDao docInfo, DocZoneDao zone)
	{
		return Flowable.fromCallable(() -> getZoneContent(docInfo, zone));
	}
	
	private synchronized DocZoneContentDao getZoneContent(DocInfoDao docInfo, DocZoneDao zone)
	{
		DocZoneContentDao contentDao = contentByZone.get(zone);
		
		// On a cache miss the zone is fragmented so the returned HTML carries highlight spans.
		// Content without fragments is not cached and is rebuilt on every request.
		if (contentDao == null)
		{
			HtmlFragmenter fragmenter = createFragmenter(zone);
			
			if (fragmenter != null)
			{
				fragmenter.buildFragments();

				fragmentsByZone.put(zone, fragmenter.getFragments());

				contentDao = createZoneContent(fragmenter.getHtml());
				// Cache content only when fragments were found
				if (fragmenter.getFragments().size() > 0)
					contentByZone.put(zone, contentDao);
			} else
			{
				// Without a fragmenter, the stored HTML is returned without highlights, or content
				// with null HTML when nothing is stored.
				contentDao = AppStorage.getInstance().getDocZoneContent(docInfo, zone, true);
				contentDao = createZoneContent(contentDao != null ? contentDao.getHtmlContent() : null);
			}
		}
		
		return contentDao;
	}

	@Override
	protected Flowable<Boolean> reopen(final boolean directionPrev, final List<Integer> entryPoints)
	{
		return Flowable.fromCallable(() ->
		{
			AppStorage appStorage = AppStorage.getInstance();

			// Reloads the document info from storage so zone lookups use the stored copy, and
			// reports that source to the listener.
			DocInfoDao docInfo = appStorage.getDocInfo(OfflineSearch.this.docInfo.getBase(), OfflineSearch.this.docInfo.getDocNumber(), true);

			if (docInfo == null)
			{
				// No cached data for document
				return false;
			}
			
			OfflineSearch.this.docInfo = docInfo;
			
			notifyDocumentLoaded(docInfo, AbstractDao.Source.DOCUMENT_STORAGE);
			
			// Passing the first entry point makes resetAndSearch clear the caches. entryPoints
			// must not be empty.
			return loadWordForms() && OfflineSearch.this.resetAndSearch(directionPrev, null, entryPoints.get(0));
		});
	}

	@Override
	public boolean isOffline()
	{
		return true;
	}

}
