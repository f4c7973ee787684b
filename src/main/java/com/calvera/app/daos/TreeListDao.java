/*
 * Parses a tree of document groups from XML. Every treepane/nodes element becomes a root NodeDao,
 * which recursively builds child NodeDao objects from nested nodes elements, while text elements
 * supply the query name, cache id, total count and source titles. After parsing, an edition flag
 * is derived from the roots, and getSelectedBaseNode later picks and caches a starting node by
 * walking the tree.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import app.xml.XmlPathReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class represents a list of documents that resulted from some search
 * query.
 */
public class TreeListDao extends AbstractDao implements Serializable {

	/**
	 * One tree node; equality rests only on the treeUID attribute, and children are kept in
	 * document order.
	 */
	public static class NodeDao implements Serializable {

		public enum Expansion {
			UNDEFINED, COLLAPSED, EXPANDED
		}
		private String _base;
		private String _baseNodeString;
		private boolean _united;
		private String _name;
		private int _ndoc;
		private int _total;
		/**
		 * Nodes are expanded unless the collapsed attribute is exactly "1".
		 */
		private Expansion _expansion = Expansion.EXPANDED;
		private List<NodeDao> _nodes = new ArrayList<NodeDao>();
		private boolean _selected;
		private String _text;
		private boolean _balloononly;

		public NodeDao(XmlPathReader path) throws XmlPullParserException,
				IOException {
			XmlPullParser parser = path.getParser();
			int event = parser.getEventType();

			String label;
			int initialDepth;

			final int count = parser.getAttributeCount();
			for (int i = 0; i < count; i++) {
				final String attribute = parser.getAttributeName(i);

				if ("base".equals(attribute)) {
					_base = parser.getAttributeValue(i);
				} else if ("name".equals(attribute)) {
					_name = parser.getAttributeValue(i);
				} else if ("ndoc".equals(attribute)) {
					_ndoc = Integer.parseInt(parser.getAttributeValue(i));
				} else if ("total".equals(attribute)) {
					_total = Integer.parseInt(parser.getAttributeValue(i));
				} else if ("treeUID".equals(attribute)) {
					_baseNodeString = parser.getAttributeValue(i);
				} else if ("collapsed".equals(attribute)) {
					final String value = parser.getAttributeValue(i);
					if ("1".equals(value))
						_expansion = Expansion.COLLAPSED;
					else
						_expansion = Expansion.EXPANDED;
				} else if ("selected".equals(attribute)) {
					// selected and united are parsed as integers and are true only for 1, so a
					// non-numeric value throws NumberFormatException, while balloononly is set
					// only by the string "1".
					_selected = Integer.parseInt(parser.getAttributeValue(i)) == 1;
				} else if ("united".equals(attribute)) {
					_united = Integer.parseInt(parser.getAttributeValue(i)) == 1;
				} else if ("balloononly".equals(attribute)) {
					if ("1".equals(parser.getAttributeValue(i))) {
						_balloononly = true;
					}
				}
			}

			// The node's own depth lets the loop tell its own opening nodes tag, which is the
			// current event and also ends with nodes, from nested ones; without the check the
			// constructor would recurse on itself forever.
			initialDepth = parser.getDepth();
			label = parser.getName();

			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_TAG:
					path.startTag();
					final int curDepth = parser.getDepth();
					if (path.getPath().endsWith("nodes")
							&& curDepth != initialDepth) {
						_nodes.add(new NodeDao(path));
					}
					break;
				case XmlPullParser.END_TAG:
					path.endTag();
					if (label.equals(parser.getName()))
						return;
					break;
				case XmlPullParser.TEXT:
					// Each text event at this level overwrites the previous one, so the last wins;
					// text inside children is read by the child constructors.
					_text = parser.getText();
					break;
				}
				event = parser.next();
			}
		}

		public boolean containsDescendant(NodeDao descendant){
			// Depth-first search matching by identity or by equal treeUID, so a separately parsed
			// copy of a node is still found.
			if (this == descendant || this.equals(descendant)){
				return true;
			}
			
			if(this.hasChildren()) {
				for (NodeDao node : this.getNodes()) {
					if (node.containsDescendant(descendant)) {
						return true;
					}
				}
			}
			return false;
		}
		
		public String getBase() {
			return _base;
		}

		public String getBaseNodeString() {
			return _baseNodeString;
		}

		public int getNdoc() {
			return _ndoc;
		}

		public int getTotal() {
			return _total;
		}

		@Override
		public boolean equals(Object another) {
			if (another == null)
				return false;
			else if (another == this)
				return true;
			else if (!(another instanceof NodeDao))
				return false;
			else {
				final NodeDao sae = (NodeDao) another;
				return _baseNodeString.equals(sae._baseNodeString);
			}
		}

		public Expansion getExpansion() {
			return _expansion;
		}

		public NodeDao getFirstChildWithDocs() {
			// Looks only at direct children and returns the first with ndoc above 0, or null.
			if (_nodes != null && !_nodes.isEmpty()) {
				for (NodeDao node : _nodes) {
					if (node != null && node.getNdoc() > 0) {
						return node;
					}
				}
			}

			return null;
		}

		public String getDisplayText() {
			// Branches show their name attribute and leaves show their text.
			if (this.hasChildren()) {
				return _name;
			} else {
				return _text;
			}
		}

		public List<NodeDao> getNodes() {
			return _nodes;
		}

		public boolean isSelected() {
			return _selected;
		}
		
		public NodeDao findSelected(){
			// Pre-order search: this node wins over its children, and earlier children win over
			// later ones.
			if (this.isSelected()){
				return this;
			}
			
			NodeDao selected = null;
			if (_nodes != null && !_nodes.isEmpty()) {
				for (NodeDao node : _nodes) {
					selected = node.findSelected();
					if (selected != null){
						break;
					}
				}
			}
			
			return selected;
		}

		public boolean hasChildren() {
			return _nodes != null && !_nodes.isEmpty();
		}

		public boolean isNotBalloonOnly() {
			return !_balloononly;
		}
		
		public boolean isUnited() {
			return _united;
		}

		public void setExpansion(Expansion value) {
			_expansion = value;
		}
	}

	private List<NodeDao> _divs = null;
	private String _cacheid;
	private String _mode;

	private int _totalAll;
	private String _fromTitle = "";
	private String _fromArticle = "";
	private String _fromSubArticle = "";

	private String _name;

	private boolean _refinedTree = false;
	
	// Evaluated at the end of construction, after all nodes are parsed.
	private boolean _isActualEdition;

	public TreeListDao(XmlPathReader path) throws XmlPullParserException,
			IOException {
		_divs = new ArrayList<NodeDao>();
		XmlPullParser parser = path.getParser();
		int event = parser.getEventType();

		while (event != XmlPullParser.END_DOCUMENT) {

			switch (event) {
			case XmlPullParser.START_TAG:
				path.startTag();
				// Only nodes elements directly under treepane become roots; nested ones are taken
				// by NodeDao itself.
				if (path.getPath().endsWith("treepane/nodes")) {
					_divs.add(new NodeDao(path));
				}
				break;
			case XmlPullParser.END_TAG:
				path.endTag();
				break;
			case XmlPullParser.TEXT:
				if (!path.isAtRoot()) {
					if (path.getPath().endsWith("query/name")) {
						_name = parser.getText();
					} else if (path.getPath().endsWith("documents/cacheid")) {
						_cacheid = parser.getText();
					} else if (path.getPath().endsWith("documents/totalAll")) {
						_totalAll = Integer.parseInt(parser.getText());
					} else if (path.getPath()
							.endsWith("documents/query/title")) {
						_fromTitle = parser.getText();
					} else if (path.getPath().endsWith(
							"documents/query/subtitles/title/value")) {
						// The first subtitle value becomes the article and later ones overwrite
						// the sub-article; with values A, B, C the article is A and the
						// sub-article is C.
						if (TextUtils.isEmpty(_fromArticle))
							_fromArticle = parser.getText();
						else
							_fromSubArticle = parser.getText();
					}
				}
				break;
			}
			event = parser.next();
		}
		// Run only after the loop, because it needs every root node.
		_isActualEdition = computeActualEdition();
	}

	protected boolean hasDivs() {
		return !_divs.isEmpty();
	}

	public boolean isRefinedTree() {
		return _refinedTree;
	}

	public void setMode(String mode) {
		_mode = mode;
	}

	public void setRefinedTree(boolean refind) {
		_refinedTree = refind;
	}

	public boolean containsNode(NodeDao aNode) {
		// True when any root is, or contains, the node by identity or treeUID.
		for (NodeDao eachNode : this.getDivs()) {
			if (eachNode.containsDescendant(aNode)) {
				return true;
			}
		}

		return false;
	}

	public String getCacheid() {
		return _cacheid;
	}

	public List<NodeDao> getDivs() {
		return _divs;
	}

	public String getFromArticle() {
		return _fromArticle;
	}

	public String getFromSubArticle() {
		return _fromSubArticle;
	}

	public String getFromTitle() {
		return _fromTitle;
	}

	public String getMode() {
		return _mode;
	}

	public String getName() {
		return _name;
	}

	private NodeDao _selectedBaseNode;

	public NodeDao getSelectedBaseNode() {
		// Computed on the first call and cached; a null result is not cached, so the search runs
		// again on the next call.
		if (_selectedBaseNode == null) {
			NodeDao selected = null;
			for (NodeDao dao : _divs) {
				selected = dao.findSelected();
				if (selected != null) {
					break;
				}
			}

			// A selected node with no documents, or no selected node, falls back to the first
			// direct child with documents under the first root that has them; if the selected leaf
			// has ndoc 0 and the first root has ndoc 5 with children of ndoc 0 and 3, the child
			// with 3 is chosen. A root with documents but no such child sets selected to null
			// before the next root is tried.
			if (selected == null || selected.getNdoc() == 0) {
				if (!_divs.isEmpty()) {
					// If no selected node has documents we use the first child
					// that has a non-zero document count
					for (NodeDao d : _divs) {
						if (d.getNdoc() > 0) {
							selected = d.getFirstChildWithDocs();
							if (selected != null && selected.getNdoc() > 0) {
								break;
							}
						}
					}
				}
			}

			// Last resort: the first child of the first root that has children, whatever its
			// document count.
			if (selected == null) {
				if (!_divs.isEmpty()) {
					for (NodeDao d : _divs) {
						if (d.hasChildren()) {
							selected = d.getNodes().get(0);
							break;
						}
					}
				}
			}

			_selectedBaseNode = selected;
		}

		return _selectedBaseNode;
	}

	public void setSelectedBaseNode(NodeDao selectedBaseNode) {
		// Overrides the cached choice; passing null makes the next getSelectedBaseNode search
		// again.
		_selectedBaseNode = selectedBaseNode;
	}

	public int getTotalAll() {
		return _totalAll;
	}
	
	private boolean computeActualEdition(){
		// Only the first root flagged balloon-only is examined, through checkNodeChildren; with no
		// such root the result is true.
		if (getDivs() != null) {
			for (NodeDao rootNode : getDivs()) {
				if (!rootNode.isNotBalloonOnly()) {
					return checkNodeChildren(rootNode);
				}
			}
		}

		return true;
	}
	
	private boolean checkNodeChildren(NodeDao node) {
		if (node.hasChildren()) {
			for (NodeDao nd : node.getNodes()) {
				if (!checkNodeChildren(nd)) {
					break;
				}
			}

		} else {
			return false;
		}

		return false;
	}

	public boolean isActualEdition() {
		return _isActualEdition;
	}
}
