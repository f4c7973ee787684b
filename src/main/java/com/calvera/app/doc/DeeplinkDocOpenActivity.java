/*
 * Turns an incoming deep link into a document opening, with no screen of its own. In onCreate, a
 * path matching docPathPattern yields a document id and a numeric section, and openDocument hands
 * both to the document viewer. Any other non-empty path goes to openExternally, which sends the
 * link to the app that handles plain http links. The activity finishes at the end of onCreate
 * whatever happened.
 */
package com.calvera.app.doc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.calvera.app.doc.viewer.DocViewerIntent;
import com.calvera.stat.events.OpenDocumentEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeeplinkDocOpenActivity extends Activity {
    private static Pattern docPathPattern;

    static {
        // matches() must cover the whole path, and trailing slashes are allowed. Because \S+ is
        // greedy, it backtracks only to the last underscore that is followed by digits. For
        // example, "/document/cons_doc_A_B_77/" gives group 1 "A_B" and group 2 "77".
        DeeplinkDocOpenActivity.docPathPattern = Pattern.compile("/document/cons_doc_(\\S+)_(\\d+)/*$");
    }

    private static void openExternally(final Activity deepLinkHandlerActivity, final Uri deepLinkUri) {
        Intent browserFirstIntent = new Intent(Intent.ACTION_VIEW, deepLinkUri);
        final Intent browserSecondIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        final PackageManager pm = deepLinkHandlerActivity.getPackageManager();
        // Send the link to the activity that handles plain http links
        final ResolveInfo resolveInfo = pm.resolveActivity(browserSecondIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            // With an explicit component, Android skips intent resolution, so the link goes
            // straight to the default http handler. If nothing resolves, resolveInfo is null and
            // the intent stays implicit.
            browserFirstIntent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name));
        }
        try {
            // When no activity can take the intent, the exception is dropped, the link is simply
            // not opened, and onCreate still finishes.
            deepLinkHandlerActivity.startActivity(browserFirstIntent);
        } catch (ActivityNotFoundException ignore) {
        }
    }

    private void openDocument(final String docId, final String regSection) {
        final DocViewerIntent intent = new DocViewerIntent(this);
        // The same digits from group 2 are given both as the section and as the offline document
        // number.
        intent.setDocument(docId, regSection);
        intent.setDocNumOffline(regSection);
        intent.setOpenActualEdition(true);
        intent.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.DEEPLINK);
        this.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri deepLinkUri;
        // An intent with no data URI does nothing apart from the finish below.
        if ((deepLinkUri = this.getIntent().getData()) != null) {
            final String docPath = deepLinkUri.getPath();
            // An empty path takes neither branch, so such a link is not opened externally either.
            if (!TextUtils.isEmpty(docPath)) {
                final Matcher docPathMatcher = docPathPattern.matcher(docPath);
                if (docPathMatcher.matches()) {
                    this.openDocument(docPathMatcher.group(1), docPathMatcher.group(2));
                    Log.d("DocReader-Log", "Uri path matched! " + docPath);
                } else {
                    Log.d("DocReader-Log", "Uri path doesn't match! " + docPath);
                    openExternally(this, deepLinkUri);
                }
            }
        }
        this.finish();
    }
}
