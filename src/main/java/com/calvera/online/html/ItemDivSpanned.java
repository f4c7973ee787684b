/*
 * A SpannableStringBuilder tagged with a DIV kind fixed at construction and a settable label;
 * DIV.fromValue turns a short code string into one of those kinds.
 */
package com.calvera.online.html;

import android.text.SpannableStringBuilder;

public class ItemDivSpanned extends SpannableStringBuilder {

	private DIV	div;
	private String label;

	/**
	 * Package-private, so only this package creates instances; div is stored unchecked and may be
	 * null.
	 */
	ItemDivSpanned(DIV div) {
		super();
		this.div = div;
	}

	public DIV getDiv() {
		return div;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public enum DIV {
		NONE(""), PREFIX("T"), SUFFIX("TRNS"), NAME("TH"), SNIPPET("S"), QUOTE("C");
		private String _val;

		DIV(String val) {
			_val = val;
		}

		// Both "NS" and "TR" map to SUFFIX; unknown or null values map to NONE.
		public static DIV fromValue(String val) {
			if (val != null) {
				switch (val) {
					case "T":
						return PREFIX;
					case "NS":
					case "TR":
						return SUFFIX;
					case "TH":
						return NAME;
					case "S":
						return SNIPPET;
					case "C":
						return QUOTE;
				}
			}
			return NONE;
		}
	}
}
