/*
 * Declares the callbacks through which loaded content and loader events reach a listener. Most
 * content callbacks pair one result, such as a DAO, string, list, stream or bitmap, with a Source
 * value telling where it came from. Others pass extra context such as view names, document ids or
 * several strings at once. The remaining callbacks report lifecycle, failure, cancellation,
 * storage and document-update events, several of them with no arguments at all.
 */
package com.calvera.app.loader;

import android.graphics.Bitmap;

import com.calvera.app.daos.BookmarkDao;
import com.calvera.app.daos.CardDao;
import com.calvera.app.daos.DictDao;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocListDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.DocZoneDao;
import com.calvera.app.daos.FragmentListDao;
import com.calvera.app.daos.LabelsDao;
import com.calvera.app.daos.RecentDocDao;
import com.calvera.app.daos.SearchHintsDao;
import com.calvera.app.daos.SearchResultsDao;
import com.calvera.app.daos.SyntaxDao;
import com.calvera.app.daos.TreeListDao;
import com.calvera.app.daos.TreeListEntriesDao;
import com.calvera.app.daos.UpdateInfoDao;
import com.calvera.app.daos.VersionDao;
import com.calvera.app.loader.operations.Cancellable;
import com.calvera.app.loader.commands.LoaderCommand;
import com.calvera.app.storage.DocumentStorage;
import com.calvera.app.storage.StorageEvent;
import com.calvera.app.util.UtilResult;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;

import org.apache.http.protocol.HttpContext;

/**
 * Listener interface for the content loader.
 *
 */

public interface ContentLoaderListener {

	/**
	 * Neither method carries any data, so an implementation has to keep whatever state it needs
	 * between them itself.
	 */
	public void onStart();
	public void onFinish();

	//=========================================================================
	// Loaded content events
	
	public void onTreeListLoaded(TreeListDao treeListDao, Source source);

	public void onTreeListEntriesLoaded(TreeListEntriesDao treeListEntriesDao, Source source);

	public void onDocListLoaded(DocListDao docListDao, Source source);

	public void onStringLoaded(String data, Source source);

	/**
	 * Besides the zone content, this gives the view name and document id, so one listener can tell
	 * apart results for several documents or views.
	 */
	public void onDocZoneContentLoaded(DocZoneContentDao docZoneContentDao, String viewname, String docId, Source source);

	public void onDocInfoLoaded(DocInfoDao docInfoDao, Source source);

	/**
	 * Unlike most content callbacks, this takes no Source and hands over two DAOs together, the
	 * document info and its zone.
	 */
	public void onDocInfoWithZoneLoaded(DocInfoDao docInfoDao, DocZoneDao docZoneDao);
	
	public void onSearchHintsLoaded(SearchHintsDao searchHintsDao, Source source);

	/**
	 * Besides the results and their Source, two caller-supplied strings are passed in, which the
	 * implementation can use to pick how to handle these results.
	 */
	public void onSearchResultsLoaded(SearchResultsDao searchResultsDao, String callback, String callback_subclass, Source source);

	public void onDocListUpdated(DocListDao docListDao, Source source);

	public void onVersionLoaded(VersionDao versionDao);

	public void onStringsLoaded(String data1, String data2, String data3);

	public void onCardsLoaded(CardDao cardDao, Source source);

	public void onStringListLoaded(LinkedList<String> strings, Source source);

	public void onDocListRefreshed(DocListDao docListDao, Source source);

	public void onDocListCached(DocListDao docListDao, Source source);

	public void onBookmarksLoaded(ArrayList<BookmarkDao> bookmarksDao, Source source);

	public void onDictLoaded(DictDao dictDao, Source source);

	/**
	 * The outcome comes as a DocumentStorage.AddBookmarkResult plus a flag, not as a Source.
	 */
	public void onBookmarkAdded(BookmarkDao bookmarkDao, DocumentStorage.AddBookmarkResult result, boolean isLimitResolved);
	
	public void onSyntaxLoaded(SyntaxDao syntaxDao, Source source);

	public void onFileSaved(File file, String viewname);

	public void onDocumentsToUpdateReady(DocumentsToUpdate docsToUpdate);

	public void onUpdateInfoLoaded(UpdateInfoDao updateInfoDao);
	
	public void onLabelsLoaded(LabelsDao labelsDao);

	public void onFragmentListLoaded(FragmentListDao fragmentListDao);

	/**
	 * The stream comes with a view name and a file path.
	 */
	public void onStreamLoaded(String viewname, InputStream stream, String filepath);

	public void onBitmapLoaded(Bitmap bitmap);
	
	public void onTextFlagged(String text, String tag, boolean flag);
	
	public void onHttpContextReady(HttpContext httpContext);

	public void onUtilResult(UtilResult utilResult);

	public void onRecentDocsLoaded(ArrayList<RecentDocDao> recentDocsDao, Source source);

	// Events for documents to update
	public void onDocumentsToUpdateChecked(DocumentsToUpdate docsToUpdate);
	/**
	 * The check, download and skip events all receive the same DocumentsToUpdate type, so one
	 * object can be followed through each stage.
	 */
	public void onDocumentsToUpdateDownloaded(DocumentsToUpdate docsToUpdate);
	public void onDocumentsToUpdateSkipped(DocumentsToUpdate docsToUpdate);

	//=========================================================================
	// Other events
	
	public void onComplete();
	
	/**
	 * The failing LoaderCommand comes with its exception, so a single implementation can handle
	 * failures from any command.
	 */
	public void onCommandFailed(LoaderCommand command, Exception e);
	
	/**
	 * The argument has the same Cancellable type that a CancelledException is built with.
	 */
	public void onCancelled(Cancellable cancellable);

	public void onStorageEvent(StorageEvent storageEvent);

	public void onReset();

	public void onResume();

	public void onEmpty();

	public void onSkip();

	public void onDone();

	public void onRetry();

	public void onClear();

	//=========================================================================

	public enum Source { 
		/**
		 * Each value tags a loaded result with one of three origins, and listeners can branch on
		 * it.
		 */
		CACHE,
		DOCUMENT_STORAGE, 
		ONLINE 
	};

}
