/*
 * Base for home-screen list fragments that show calendar-dated documents through a
 * GroupedDocAdapter. It inflates a shared layout, connects the recycler to an empty view and a
 * retry/progress widget, and builds viewer intents for clicked items. Subclasses supply the
 * adapter and the empty-view id. onViewCreated must run before the visibility helpers, because
 * they use the retry view found there. Delivering a non-null list hides both the progress and the
 * error states.
 */
package com.calvera.app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.app.R;
import com.calvera.app.daos.DocItemDao;
import com.calvera.app.daos.KeyProvider;
import com.calvera.app.doc.viewer.DocViewerIntent;
import com.calvera.app.update.UpdateWorkerKt;
import com.calvera.app.widget.RetryProgressView;
import com.calvera.stat.events.OpenDocumentEvent;
import com.calvera.stat.flurry.AdditionalEvents;

import java.util.List;

abstract public class BaseDocListFragment<DATA_TYPE extends CalendarDocItem>
		extends HomeDataListFragment<DATA_TYPE>
		implements GroupedDocAdapter.ItemClickListener
{
	/**
	 * Builds a viewer intent for a document opened from this list, tagged with the LAST open
	 * source. The extra parameter is set only when the item also implements KeyProvider.
	 */
	protected DocViewerIntent getIntent(DocItemDao item)
	{
		DocViewerIntent intent = new DocViewerIntent(getActivity());
		intent.setDocument(item.getBase(), item.getDocNum());
		intent.setDocNumOffline(item.getDisplayDocNum());
		intent.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.LAST);

		if (item instanceof KeyProvider)
			intent.setPar(((KeyProvider)item).getKey2());
		return intent;
	}

	private RetryProgressView retryView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.group_dates_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		setLayoutManager(new LinearLayoutManager(getContext()));
		// The empty view id comes from the subclass, so each list can show its own placeholder
		// when it has no rows.
		getRecyclerView().setEmptyView(view.findViewById(getEmptyView()));

		retryView = (RetryProgressView) view.findViewById(R.id.retry);
		retryView.setOnRetryListener(new RetryProgressView.RetryListener()
		{
			@Override
			public void onRetry()
			{
				// Retrying starts a manual update check rather than reloading this fragment
				// directly, so fresh data is expected to come back through setDataList.
				UpdateWorkerKt.checkUpdates(AdditionalEvents.UpdateType.MANUAL);
			}
		});
	}

	protected void setFailedToLoadVisibility(boolean visible)
	{
		if(visible)
		{
			retryView.showErrorMessages(R.string.retry_msg_home, R.string.retry_msg_home_network);
			retryView.setVisibility(View.VISIBLE);
		} else
		{
			retryView.setVisibility(View.GONE);
		}
	}

	protected void setProgressVisibility(boolean visible)
	{
		if(visible)
		{
			retryView.showProgress();
			retryView.setVisibility(View.VISIBLE);
		} else
		{
			retryView.setVisibility(View.GONE);
		}
	}

	@Override
	public GroupedDocAdapter getRVAdapter()
	{
		return (GroupedDocAdapter)super.getRVAdapter();
	}

	@Override
	public void setDataList(List<DATA_TYPE> data)
	{
		super.setDataList(data);
		// A null list leaves the progress or error state as it was, so a pending load or a failure
		// stays visible.
		if(data != null)
		{
			setProgressVisibility(false);
			setFailedToLoadVisibility(false);
		}
	}

	@Override
	abstract protected GroupedDocAdapter createAdapter(List<DATA_TYPE> data, Bundle savedInstanceState);

	abstract protected int getEmptyView();
}
