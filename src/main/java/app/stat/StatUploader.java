/*
 * Sends completed stat files to the stat server on a single background thread and deletes each one
 * the server accepts. For every file still on disk, upload creates a session id and posts up to
 * three multipart requests under it, in order: check_state; then send_stt carrying the file, if
 * the check returned 200; then del_file to end the session. The current file, its File and the
 * session id are instance fields shared by the loop and the request methods, so one instance
 * handles one file at a time. Files that fail stay on disk and in the list for a later pass.
 */
package app.stat;

import android.text.TextUtils;
import android.util.Log;

import app.stat.http.MultipartEntity;
import app.stat.util.CryptoUtils;

import com.calvera.app.core.AppConfig;
import com.calvera.stat.flurry.AdditionalEvents;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.util.EntityUtils;

class StatUploader {
	protected static final String TAG = "f";

	/**
	 * One pooled client shared by every uploader instance.
	 */
	private static final HttpClient httpClient = new DefaultHttpClient(new PoolingClientConnectionManager(), null);

	private StatFileAccess fileAccess;
	private ArrayList<StatFile> files;
	private ExecutorService executor;

	private StatFile currentFile;
	private File workingFile;
	private String sessionId;
	private boolean uploading;

	public StatUploader(Collection<StatFile> files, StatFileAccess fileAccess) {
		// A copy, so later changes to the caller's collection do not affect the pass.
		this.files = new ArrayList<StatFile>(files);
		this.fileAccess = fileAccess;
		this.executor = Executors.newSingleThreadExecutor();
	}

	private void createSession() {
		// New id from CryptoUtils.randomString(20), upper-cased, sent with every request for the
		// current file.
		sessionId = CryptoUtils.randomString(20).toUpperCase(Locale.US);
		Log.i(TAG, "createSession");
	}

	private boolean deleteSession() {
		// The result reflects only the HTTP status; upload does not use it.
		boolean result = false;
		try {
			MultipartEntity entity = new MultipartEntity();
			entity.addTextPart("\"session_id\"", sessionId);
			entity.addTextPart("\"operation_type\"", "del_file");

			HttpPost post = new HttpPost(AppConfig.getStatServerUrl());
			post.setEntity(entity);

			HttpResponse response = httpClient.execute(post);
			if (null != response && null != response.getStatusLine()) {
				StatusLine statusLine = response.getStatusLine();
				Log.i(TAG, "deleteSession: " + statusLine);
				if (statusLine.getStatusCode() == 200) {
					String content = EntityUtils.toString(response.getEntity());
					Log.i(TAG, "deleteSession: " + content);
					result = true;
				} else {
					// Consuming the body releases the connection back to the pool;
					// EntityUtils.toString does the same on the 200 path.
					EntityUtils.consume(response.getEntity());
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "deleteSession", e);
		}
		return result;
	}

	private boolean openSession() {
		boolean result = false;
		try {
			MultipartEntity entity = new MultipartEntity();
			entity.addTextPart("\"session_id\"", sessionId);
			entity.addTextPart("\"operation_type\"", "check_state");

			HttpPost post = new HttpPost(AppConfig.getStatServerUrl());
			post.setEntity(entity);

			HttpResponse response = httpClient.execute(post);
			if (null != response && null != response.getStatusLine()) {
				StatusLine statusLine = response.getStatusLine();
				Log.i(TAG, "openSession: " + statusLine);
				// Only 200 counts as an open session; the body is logged but not checked.
				if (statusLine.getStatusCode() == 200) {
					String content = EntityUtils.toString(response.getEntity());
					Log.i(TAG, "openSession: " + content);
					result = true;
				} else {
					EntityUtils.consume(response.getEntity());
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "openSession", e);
		}
		return result;
	}

	private boolean uploadSttFile() {
		boolean result = false;
		try {
			MultipartEntity entity = new MultipartEntity();
			entity.addTextPart("\"session_id\"", sessionId);
			entity.addTextPart("\"operation_type\"", "send_stt");

			entity.addFilePart(null, workingFile, null);

			HttpPost post = new HttpPost(AppConfig.getStatServerUrl());
			post.setEntity(entity);

			HttpResponse response = httpClient.execute(post);
			if (null != response && null != response.getStatusLine()) {
				StatusLine statusLine = response.getStatusLine();
				Log.i(TAG, "uploadSTTFile: " + statusLine);
				if (statusLine.getStatusCode() == 200) {
					String content = EntityUtils.toString(response.getEntity());
					Log.i(TAG, "uploadSTTFile: " + content);
					// A 200 alone is not success: the body must be exactly "server_is_ok".
					if (TextUtils.equals(content, "server_is_ok")) {
						result = true;
					}
				} else {
					EntityUtils.consume(response.getEntity());
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "uploadSTTFile", e);
		}
		return result;
	}

	public void upload() {
		// Skipped while this instance's pass is already running.
		if (!uploading) {
			executor.submit(new Runnable() {
				@Override
				public void run() {
					uploading = true;
					for (StatFile statFile : files) {
						currentFile = statFile;
						Log.i(TAG, "file: " + currentFile.getFileName());
						workingFile = fileAccess.getFile(currentFile);
						// Files missing from disk are skipped without any request.
						if (workingFile.exists()) {
							createSession();
							if (openSession()) {
								if (uploadSttFile()) {
									AdditionalEvents.logSttSent();
									// Removes both the local file and its list entry, so it is not
									// sent again.
									fileAccess.deleteFile(currentFile);
								} else {
									AdditionalEvents.logSttFailed();
								}
								// Sent after every opened session, whether the upload succeeded or
								// not.
								deleteSession();
							}
						}
					}
					uploading = false;
				}
			});
		}
	}
}
