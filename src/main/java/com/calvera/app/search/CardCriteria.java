/*
 * Criteria backed by a card DAO. Its mode is copied at construction, and the query is empty only
 * when no card is held.
 */
package com.calvera.app.search;

import com.calvera.app.daos.CardDao;

import java.io.Serializable;

public class CardCriteria extends SearchCriteria implements Serializable
{
	private static final long serialVersionUID = 1280602421664510512L;
	
	private CardDao _card;
	
	public CardCriteria(CardDao card)
	{
		_card = card;
		
		setMode(card.getMode());
	}

	@Override
	protected boolean isQueryEmpty()
	{
		return _card == null;
	}

}
