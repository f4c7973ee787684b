/*
 * Fragment that shows a DocListDao as an expandable list of grouped documents. The list arrives
 * through setDocList or from saved state. A child click opens that document in the viewer. The
 * adapter is created on the first non-null list and attached whenever both it and the list view
 * exist.
 */
package com.calvera.app.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvera.app.R;
import com.calvera.app.daos.DocItemDao;
import com.calvera.app.daos.DocListDao;
import com.calvera.app.doc.viewer.DocViewerIntent;
import com.calvera.stat.events.OpenDocumentEvent;

public class ExpandableDocListFragment extends Fragment implements View.OnTouchListener, ExpandableListView.OnChildClickListener {
	ExpandableListView listView;
	ExpandableDocAdapter adapter;
	private TextView emptyView;
	private DocListDao docList;
	
	/**
	 * Class-name prefix keeps this key distinct in the state bundle.
	 */
	private final static String STATE_LIST_KEY = ExpandableDocListFragment.class.getName() + ".list";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.expandable_doc_list_fragment, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle state) {
		listView = (ExpandableListView)view.findViewById(R.id.doc_list);
		listView.setOnChildClickListener(this);
		listView.setOnTouchListener(this);
		emptyView = (TextView)view.findViewById(R.id.empty);
		listView.setEmptyView(emptyView);
		// Reattaches an adapter that survived a view recreation; it does nothing when no adapter
		// exists yet.
		attachAdapter();
		if (state != null) {
			docList = (DocListDao)state.getSerializable(STATE_LIST_KEY);
		}
		// Uses a list set before the view existed or restored above; with neither, the onNoDocs
		// hook runs.
		if (docList != null) {
			setDocList(docList);
		} else {
			onNoDocs();
		}
	}

	/**
	 * Empty hook for subclasses to react when there is no list to show.
	 */
	protected void onNoDocs() {
		
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		DocItemDao i = adapter.getDoc(groupPosition, childPosition);
		final DocViewerIntent intent = new DocViewerIntent(getActivity());
		intent.setDocument(i.getBase(), i.getDocNum());
		intent.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.POP);
		startActivity(intent);
		// Returning true marks the click as handled.
		return true;
	}

	protected ExpandableDocAdapter getAdapter() {
		return adapter;
	}

	public void setDocList(DocListDao docs)
	{
		if (docs != null) {
			// Computed before docList is replaced: the first non-empty list scrolls to top, later
			// ones do not. For example, the first call with 5 docs sees null and scrolls, and a
			// second call sees 5 and keeps the scroll position.
			boolean docListIsEmpty = docList == null || docList.getCount() == 0;
			docList = docs;
			// attachAdapter does nothing if the view is not created yet; onViewCreated attaches
			// the adapter later.
			if (adapter == null) {
				adapter = new ExpandableDocAdapter(docs, new ExpandableDocCallback(this));
				attachAdapter();
			} else {
				// The existing adapter gets the new list, and notifyDataSetChanged redraws the
				// rows.
				adapter.setDocList(docs);
				adapter.notifyDataSetChanged();
			}
			hideProgress();
			if (docListIsEmpty)
				scrollToTop();
		}
	}
	
	private void attachAdapter() {
		if (listView != null && adapter != null)
			listView.setAdapter(adapter);
	}
	
	public void scrollToTop() {
		if (listView == null)
			return;
		// The smooth scroll is queued on the list's message queue instead of running at once.
		listView.post(new Runnable() {
            @Override
            public void run() {
            	listView.smoothScrollToPosition(0);
            }
        });
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch unconsumed, so the list's own scrolling and clicks
		// still work.
		return false;
	}
	
	/**
	 * Fades out and hides the progress view on its message queue; it does nothing when the view or
	 * progress view is absent.
	 */
	protected void hideProgress() {
		View view = getView();
		if (view != null) {
			final View progress = view.findViewById(R.id.home_fragment_progress);
			if (progress != null) {
				progress.post(new Runnable() {
					public void run() {
						progress.startAnimation(AnimationUtils.loadAnimation(ExpandableDocListFragment.this.getActivity(), android.R.anim.fade_out));
						progress.setVisibility(View.GONE);
					}
				});
			}
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle state) {
		super.onSaveInstanceState(state);
		// Null is stored when no list was ever set, and onViewCreated then reports no docs.
		state.putSerializable(STATE_LIST_KEY, docList);
	}
}
