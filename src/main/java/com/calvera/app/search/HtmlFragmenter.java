/*
 * Finds keyphrase occurrences in zone HTML, wraps each matched word in a highlight span and
 * records one fragment per matching element. buildFragments parses the HTML once. For each
 * keyphrase it finds the innermost body elements whose own text contains it, takes the page number
 * from the nearest p-numbered ancestor id, and rewrites that element's subtree through
 * highlightText and highlightTextNode. The getters return the collected fragments and the
 * rewritten body HTML, so buildFragments must run first.
 */
package com.calvera.app.search;

import android.util.Pair;

import com.calvera.app.daos.FragmentListDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;

public class HtmlFragmenter
{
	private List<FragmentListDao.FragmentDao> fragments = new LinkedList<FragmentListDao.FragmentDao>();
	private String html;
	private Set<String> keyphrases;
	private Pattern pageIdPattern = Pattern.compile("p(\\d+)");
	
	public HtmlFragmenter(String html, Set<String> keyphrases)
	{
		this.html = html;
		this.keyphrases = keyphrases;
	}

	/**
	 * Splits [start, end) on spaces into word ranges, so a multi-word match is highlighted word by
	 * word and the spaces stay plain text. For "big red car" with start 4 and end 11 it adds (4,7)
	 * and (8,11); consecutive spaces add nothing.
	 */
	private void collectWordRanges(ArrayList<Pair<Integer, Integer>> outResult, String string, int start, int end)
	{
		Pair<Integer, Integer> bounds = new Pair<Integer, Integer>(start, end);
		
		for (int i = start; i < end; ++i)
		{
			if (string.charAt(i) == ' ')
			{
				// Add the word that ends before this space
				if (i > bounds.first)
					outResult.add(new Pair<Integer, Integer>(bounds.first, i));
				
				bounds = new Pair<Integer, Integer>(i + 1, end);
			}
		}
		
		// Save last word
		if (bounds.second > bounds.first)
			outResult.add(bounds);
	}
	
	/**
	 * Recurses on element.parent() until an id matches, and returns -1 once that gives null.
	 */
	private int findPageNumber(Element element)
	{
		if (element == null)
			return -1;
		
		String id = element.attr("id");
		
		// matches() needs the whole id to fit, so "p42" yields 42 while "page42" or "p42a" move on
		// to the parent.
		Matcher matcher = pageIdPattern.matcher(id);
		
		if (matcher.matches())
		{
			return Integer.parseInt(matcher.group(1));
		}
		
		return findPageNumber(element.parent());
	}
		
	private Element createHighlightSpan(String text, int index)
	{
		// Jsoup wraps the snippet in a full document. The span is selected, given text that Jsoup
		// escapes, then detached so it can be appended into another tree.
		Element spanOpen = Jsoup.parse("<span id=\"segm" + index + "\" class=\"f\"></span>");

		Element inner = spanOpen.select("span").first();

		inner.text(text);
		inner.remove();

		return inner;
	}
	
	private void addFragment(Element element, String keyphrase, int paraIndex, int fragmentIndex)
	{
		// Packs the page and the running fragment counter into one id, so page 12 with fragment 3
		// gives 12003. That id is used both as the span id suffix and as the fragment's segment
		// value.
		int segmentIndex = paraIndex * 1000 + fragmentIndex;
		
		highlightText(element, keyphrase, segmentIndex);
		
		FragmentListDao.FragmentDao fragment = new FragmentListDao.FragmentDao(paraIndex, paraIndex, 0, false, null, segmentIndex);
		
		fragments.add(fragment);
	}
	
	private void highlightText(Element element, String keyphrase, int segmentIndex)
	{
		List<Node> transformedNodes = new ArrayList<>();

		// Each pass detaches child 0, so the loop ends when the element is empty. The rebuilt
		// nodes are collected in order and re-appended afterwards, which keeps the original
		// sibling order.
		while (element.childNodeSize() > 0)
		{
			Node node = element.childNode(0);

			if (node instanceof Element)
				highlightText((Element) node, keyphrase, segmentIndex);

			if (node instanceof TextNode)
				highlightTextNode((TextNode) node, keyphrase, segmentIndex, transformedNodes);
			else
				transformedNodes.add(node);

			node.remove();
		}

		for (Node node : transformedNodes)
			element.appendChild(node);
	}

	private void highlightTextNode(TextNode textNode, String keyphrase, int segmentIndex, List<Node> output)
	{
		String content = textNode.getWholeText(), contentLowerCase = content.toLowerCase(), keyphraseLowerCase = keyphrase.toLowerCase();
		int position = -1;
		ArrayList<Pair<Integer, Integer>> wordBounds = new ArrayList<Pair<Integer, Integer>>();

		do
		{
			// Starting at -1 is read by indexOf as 0. Each match resumes after its own end, so
			// overlapping occurrences are not found.
			position = contentLowerCase.indexOf(keyphraseLowerCase, position);

			if (position >= 0)
			{
				int next = position + keyphraseLowerCase.length();

				collectWordRanges(wordBounds, contentLowerCase, position, next);
				position = next;
			} else
				position = -1;
		} while (position != -1);

		position = 0;
		for (Pair<Integer, Integer> word: wordBounds)
		{
			// Gaps between highlighted words stay plain text taken from the original-case content,
			// so only the search itself ignores case.
			if (position < word.first)
				output.add(new TextNode(content.substring(position, word.first)));

			output.add(createHighlightSpan(content.substring(word.first, word.second), segmentIndex));
			position = word.second;
		}

		if (position < content.length())
			output.add(new TextNode(content.substring(position)));
	}
	
	public List<FragmentListDao.FragmentDao> getFragments()
	{
		return fragments;
	}
	
	public String getHtml()
	{
		return html;
	}
	
	public void buildFragments()
	{
		Document document = Jsoup.parse(html);
		int fragmentIndex = 0;
		
		// Body children are reselected for each keyphrase because earlier passes replaced their
		// text nodes with spans.
		for (String word: keyphrases)
		{
			Collection<Element> bodies = document.select("body").first().children();

			for (Element body: bodies)
			{
				Elements elements = body.getElementsContainingOwnText(word);

				// Remove parent duplicates
				HashSet<Element> parents = new HashSet<>(elements.parents());
				// Elements that are ancestors of another match are skipped, so no subtree is
				// rewritten twice. Matches without a p-numbered ancestor produce no fragment.
				for (int i = 0; i < elements.size(); ++i)
				{
					Element el = elements.get(i);

					if (!parents.contains(el))
					{
						int pageNumber = findPageNumber(el);

						if (pageNumber != -1)
						{
							addFragment(el, word, pageNumber, fragmentIndex++);
						}
					}
				}
			}
		}
		
		// Without fragments the HTML stays exactly as passed in. Otherwise pretty printing is
		// turned off so serializing does not reflow whitespace, and only the body's inner HTML is
		// kept.
		if (fragments.size() > 0)
		{
			document.outputSettings().prettyPrint(false);
			html = document.select("body").first().html();
		}
	}
}
