/*
 * Base fragment for home-screen document lists. It installs a linear RecyclerView, routes row
 * clicks to the document viewer, and drives one retry view that shows either progress or a load
 * error. Subclasses supply the adapter, which must be a DocListAdapter because getRVAdapter casts
 * to it. New data goes through replaceAllData into replaceDocs.
 */
package app.doclist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.app.R;
import com.calvera.app.daos.DocItemDao;
import com.calvera.app.daos.KeyProvider;
import com.calvera.app.doc.viewer.DocViewerIntent;
import com.calvera.app.home.HomeDataListFragment;
import com.calvera.app.update.UpdateWorkerKt;
import com.calvera.app.util.FirebaseTopicUtils;
import com.calvera.app.widget.RetryProgressView;
import com.calvera.stat.events.OpenDocumentEvent;
import com.calvera.stat.flurry.AdditionalEvents;

import java.util.List;

public abstract class DocListFragment extends HomeDataListFragment<ListItem>
        implements DocListAdapter.ItemClickListener {

    private RetryProgressView retryView;

    @Override
    protected abstract DocListAdapter createAdapter(List<ListItem> docList, Bundle savedInstanceState);

    @Override
    public void onItemClick(int position, final ListItem item) {
        // Section headers, nulls, and items that are not DocItemDao are ignored. Only document
        // rows open the viewer.
        if (item != null && !item.isSection() && item instanceof DocItemDao) {
            startActivity(getIntent((DocItemDao) item));
        }
    }

    /**
     * Builds the intent that opens the document's current edition from its base, number, display
     * number, and a messaging topic derived from its rubric. A paragraph is set only when the item
     * also implements KeyProvider.
     */
    protected DocViewerIntent getIntent(final DocItemDao day) {
        DocViewerIntent intent = new DocViewerIntent(getActivity());

        intent.setDocument(day.getBase(), day.getDocNum());
        intent.setDocNumOffline(day.getDisplayDocNum());
        intent.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.POP);
        intent.setFirebaseMessagingTopic(FirebaseTopicUtils.buildTopicName(day.getRubr()));
        intent.setOpenActualEdition(true);
        if (day instanceof KeyProvider) {
            intent.setPar(((KeyProvider) day).getKey2());
        }

        return intent;
    }

    protected boolean hasDocList() {
        return getRVAdapter() != null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The base class sets up its views before the layout manager is assigned here.
        super.onViewCreated(view, savedInstanceState);

        // RecyclerView
        setLayoutManager(new LinearLayoutManager(getContext()));

        // retryView is only assigned here, so the visibility methods below work only after
        // onViewCreated has run.
        retryView = view.findViewById(R.id.retry);
        retryView.setOnRetryListener(() -> {
            // A retry starts a manual update check rather than reloading this fragment directly.
            UpdateWorkerKt.checkUpdates(AdditionalEvents.UpdateType.MANUAL);
        });
    }

    @Override
    protected void replaceAllData(List<ListItem> docList) {
        // Before the adapter exists, new data is dropped rather than queued.
        if (getRVAdapter() != null) {
            getRVAdapter().replaceDocs(docList);
        }
    }

    public void setDocList(List<ListItem> docList) {
        // A null list leaves the current state unchanged, including any progress or error display.
        if (docList != null) {
            setDataList(docList);
            // Both calls hide the same retry view, so the order does not matter.
            setProgressVisibility(false);
            setFailedToLoadVisibility(false);
        }
    }

    /**
     * Progress and error share one view, so hiding either state also hides the other. For example,
     * calling this with false after setProgressVisibility(true) hides the progress indicator.
     */
    protected void setFailedToLoadVisibility(boolean visible) {
        if (visible) {
            retryView.showErrorMessages(R.string.retry_msg_home, R.string.retry_msg_home_network);
            retryView.setVisibility(View.VISIBLE);
        } else {
            retryView.setVisibility(View.GONE);
        }
    }

    protected void setProgressVisibility(boolean visible) {
        if (visible) {
            retryView.showProgress();
            retryView.setVisibility(View.VISIBLE);
        } else {
            retryView.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getRVId() {
        // The layout must contain the RecyclerView under android.R.id.list.
        return android.R.id.list;
    }

    @Override
    public DocListAdapter getRVAdapter() {
        return (DocListAdapter) super.getRVAdapter();
    }
}
