/*
 * Names one stat file. New files get "<sequence>_<deviceId>_<created as yyyyMMdd_HHmmss>.txt",
 * while the single-string constructor rebuilds one from a stored name and leaves the other fields
 * unset.
 */
package app.stat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class StatFile {
	private String fileName;
	private Date created;
	private String deviceId;
	private int number;

	StatFile(int sequence, String deviceId, Date created) {
		this.number = sequence;
		this.deviceId = deviceId;
		this.created = created;
		this.fileName = String.format(Locale.US, "%d_%s_%s.txt", this.number, this.deviceId, formatTimestamp());
	}

	StatFile(int sequence, String deviceId) {
		this(sequence, deviceId, new Date());
	}

	StatFile(String fileName) {
		this.fileName = fileName;
	}

	private String formatTimestamp() {
		String result;
		// Locale.US keeps the digits ASCII whatever the device locale.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
		result = df.format(created);
		return result;
	}

	public String getFileName() {
		return fileName;
	}
}
