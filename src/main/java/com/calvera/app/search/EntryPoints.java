/*
 * Search controller that pages through fragments and zone HTML from ApiRepository, always passing
 * true where TextF7 passes false. Its first load makes no request: reopen reuses the entry points
 * already attached to the document info. cancel does nothing because no local work runs.
 */
package com.calvera.app.search;

import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.DocZoneDao;
import com.calvera.app.daos.FragmentListDao;
import com.calvera.app.retrofit.api.ApiRepository;

import io.reactivex.Flowable;

import java.util.List;

public class EntryPoints extends SearchController
{
	private DocInfoDao docInfo;
	
	public EntryPoints(DocInfoDao docInfo, SearchCriteria criteria)
	{
		super(criteria);
		
		this.docInfo = docInfo;
	}
	
	@Override
	public void cancel() { }
	
	@Override
	protected Flowable<Boolean> loadFragments(final boolean directionPrev, FragmentListDao.FragmentDao current, Integer entryPoint)
	{
		// current is dereferenced without a check, so this path needs a current fragment. Any API
		// error becomes false, which doSearch reports as a failed page load.
		return ApiRepository.getFragmentList(docInfo.getBase(), docInfo.getDocNumber(), null, directionPrev, entryPoint, current.getPoints(), getCriteria(), true, null)
				.flatMap(fragmentList ->
				{
					setFragmentList(fragmentList);

					return Flowable.just(true);
				}).onErrorResumeNext(Flowable.just(false));
	}

	@Override
	Flowable<DocZoneContentDao> fetchZoneContent(DocInfoDao docInfo, DocZoneDao zone)
	{
		return ApiRepository.getDocZoneContent(docInfo.getBase(), docInfo.getDocNumber(), docInfo.getDst(), zone.getKey(), getCriteria(), true, null);
	}
	
	@Override
	protected Flowable<Boolean> reopen(final boolean directionPrev, final List<Integer> entryPoints)
	{
		return Flowable.fromCallable(() ->
		{
			// With no entry point fragments the result is false, so doSearch notifies a failed
			// load instead of selecting anything.
			if (docInfo.getEntryPoints() != null && docInfo.getEntryPoints().hasFragments())
			{
				setFragmentList(docInfo.getEntryPoints().getFragments());
				
				return true;
			}
			
			return false;
		});
	}
	
}
