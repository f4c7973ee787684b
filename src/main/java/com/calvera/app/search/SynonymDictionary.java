package com.calvera.app.search;

import android.content.Context;

import com.calvera.app.core.CalveRaApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps each lowercased word to the full set of its synonyms, which includes the word itself.
 */
public class SynonymDictionary {
    private Map<String, Set<String>> synonyms;

    /**
     * Initializes dictionary from the bundled asset file.
     */
    public SynonymDictionary() throws IOException {
        Context ctx = CalveRaApp.getInstance().getApplicationContext();
        InputStream is = null;
        try {
            is = ctx.getAssets().open("SynonymsDictionaryON.txt");
            synonyms = readDictionary(is);
        } finally {
            if (is != null) {
                is.close();
            }
        }
        String msg = "LittleSynonymDictionary initialized with " + synonyms.size() + " synonyms.";
    }

    /**
     * Adds new group of synonyms to existing dictionary.
     */
    private static void addSynonymGroup(Map<String, Set<String>> uberMap, String... words) {
        for (String word : words) {
            String key = word.trim().toLowerCase();
            Set<String> wordSet = uberMap.get(key);
            if (wordSet == null) {
                // Just create it now
                Set<String> newSet = new HashSet<>();
                for (String w : words) {
                    newSet.add(w.trim().toLowerCase());
                }
                uberMap.put(key, newSet);
            } else {
                // Already exists, extend its content
                for (String w : words) {
                    wordSet.add(w.trim().toLowerCase());
                }
            }
        }

        // Sub-optimal but trivial way of synchronizing all synonym groups. Size
        // of all group is N^2 anyway, as the dictionary is reflexive and symmetric.
        Set<String> wholeGroup = new HashSet<>();
        // All keys of the merged group end up sharing one Set instance. For "a=b" then "b=c", the
        // second line gives b {a,b,c} and c {b,c}, and the union {a,b,c} is then stored under a, b
        // and c.
        for (String word : words) {
            wholeGroup.addAll(uberMap.get(word.trim().toLowerCase()));
        }
        for (String word : wholeGroup) {
            uberMap.put(word, wholeGroup);
        }
    }

    /**
     * Allocates new dictionary from given text source.
     * <p/>
     *
     * @param source text source to read from
     * @return newly created dictionary
     * @throws IOException if some error occurs while reading from source
     */
    private static Map<String, Set<String>> readDictionary(InputStream source) throws IOException {
        Map<String, Set<String>> uberMap = new HashMap<>();
        // The asset is decoded as cp1251. A line splits only on its first "=", so it adds at most
        // two words; a line without "=" adds a one-word group.
        BufferedReader reader = new BufferedReader(new InputStreamReader(source, "cp1251"));
        String line, words[];
        while ((line = reader.readLine()) != null) {
            words = line.split("=", 2);
            addSynonymGroup(uberMap, words);
        }
        return uberMap;
    }

    /**
     * Expands given search term with all available synonyms.
     * <p/>
     *
     * @param phrase original search phrase
     * @return all possible synonymic variations of search phrase,
     * including original phrase itself
     */
    public Set<String> expandSynonyms(String phrase) {
        Set<String> results = new HashSet<>();
        Set<String> exist;

        // Keys are stored lowercased, so the phrase is lowercased before matching.
        results.add(phrase.trim().toLowerCase());

        for (String rule : synonyms.keySet()) {
            // New variants are collected apart from results, because results is being iterated.
            exist = new HashSet<>();

            // Expand each phrase which exists so far
            for (String before : results) {
                // Matches only whole words. Variants added by earlier keys are matched again, so
                // expansions chain. The set of results depends on HashMap key order.
                Pattern ruleRegex = Pattern.compile(String.format("\\b%s\\b", Pattern.quote(rule)));
                Matcher matcher = ruleRegex.matcher(before);
                if (!matcher.find()) {
                    // Not a match
                    continue;
                }
                // For match, add all synonyms
                for (String synon : synonyms.get(rule)) {
                    // Every whole-word occurrence in the phrase is replaced with the same synonym.
                    exist.add(matcher.replaceAll(synon));
                }
            }
            results.addAll(exist);
        }
        return results;
    }
}
