/*
 * Criteria holding a keyphrase. The query is empty when the keyphrase is null or empty text.
 */
package com.calvera.app.search;

import android.text.TextUtils;

import java.io.Serializable;

public class KeyphraseCriteria extends SearchCriteria implements Serializable
{
	private static final long serialVersionUID = -5161605831137007812L;
	private String _keyphrase;
	
	public KeyphraseCriteria(String keyphrase)
	{
		_keyphrase = keyphrase;
	}
	
	@Override
    public boolean equals(Object other)
	{
        // Equality compares only the keyphrase text, null-safely. Any other object falls back to
        // identity, since SearchCriteria does not override equals.
        if (other instanceof KeyphraseCriteria)
        {
            KeyphraseCriteria cast = (KeyphraseCriteria) other;
            
            return TextUtils.equals(_keyphrase, cast._keyphrase);
        }
        
        return super.equals(other);
    }

	@Override
	protected boolean isQueryEmpty() {
		return TextUtils.isEmpty(_keyphrase);
	}
	
	@Override
	public int hashCode()
	{
		// Keyphrases hash by their text only, matching the comparison in equals.
		return _keyphrase == null ? 0 : _keyphrase.hashCode();
	}

	public String getKeyphrase() {
		return _keyphrase;
	}
}
