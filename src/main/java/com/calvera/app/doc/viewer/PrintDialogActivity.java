/*
 * Shows a web-based cloud print dialog in a WebView and hands it the document named by the
 * launching intent. onCreate loads the dialog page with JavaScript enabled. When that page
 * finishes loading, PrintWebViewClient injects a script that passes in the intent's MIME type, its
 * "title" extra, and the data URI's content as base64. Links to the zxing site launch a QR
 * scanner, and its result URL returns through onActivityResult into the same WebView. The page
 * signals closing by logging a console message that starts with "cp-dialog-on-close", which
 * finishes the activity.
 */
package com.calvera.app.doc.viewer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.webkit.ConsoleMessage;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvera.app.R;
import com.calvera.app.navdrawer.AppBarDrawerActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PrintDialogActivity extends AppBarDrawerActivity {

    /**
     * Set in onCreate. The getters below dereference it, so they are only usable after onCreate
     * has run.
     */
    Intent intent;

    private WebView webView;

    public PrintDialogActivity() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.print_dialog);

        webView = (WebView) findViewById(R.id.webview);
        intent = getIntent();

        // Set up the action bar.
        final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        // getDocTitle reads the intent, so this line must follow the assignment of intent above.
        setTitle(String.format("%s: %s", getString(R.string.print_dialog), getDocTitle()));

        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new PrintWebViewClient());
        // Console output is the channel from page to app: the injected script logs each window
        // message event's data, and a message starting with "cp-dialog-on-close" closes the
        // activity.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String msg = consoleMessage.message();
                if (msg.startsWith("cp-dialog-on-close")) {
                    finish();
                }
                return super.onConsoleMessage(consoleMessage);
            }
        });

        webView.loadUrl("https://www.google.com/cloudprint/dialog.html");
    }

    /** Handles QR-code scans that return to the webview */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 65743 is the request code PrintWebViewClient passes to startActivityForResult. Only
        // http/https scan results are loaded.
        if (requestCode == 65743) {
            if (resultCode == RESULT_OK) {
                String scanResult = intent.getStringExtra("SCAN_RESULT");
                if (URLUtil.isNetworkUrl(scanResult)) {
                    webView.loadUrl(scanResult);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    public String getMimeType() {
        return intent.getType();
    }

    public String getDocTitle() {
        Bundle extras = intent.getExtras();
        return extras.getString("title");
    }

    /**
     * Copies the whole stream into memory in 4096-byte chunks and encodes it with NO_WRAP so the
     * result fits in one JavaScript string literal. On IOException the trace is printed and an
     * empty string is returned. The stream is closed in either case.
     */
    public String getDocContentBase64() {
        String base64 = "";
        InputStream fin = null;
        try {
            fin = getContentResolver().openInputStream(intent.getData());

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = fin.read(b)) >= 0;) {
                baos.write(b, 0, n);
            }
            baos.flush();
            base64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    public String getEncoding() {
        return "base64";
    }

    /** Escapes a value for use inside a single-quoted JavaScript string literal. */
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }


    private final class PrintWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Reloading every URL here keeps all navigation inside this WebView, and returning
            // true marks it as handled. If no scanner activity exists, the zxing URL is loaded as
            // an ordinary page instead.
            if (url.startsWith("http://zxing.appspot.com")) {
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("SCAN_MODE", "QR_CODE_MODE");

                try {
                    startActivityForResult(intent, 65743);
                } catch (ActivityNotFoundException e) {
                    view.loadUrl(url);
                }
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Only the dialog page gets the script. MIME type and title are escaped because they
            // are arbitrary text. The base64 content and the fixed "base64" encoding contain no
            // quotes, backslashes or line breaks, so they need no escaping.
            if ("https://www.google.com/cloudprint/dialog.html".equals(url)) {
                view.loadUrl("javascript:printDialog.setPrintDocument(printDialog.createPrintDocument('"
                        + escapeJs(getMimeType())
                        + "','"
                        + escapeJs(getDocTitle())
                        + "','"
                        + getDocContentBase64()
                        + "','"
                        + getEncoding()
                        + "'));window.addEventListener('message',function(evt){"
                        + "console" +
                        ".log(evt.data)}," +
                        "false)");
            }
        }
    }
}
