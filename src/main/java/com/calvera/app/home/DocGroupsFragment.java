/*
 * Shows document groups in an expandable list, with one view that shows either a progress or a
 * retry state. setDocList keeps only the group items of a DocListDao, installs them and hides both
 * states. On the first load that is not a restore, it also calls expandFirstGroup. setRVAdapter
 * moves scrollObserver to each new adapter and makes this fragment its group listener. Expanding a
 * group sets autoscrollPending, and the next insertion of rows may scroll the group's header to
 * the top. Clicking a document row opens it in the document viewer.
 */
package com.calvera.app.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;
import com.calvera.app.daos.DocGroupDao;
import com.calvera.app.daos.DocItemDao;
import com.calvera.app.daos.DocListDao;
import com.calvera.app.daos.KeyProvider;
import com.calvera.app.doc.viewer.DocViewerIntent;
import com.calvera.app.recyclerview.ExpandCollapseListener;
import com.calvera.app.recyclerview.HeaderFooterAdapter;
import com.calvera.app.update.UpdateWorkerKt;
import com.calvera.app.widget.RetryProgressView;
import com.calvera.stat.events.OpenDocumentEvent;
import com.calvera.stat.flurry.AdditionalEvents;

import app.doclist.ListItem;

import java.util.ArrayList;
import java.util.List;

public abstract class DocGroupsFragment
    extends HomeDataListFragment<DocGroupDao>
    implements ChildClickListener, ExpandCollapseListener<DocItemWrapper> {
  private RetryProgressView retryView;
	private boolean firstLoad = true;
	private boolean autoscrollPending = false;

	private final RecyclerView.AdapterDataObserver scrollObserver = new RecyclerView.AdapterDataObserver() {
		@Override
		public void onItemRangeInserted(int fromPos, int itemCount) {
			autoscrollToGroupPos(fromPos, itemCount);
		}

		@Override
		public void onChanged() {
		}

		@Override
		public void onItemRangeRemoved(int fromPos, int itemCount) {
		}
	};

	void autoscrollToGroupPos(int fromPos, int itemCount) {
		// Example: expanding the group at 4 inserts 6 rows from 5 to 10. If the last visible row
		// is below 9, the list scrolls so row 4 is at the top. The fromPos > 0 check keeps fromPos
		// - 1 valid, and the flag stays set if no scroll happens.
		if (autoscrollPending && fromPos > 0 && getLayoutManager().findLastVisibleItemPosition() < fromPos + itemCount - 2) {
			getLayoutManager().scrollToPositionWithOffset(fromPos - 1, 0);
			autoscrollPending = false;
		}
	}

	public void expandFirstGroup() {
		// The body only calls collapseAll on the adapter.
		getRVAdapter().collapseAll();
	}

	protected boolean hasDocList() {
		return getRVAdapter() != null;
	}

	@Override
	protected void onAdapterInstalled() {
		super.onAdapterInstalled();
	}

	@Override
	public void onChildClicked(ListItem item) {
		if (item instanceof DocItemDao) {
			DocItemDao doc = (DocItemDao) item;
      DocViewerIntent intent = new DocViewerIntent(getActivity());
      intent.setDocument(doc.getBase(), doc.getDocNum());
      intent.setDocNumOffline(doc.getDisplayDocNum());
      intent.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.POP);
      // Only documents that are a KeyProvider get a par, taken from getKey2.
      if (doc instanceof KeyProvider)
        intent.setPar(((KeyProvider) doc).getKey2());
			startActivity(intent);
		}
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		setLayoutManager(new LinearLayoutManager(getContext()));
		// A restored fragment is not a first load, so setDocList will not reset its groups.
		if (savedInstanceState != null)
			firstLoad = false;
    retryView = v.findViewById(R.id.retry);
		// Retry starts a manual update check rather than reloading the list here.
		retryView.setOnRetryListener(() -> UpdateWorkerKt.checkUpdates(AdditionalEvents.UpdateType.MANUAL));
	}

	@Override
	protected void replaceAllData(List<DocGroupDao> dataList) {
		if (getRVAdapter() != null)
			getRVAdapter().updateItems2(dataList);
	}

	public void setDocList(DocListDao data) {
		if (data == null) return;
		List<DocGroupDao> docGroups = new ArrayList<>();
		// Any item that is not a DocGroupDao is dropped.
		for (ListItem item : data.getItems())
			if (item instanceof DocGroupDao) docGroups.add((DocGroupDao) item);
		setDataList(docGroups);
			setProgressVisibility(false);
			setFailedToLoadVisibility(false);
			if (firstLoad) {
				expandFirstGroup();
				firstLoad = false;
			}
	}

	protected void setFailedToLoadVisibility(boolean needToShow) {
    if (needToShow) {
      retryView.setVisibility(View.VISIBLE);
      retryView.showErrorMessages(R.string.retry_msg_home, R.string.retry_msg_home_network);
    }
		else {
      retryView.setVisibility(View.GONE);
    }
	}

	/**
	 * Progress and error share retryView, so hiding either one hides the whole view.
	 */
	protected void setProgressVisibility(boolean needToShow) {
    if (needToShow) {
      retryView.setVisibility(View.VISIBLE);
      retryView.showProgress();
    }
    else {
      retryView.setVisibility(View.GONE);
    }
	}

	@Override
	public void setRVAdapter(HeaderFooterAdapter adapter) {
		// The observer is taken off the old adapter first so its insertions no longer trigger
		// scrolling.
		if (getRVAdapter() != null)
			getRVAdapter().unregisterAdapterDataObserver(scrollObserver);
		super.setRVAdapter(adapter);
		// The cast on the next line needs the adapter to be an ExpandableDocsAdapter.
		adapter.registerAdapterDataObserver(scrollObserver);
		((ExpandableDocsAdapter)adapter).setGroupListener(this);
	}

	@Override
	public ExpandableDocsAdapter createAdapter(List<DocGroupDao> dataList, Bundle savedState) {
		return new ExpandableDocsAdapter(dataList, this, savedState);
	}

  @Override
  protected int getRVId() {
    return android.R.id.list;
  }

  @Override
	public LinearLayoutManager getLayoutManager() {
		return (LinearLayoutManager) super.getLayoutManager();
	}

	@Override
	public ExpandableDocsAdapter getRVAdapter() {
		return (ExpandableDocsAdapter)super.getRVAdapter();
	}

	@Override
	public void onGroupExpanded(DocItemWrapper group, int pos) {
		autoscrollPending = true;
	}

	@Override
	public void onGroupCollapsed(DocItemWrapper group, int pos) {
	}
}
