/*
 * Screen that shows a document collection passed as a serialized extra of its launching intent. It
 * picks a title, then shows either an expandable list fragment or a flat group fragment.
 */
package com.calvera.app.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.calvera.app.R;
import com.calvera.app.daos.DocGroupDao;
import com.calvera.app.daos.DocListDao;
import com.calvera.app.list.DocCollection;
import com.calvera.app.list.DocGroupFragment;
import com.calvera.app.list.ExpandableDocListFragment;
import com.calvera.app.navdrawer.AppBarDrawerActivity;

public class DocGroupActivity extends AppBarDrawerActivity {
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		DocCollection docList = DocGroupIntent.getDocList(getIntent());
		String title = null;
		// An empty or absent title extra falls back to the collection's own title; collections of
		// other types leave the title null.
		if (TextUtils.isEmpty(DocGroupIntent.getTitle(getIntent()))) {
			if (docList instanceof DocGroupDao)
				title = ((DocGroupDao)docList).getTitle();
			else if(docList instanceof DocListDao)
				title = ((DocListDao)docList).getTitle();
		} else 
			title = DocGroupIntent.getTitle(getIntent());
		
		setTitle(title);
		
		// The expandable layout is used only when the flag is set and the collection is a
		// DocListDao; a DocGroupDao with the flag set still gets the flat list.
		if (DocGroupIntent.isExpandable(getIntent()) && docList instanceof DocListDao) {
			setContentView(R.layout.expandable_doc_group_activity);
			// The fragment is looked up only after setContentView has inflated the layout that
			// declares it.
			ExpandableDocListFragment frag = (ExpandableDocListFragment)getSupportFragmentManager().findFragmentById(R.id.doc_list_frag);
			frag.setDocList((DocListDao)docList);
		} else {
			setContentView(R.layout.doc_group_activity);
			// Found by tag, so the layout must declare the fragment with the tag "docGroup".
			DocGroupFragment frag = (DocGroupFragment)getSupportFragmentManager().findFragmentByTag("docGroup");
			frag.setItems(docList.getItems());
		}
	}
}
