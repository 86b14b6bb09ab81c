/*
 * Checks WordDatabase ranking under Robolectric. A swipe trace matches words whose letters occur
 * in order within it and that start and end on its first and last letters; longer words rank
 * first. Typed prefixes give the commonest words that start with them.
 */
package com.wellavio.keyboard.wordlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordDatabaseTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh database.
     */
    private final WordDatabase database = new WordDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void swipeMatchesAreTheLongestThenTheMostCommon() {
        assertEquals(Arrays.asList("there", "these", "three", "tree", "the"), database.getSwipeMatches("tghjuytrewsdre"));
    }

    @Test
    public void swipeMatchNeedsFirstAndLastLettersAndOrderAndTakesDoubledLettersOnce() {
        assertEquals("hello", database.getSwipeMatches("HGFDERTYUIKLO").get(0));
        assertFalse(database.getSwipeMatches("gfdertyuiklo").contains("hello"));
        assertFalse(database.getSwipeMatches("hgfdertyuikl").contains("hello"));
        assertFalse(database.getSwipeMatches("hleo").contains("hello"));
        // Here the single l in helo covers both l's of hello.
        assertEquals(Arrays.asList("hello"), database.getSwipeMatches("helo"));
    }

    @Test
    public void suggestionsAreTheMostCommonWordsWithThePrefix() {
        assertEquals(Arrays.asList("the", "that", "they", "this", "there"), database.getSuggestions("Th"));
    }
}
