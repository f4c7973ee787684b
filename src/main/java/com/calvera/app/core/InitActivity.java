/*
 * Routes a launch to the right screen and then always finishes itself. A launch with both "base"
 * and "docNum" extras opens that document in the viewer, tagged as coming from FCM. Otherwise,
 * only when this activity is the root of its task, it starts the intro while the welcome is still
 * due, or else the home screen, forwarding all incoming extras. When it is not the root, it just
 * finishes, and the existing task shows again.
 */
package com.calvera.app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.debug.DebugHelper;
import com.calvera.app.doc.viewer.DocViewerIntent;
import com.calvera.app.home.CalveRaHomeActivity;
import com.calvera.app.intro.IntroActivity;
import com.calvera.app.util.CrashlyticsUtils;
import com.calvera.stat.events.OpenDocumentEvent;

// Initial activity that just redirects to CalveRaHomeActivity, IntroActivity or the document
// viewer
public class InitActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DebugHelper.applyIntentSettings(this);

        CrashlyticsUtils.setCrashlyticsKey("prevVersion", CalveRaApp.getInstance().getSettings().getPrevVersion());

        // Both extras must be present; either one alone falls through to the normal launch path.
        if (getIntent() != null && getIntent().hasExtra("base") && getIntent().hasExtra("docNum")) {
            DocViewerIntent viewer = new DocViewerIntent(this);
            viewer.setDocument(getIntent().getStringExtra("base"), getIntent().getStringExtra("docNum"));
            viewer.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.FCM);
            startActivity(viewer);
        }
        else if (isTaskRoot()) {
            if (CalveRaApp.getInstance().getSettings().shouldShowWelcome()) {
                Intent intent = new Intent(this, IntroActivity.class);
                if (getIntent() != null) {
                    intent.putExtras(getIntent());
                }
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, CalveRaHomeActivity.class);
                if (getIntent() != null) {
                    intent.putExtras(getIntent());
                }
                startActivity(intent);
            }
        }
        // Reached in every branch, so this screen never stays in the back stack.
        finish();
	}
}
