/*
 * Runs the keyboard as an Android input method. Lifecycle callbacks build the two key layouts, the
 * key view and the candidate strip, and pick a layout for each editor; key, swipe and gesture
 * callbacks then edit the text through the current InputConnection. The composing buffer holds the
 * letters typed since the last separator and drives WordDatabase prefix lookups, while a swiped
 * word commits the best swipe match and offers the rest. Only setSuggestions sets suggestions and
 * replaceLength, and it sets them together, so pickSuggestion knows how many characters to delete.
 * Settings are read from the default shared preferences on each use.
 */
package com.wellavio.keyboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.ArrayList;
import java.util.List;

import com.wellavio.keyboard.wordlist.WordDatabase;

/**
 * The input method service: tap and swipe typing through {@link LatinKeyboardView}, with
 * suggestions from the {@link WordDatabase} in a {@link CandidateView}.
 */
public class SoftKeyboard extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, SwipeListener {

    /**
     * Whether swipe typing suits the current field; {@link LatinKeyboardView} reads it.
     */
    static boolean swipeInputEnabled = false;

    /**
     * Created only in onCreateInputView. onFinishInput guards against null here, while the key and
     * gesture handlers assume the view exists.
     */
    private LatinKeyboardView inputView;
    /**
     * Stays null until the system asks for the candidates view, and setSuggestions skips it until
     * then.
     */
    private CandidateView candidateView;
    private SpaceIconKeyboard qwertyKeyboard;
    private SpaceIconKeyboard symbolsKeyboard;
    /**
     * Chosen in onStartInput and applied to the view in onStartInputView, which must run after it.
     */
    private SpaceIconKeyboard currentKeyboard;
    private WordDatabase wordDatabase;
    private SharedPreferences preferences;
    /**
     * Any single committed character found in this string ends the current word.
     */
    private String wordSeparators;
    /** The letters typed since the last separator. */
    private final StringBuilder composing = new StringBuilder();
    /**
     * The list the strip shows. pickSuggestion and swipeRight index into it.
     */
    private List<String> suggestions = new ArrayList<String>();
    /** How many characters before the cursor a picked suggestion replaces. */
    private int replaceLength;

    /**
     * Creates the word database helper once per service. The words table is built and filled by
     * SQLiteOpenHelper on the first query, not here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        wordSeparators = getResources().getString(R.string.word_separators);
        wordDatabase = new WordDatabase(this);
    }

    /**
     * The input method framework calls this again after configuration changes, so the layouts are
     * rebuilt to match.
     */
    @Override
    public void onInitializeInterface() {
        qwertyKeyboard = new SpaceIconKeyboard(this, R.xml.qwerty);
        symbolsKeyboard = new SpaceIconKeyboard(this, R.xml.symbols);
    }

    /**
     * Wires the inflated view to this service as both key listener and swipe listener, hands it
     * the word database and starts on the letter layout. onStartInputView later switches to the
     * layout chosen for the field.
     */
    @Override
    public View onCreateInputView() {
        inputView = (LatinKeyboardView) getLayoutInflater().inflate(R.layout.input, null);
        inputView.setOnKeyboardActionListener(this);
        inputView.setSwipeListener(this);
        inputView.setDataBase(wordDatabase);
        inputView.setKeyboard(qwertyKeyboard);
        return inputView;
    }

    @Override
    public View onCreateCandidatesView() {
        candidateView = new CandidateView(this);
        return candidateView;
    }

    /**
     * Runs for every new editor: it clears the composing word and its candidates, then chooses a
     * layout from the input class. Numbers, dates and phones get symbols. Text gets letters, with
     * swipe typing only for variations other than passwords, e-mail addresses and URIs. Every
     * other class gets letters without swipe.
     */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        composing.setLength(0);
        updateCandidates();
        // Reset first, so classes that are not text leave swipe off.
        swipeInputEnabled = false;
        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
            case InputType.TYPE_CLASS_PHONE:
                currentKeyboard = symbolsKeyboard;
                break;
            case InputType.TYPE_CLASS_TEXT:
                currentKeyboard = qwertyKeyboard;
                // For example, TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD masks to the
                // password variation, so swipe stays false.
                int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;
                swipeInputEnabled = variation != InputType.TYPE_TEXT_VARIATION_PASSWORD
                        && variation != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        && variation != InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                        && variation != InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        && variation != InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                        && variation != InputType.TYPE_TEXT_VARIATION_URI;
                break;
            default:
                currentKeyboard = qwertyKeyboard;
        }
    }

    /**
     * Applies the layout chosen in onStartInput, resets the view with closing(), and passes the
     * current subtype to the space key.
     */
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        inputView.setKeyboard(currentKeyboard);
        inputView.closing();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputView.setSubtypeOnSpaceKey(imm.getCurrentInputMethodSubtype());
    }

    /**
     * Keeps the space key in step when the subtype is switched while the keyboard is up.
     */
    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        inputView.setSubtypeOnSpaceKey(subtype);
    }

    /**
     * Clears the composing word when the editor goes away, so the next field starts without a
     * stale word or strip.
     */
    @Override
    public void onFinishInput() {
        super.onFinishInput();
        composing.setLength(0);
        updateCandidates();
        if (inputView != null) {
            inputView.closing();
        }
    }

    /**
     * Dispatches a key code. Special codes handle delete, shift, close, the settings screen and
     * the letter/symbol toggle, newline runs the Enter logic, and every other code is committed as
     * a character.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // At the end of a swipe the key under the finger is reported too; the swiped word
        // stands for it.
        if (LatinKeyboardView.wordSwipeArmed) {
            return;
        }
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleBackspace();
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            inputView.setShifted(!inputView.isShifted());
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            handleClose();
        } else if (primaryCode == LatinKeyboardView.KEYCODE_OPTIONS) {
            Intent intent = new Intent(this, SettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            // Flips between the two layouts; from any layout other than symbols it goes to
            // symbols.
            inputView.setKeyboard(inputView.getKeyboard() == symbolsKeyboard ? qwertyKeyboard : symbolsKeyboard);
        } else if (primaryCode == '\n') {
            handleEnter();
        } else {
            handleCharacter(primaryCode);
        }
    }

    /**
     * Commits one character, upper-casing it and then clearing shift, so shift applies to a single
     * letter. A separator resets the composing word and anything else extends it: typing t then h
     * gives composing "th" and suggestions for "th".
     */
    private void handleCharacter(int primaryCode) {
        String text = String.valueOf((char) primaryCode);
        if (inputView.isShifted()) {
            text = text.toUpperCase();
            inputView.setShifted(false);
        }
        getCurrentInputConnection().commitText(text, 1);
        if (wordSeparators.contains(text)) {
            composing.setLength(0);
        } else {
            composing.append(text);
        }
        updateCandidates();
    }

    /**
     * Always deletes one character before the cursor. composing shrinks only while it has letters,
     * so deleting into older text leaves it empty.
     */
    private void handleBackspace() {
        getCurrentInputConnection().deleteSurroundingText(1, 0);
        if (composing.length() > 0) {
            composing.setLength(composing.length() - 1);
        }
        updateCandidates();
    }

    /**
     * Runs the editor's action when one is set and IME_FLAG_NO_ENTER_ACTION is absent, and
     * otherwise inserts a newline. In both cases the composing word ends.
     */
    private void handleEnter() {
        EditorInfo editorInfo = getCurrentInputEditorInfo();
        int action = editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
            getCurrentInputConnection().performEditorAction(action);
        } else {
            getCurrentInputConnection().commitText("\n", 1);
        }
        composing.setLength(0);
        updateCandidates();
    }

    /**
     * Hides the input method window and resets the key view.
     */
    private void handleClose() {
        requestHideSelf(0);
        inputView.closing();
    }

    /**
     * Commits the best word that the swipe spells, with a space after, and offers the other
     * matches as suggestions. A swipe that spells no word commits nothing.
     */
    @Override
    public void onWordSwiped(String swipeText) {
        // The first match is the best one, by the database's length-then-rank order.
        List<String> matches = wordDatabase.getSwipeMatches(swipeText);
        if (matches.isEmpty()) {
            return;
        }
        // The trailing space counts toward replaceLength. Committing "three " sets it to 6, so
        // picking an alternative removes both the word and its space.
        String word = matches.get(0) + " ";
        getCurrentInputConnection().commitText(word, 1);
        // Clears composing so the next tapped letter starts a new word. The strip keeps the
        // remaining matches set on the next line, not prefix suggestions.
        composing.setLength(0);
        setSuggestions(matches.subList(1, matches.size()), word.length());
    }

    /**
     * Replaces the typed letters, or the swiped word, with the suggestion and a space.
     */
    void pickSuggestion(int index) {
        // Deletes replaceLength characters before the cursor, then commits the chosen word and a
        // space. The index must fall inside the list last passed to setSuggestions.
        InputConnection ic = getCurrentInputConnection();
        ic.deleteSurroundingText(replaceLength, 0);
        ic.commitText(suggestions.get(index) + " ", 1);
        composing.setLength(0);
        // composing is now empty, so this clears and hides the strip.
        updateCandidates();
    }

    /**
     * Queries prefix suggestions only while letters are being composed and suggestions are
     * enabled; otherwise the empty list hides the strip. replaceLength becomes the composing
     * length, so picking a word replaces exactly the typed letters.
     */
    private void updateCandidates() {
        List<String> words = new ArrayList<String>();
        if (composing.length() > 0 && isEnabled("SHOW_SUGGESTIONS")) {
            words = wordDatabase.getSuggestions(composing.toString());
        }
        setSuggestions(words, composing.length());
    }

    private void setSuggestions(List<String> words, int replaceLength) {
        suggestions = words;
        this.replaceLength = replaceLength;
        if (candidateView != null) {
            candidateView.setSuggestions(words);
        }
        // The strip is shown only when there are words and the setting is on.
        setCandidatesViewShown(!words.isEmpty() && isEnabled("SHOW_SUGGESTIONS"));
    }

    /**
     * A keyboard setting as SettingsActivity saves it; true when absent.
     */
    private boolean isEnabled(String setting) {
        // The key is the package name, a dot and the setting name, which is the key the tests
        // write.
        return preferences.getBoolean(getPackageName() + "." + setting, true);
    }

    /**
     * Plays a click and a 20 ms vibration on each key press, each only when its setting is on. The
     * settings are read on every press, so a change applies at the next key.
     */
    @Override
    public void onPress(int primaryCode) {
        if (isEnabled("ENABLE_SOUND")) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
        if (isEnabled("ENABLE_VIBRATION")) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    /**
     * Commits multi-character key text as given, without touching composing or the strip.
     */
    @Override
    public void onText(CharSequence text) {
        getCurrentInputConnection().commitText(text, 1);
    }

    /**
     * The gesture callbacks from the key view: left deletes a character, right picks the first
     * suggestion if there is one, down closes the keyboard and up toggles shift.
     */
    @Override
    public void swipeLeft() {
        handleBackspace();
    }

    @Override
    public void swipeRight() {
        if (!suggestions.isEmpty()) {
            pickSuggestion(0);
        }
    }

    @Override
    public void swipeDown() {
        handleClose();
    }

    @Override
    public void swipeUp() {
        inputView.setShifted(!inputView.isShifted());
    }
}
