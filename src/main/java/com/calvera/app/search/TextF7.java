/*
 * Search controller backed by ApiRepository for keyphrase criteria, where every request passes
 * false and docInfo.getDocNumberDiff(). The first load fetches document info positioned at the
 * first entry point in the requested direction. Later pages come from getFragmentList, and zone
 * HTML from getDocZoneContent.
 */
package com.calvera.app.search;

import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.DocZoneDao;
import com.calvera.app.daos.FragmentListDao;
import com.calvera.app.retrofit.api.ApiUtils;
import com.calvera.app.retrofit.api.ApiRepository;

import io.reactivex.Flowable;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class TextF7 extends SearchController
{
	private DocInfoDao docInfo;
	
	public TextF7(DocInfoDao docInfo, KeyphraseCriteria criteria) {
		super(criteria);
		
		this.docInfo = docInfo;
	}
	
	@Override
	public void cancel() { }

	@Override
	protected Flowable<Boolean> loadFragments(final boolean directionPrev, FragmentListDao.FragmentDao current, Integer entryPoint) {
		// A null current fragment is allowed and sends null points. Any error becomes false, which
		// doSearch reports as a failed page load.
		return ApiRepository.getFragmentList(docInfo.getBase(), docInfo.getDocNumber(), null, directionPrev, entryPoint, 
										  (current != null ? current.getPoints() : null), getCriteria(), false, docInfo.getDocNumberDiff())
						 .flatMap(fragmentList ->
						 {
							setFragmentList(fragmentList);

							return Flowable.just(true);
						 }).onErrorResumeNext(Flowable.just(false));
	}
	
	@Override
	Flowable<DocZoneContentDao> fetchZoneContent(DocInfoDao docInfo, DocZoneDao zone)
	{
		return ApiRepository.getDocZoneContent(docInfo.getBase(), docInfo.getDocNumber(), docInfo.getDst(), zone.getKey(), getCriteria(), false, docInfo.getDocNumberDiff());
	}
	
	@Override
	protected Flowable<Boolean> reopen(final boolean directionPrev, final List<Integer> entryPoints)
	{
		return ApiRepository.getDocInfo(docInfo.getBase(), docInfo.getDocNumber(), null, null, true, entryPoints.get(0), directionPrev, getCriteria(), docInfo.getDocNumberDiff())
						 .flatMap(docInfo ->
						 {
							// Only a response with entry points replaces the stored document info
							// and notifies the listener. Otherwise an empty list with total 0
							// makes doSearch report no results.
							if (docInfo.hasEntryPoints())
							{
								TextF7.this.docInfo = docInfo;
								
								notifyDocumentLoaded(TextF7.this.docInfo, docInfo.getSource());
								setFragmentList(TextF7.this.docInfo.getEntryPoints().getFragments());
							} else
								setFragmentList(new FragmentListDao(new ArrayList<FragmentListDao.FragmentDao>(), 0)); 

							return Flowable.just(true);
						 }).onErrorResumeNext((Throwable throwable) ->
						 {
							// A 404 is treated as an empty result set, so the listener gets
							// onNoResults. Any other error returns false and doSearch reports a
							// failed load.
							if (ApiUtils.isHttpStatus(throwable, HttpURLConnection.HTTP_NOT_FOUND))
							{
								// Not found means no results
								setFragmentList(new FragmentListDao(new ArrayList<FragmentListDao.FragmentDao>(), 0));

								return Flowable.just(true);
							} else
								return Flowable.just(false);
						 });
	}
	
}
