/*
 * List fragment that shows document items and groups through a DocGroupAdapter. Items arrive
 * through setItems from the host, or are restored from saved state. Clicking a document opens the
 * viewer, and clicking a group starts a new group screen for it.
 */
package com.calvera.app.list;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import com.calvera.app.R;
import com.calvera.app.core.BaseActivity;
import com.calvera.app.daos.DocGroupDao;
import com.calvera.app.daos.DocItemDao;
import com.calvera.app.doc.viewer.DocViewerIntent;
import com.calvera.app.home.DocGroupIntent;
import com.calvera.stat.events.OpenDocumentEvent;

import java.io.Serializable;
import java.util.List;

import app.doclist.ListItem;

public class DocGroupFragment extends ListFragment {
	/**
	 * Current items, written to saved state; stays null until setItems receives a non-null list.
	 */
	private List items;
	
	/**
	 * Prefixed with the class name to keep the key distinct from other entries in the shared state
	 * bundle.
	 */
	private final static String STATE_LIST_KEY = DocGroupFragment.class.getName() + ".list";

    @Override
    public ListAdapter getListAdapter() {
	    return getDocGroupAdapter();
    }

    @Override
	public void onViewCreated(View view, Bundle savedState) {
		super.onViewCreated(view, savedState);
		// A restored list replaces any set before the view existed; with no list at all, the
		// loadItems hook runs instead.
		if (savedState != null) {
			items = (List)savedState.getSerializable(STATE_LIST_KEY);
		} 
		if (items != null) {
			setItems(items);
		} else {
			loadItems();
		}
	}

	/**
	 * Hook for subclasses to fetch items and then call setItems; by default nothing happens and
	 * the progress view is left as it is.
	 */
	protected void loadItems() {}
	
	/**
	 * Passed to the adapter on every setItems call.
	 */
	protected int getViewMode() { return 0; }

	public void setItems(List value)
	{
		// A null list is ignored and the previous items and adapter stay in place.
		if (value != null)
		{
			items = value;
			// The adapter is created once and then reused, so later calls only swap its items.
			if (getDocGroupAdapter() != null)
				getDocGroupAdapter().setItems(items);
			else
				setListAdapter(new DocGroupAdapter(getActivity(), value));
			getDocGroupAdapter().setViewMode(getViewMode());
			hideProgress();
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		ListItem item = (ListItem)getListView().getItemAtPosition(position);
		// Null or disabled rows do nothing; rows that are neither documents nor groups are also
		// ignored below.
		if (item == null || item.isDisabled())
			return;
		if (item instanceof DocItemDao)
			startActivity(createDocViewerIntent((DocItemDao)item));
		else if (item instanceof DocGroupDao)
			openDocGroup(getHostActivity(), (DocGroupDao)item);
	}

	protected DocViewerIntent createDocViewerIntent(DocItemDao item) {
		final DocViewerIntent i = new DocViewerIntent(getActivity());
		i.setDocument(item.getBase(), item.getDocNum());
		// Marks the opening as coming from this list (POP) for the open-document event.
		i.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.POP);
		return i;
	}

	protected void openDocGroup(BaseActivity activity, DocGroupDao group)
	{
		DocGroupIntent i = new DocGroupIntent(activity);
		i.setDocList(group);
		// Flags the launched group screen as opened from a link.
		i.setFromLink(true);
		activity.startActivity(i);
	}

	public DocGroupAdapter getDocGroupAdapter()
	{
		// Throws a ClassCastException if an adapter of another type was set on the list.
		return (DocGroupAdapter)super.getListAdapter();
	}

	public BaseActivity getHostActivity() {
    	// The host must be a BaseActivity, or this cast throws.
    	return (BaseActivity)getActivity();
	}
	
	protected void hideProgress() {
		View view = getView();
		if (view != null) {
			final View progress = view.findViewById(R.id.home_fragment_progress);
			if (progress != null) {
				// The fade-out and hiding run later on the progress view's message queue rather
				// than inline.
				progress.post(new Runnable() {
					public void run() {
						progress.startAnimation(AnimationUtils.loadAnimation(DocGroupFragment.this.getActivity(), android.R.anim.fade_out));
						progress.setVisibility(View.GONE);
					}
				});
			}
		}
	}
	@Override
	public void onSaveInstanceState(Bundle state) {
		super.onSaveInstanceState(state);
		// The items list must be Serializable for this cast; null is stored when no items were
		// set.
		state.putSerializable(STATE_LIST_KEY, (Serializable)items);
	}
}
