/*
 * SQLite word list used for both prefix suggestions and swipe matching. onCreate loads the asset
 * file line by line into a table whose autoincrement id keeps file order. getSuggestions and
 * getSwipeMatches run LIKE queries through the shared query helper, and swipe results are then
 * filtered in Java by letter order. The database is opened lazily on the first query.
 */
package com.wellavio.keyboard.wordlist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The keyboard's words, filled from assets/words.txt (most common first) when the database is
 * created. A word's _id is its rank, so a lower _id is a more common word.
 */
public class WordDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "words.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Caps the prefix suggestions, so the strip shows at most five words.
     */
    private static final int SUGGESTION_LIMIT = 5;

    private final Context context;

    public WordDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids start at 1 and follow insertion order, which is what makes _id a rank.
        db.execSQL("CREATE TABLE words (_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT NOT NULL)");
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("words.txt"), "UTF-8"));
            try {
                String word;
                while ((word = reader.readLine()) != null) {
                    // The word is passed as a bound argument, so quotes in a line are stored
                    // literally.
                    db.execSQL("INSERT INTO words (word) VALUES (?)", new Object[] {word.trim()});
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            // SQLiteOpenHelper runs onCreate inside a transaction, so this exception rolls back
            // the partly filled table and the next open tries again.
            throw new IllegalStateException("words.txt can't be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is only one version so far.
    }

    /**
     * The most common words that start with the typed letters.
     */
    public List<String> getSuggestions(String typed) {
        // A trailing % matches every word that starts with the typed letters. "Th" becomes "th%"
        // and returns up to five words in rank order.
        return query("SELECT word FROM words WHERE word LIKE ? ORDER BY _id LIMIT " + SUGGESTION_LIMIT,
                typed.toLowerCase() + "%");
    }

    /**
     * The words that a swipe spells, best first: the longest, then the most common. A word matches
     * when it starts and ends with the swipe's first and last letters and all its letters stand in
     * the swipe in order, a doubled letter standing once.
     */
    public List<String> getSwipeMatches(String swipeText) {
        // charAt(0) requires a non-empty swipe. The pattern is the first letter, %, then the last
        // letter: "thre" gives "t%e", which admits "three" and "tree". standsInOrder keeps the
        // words whose letters occur in order, and the length-first ordering puts "three" before
        // "tree".
        String swipe = swipeText.toLowerCase();
        List<String> matches = new ArrayList<String>();
        for (String word : query("SELECT word FROM words WHERE word LIKE ? ORDER BY LENGTH(word) DESC, _id",
                swipe.charAt(0) + "%" + swipe.charAt(swipe.length() - 1))) {
            if (standsInOrder(word, swipe)) {
                matches.add(word);
            }
        }
        return matches;
    }

    /**
     * Each letter is searched from the position where the previous letter was found, not after it,
     * so a repeated letter can reuse one swipe position. "hello" in "helo" gives h@0, e@1, l@2,
     * l@2 again and o@3, so it matches. "hole" fails because no l follows the o at 3.
     */
    private static boolean standsInOrder(String word, String swipe) {
        int at = 0;
        for (int i = 0; i < word.length(); i++) {
            at = swipe.indexOf(word.charAt(i), at);
            if (at < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs a one-argument query and copies the first column into a list. The cursor is closed even
     * if reading throws.
     */
    private List<String> query(String sql, String argument) {
        List<String> words = new ArrayList<String>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, new String[] {argument});
        try {
            while (cursor.moveToNext()) {
                words.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return words;
    }
}
