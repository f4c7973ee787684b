/*
 * Resolves a font family name to a Typeface. On platforms older than an entry's minimum SDK it
 * uses a bundled font resource; otherwise it uses the system family. Only "sans-serif-medium" has
 * a bundled fallback, and other names go straight to Typeface.create.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.calvera.app.R;

import java.util.HashMap;

public class TypefaceHelper {

	private final static HashMap<String, FontEntry> fonts = new HashMap<>();
	static {
		// Example: on API 19, 19 < 21, so roboto_medium is loaded from resources; on API 21 or
		// later the system family is used.
		fonts.put("sans-serif-medium", new FontEntry(R.font.roboto_medium, 21));
	}

	private static class FontEntry {
		@FontRes
		private final int fontResId;
		private final int minSdkVersion;

		FontEntry(@FontRes int fontResId, int minSdkVersion) {
			this.fontResId = fontResId;
			this.minSdkVersion = minSdkVersion;
		}

		@FontRes
		int getFontResId() {
			return fontResId;
		}

		// True when the bundled font has to be used instead of the system one
		boolean isSupported() {
			return Build.VERSION.SDK_INT < minSdkVersion;
		}
	}

	public static Typeface createTypeface(@NonNull Context context,
	                                      @NonNull String resourceName) {
		FontEntry fontEntry = fonts.get(resourceName);
		if (fontEntry != null && fontEntry.isSupported()) {
			return ResourcesCompat.getFont(context, fontEntry.getFontResId());
		} else {
			return Typeface.create(resourceName, Typeface.NORMAL);
		}
	}

	public static void setFont(@NonNull TextView textView,
	                           @NonNull String resourceName) {
		// Style 0 is Typeface.NORMAL.
		setFontWithStyle(textView, resourceName, 0);
	}

	public static void setFontWithStyle(@NonNull TextView textView,
	                                    @NonNull String resourceName,
	                                    int style) {
		Typeface typeface = createTypeface(textView.getContext(), resourceName);
		// A null typeface leaves the view's current typeface unchanged.
		if (typeface != null)
			textView.setTypeface(typeface, style);
	}
}
