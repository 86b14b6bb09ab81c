/*
 * Robolectric tests that drive SoftKeyboard through the system's InputMethod interface. start
 * builds the service, makes a subtype current, binds an EditText's input connection and shows the
 * window, after which tests find the LatinKeyboardView by id. Input is simulated with raw
 * MotionEvents at key centres on a running clock, so gestures get realistic timing. Results are
 * read back from the EditText, the candidates frame and shadows of system services. Settings go
 * into the same default preferences the service reads, written before start when they affect
 * setup.
 */
package com.wellavio.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The keyboard as the system runs it: the service gets an editor and shows its window, and the
 * tests touch its inflated LatinKeyboardView.
 */
@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardTest {

    private SoftKeyboard service;
    private InputMethod inputMethod;
    private InputMethodInfo info;
    private EditText editText;
    private LatinKeyboardView view;
    /**
     * The shared event clock. Every tap and swipe advances it, so successive events never share or
     * reverse timestamps.
     */
    private long time = SystemClock.uptimeMillis();

    /**
     * Each call builds a fresh service, so one test may start several times with different field
     * types.
     */
    private void start(int inputType) throws Exception {
        service = Robolectric.setupService(SoftKeyboard.class);
        // Builds the InputMethodInfo from the manifest's input method service and its meta-data,
        // which provide the subtypes used below.
        info = new InputMethodInfo(service, service.getPackageManager().queryIntentServices(
                new Intent(InputMethod.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0));
        // Making subtype 1 current lets the space-icon test tell it apart from subtype 0.
        shadowOf((InputMethodManager) service.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setCurrentInputMethodSubtype(info.getSubtypeAt(1));
        editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setInputType(inputType);
        // onCreateInputConnection fills editorInfo with the EditText's input type and IME options,
        // which startInput passes on to onStartInput.
        EditorInfo editorInfo = new EditorInfo();
        inputMethod = (InputMethod) service.onCreateInputMethodInterface();
        // Robolectric can't attach a window token as the system does, so the window gets one here.
        Method setToken = service.getWindow().getClass().getDeclaredMethod("setToken", IBinder.class);
        setToken.setAccessible(true);
        setToken.invoke(service.getWindow(), new Binder());
        // startInput runs onStartInput, and showSoftInput creates and shows the views, which runs
        // onStartInputView. Idling the looper then runs any posted work.
        inputMethod.startInput(editText.onCreateInputConnection(editorInfo), editorInfo);
        inputMethod.showSoftInput(0, null);
        shadowOf(Looper.getMainLooper()).idle();
        // R.id.keyboard is the view inflated from R.layout.input.
        view = service.getWindow().findViewById(R.id.keyboard);
    }

    /**
     * Writes the same package-prefixed key that SoftKeyboard.isEnabled reads.
     */
    private void setting(String name, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("com.wellavio.keyboard." + name, value).commit();
    }

    /**
     * Finds a key in the current layout by primary code. null means the layout lacks it, which
     * tests use to tell letters from symbols.
     */
    private Keyboard.Key key(int code) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        return null;
    }

    private void touch(int action, float x, float y) {
        // The down time also comes from the running clock, and 0 is the meta state.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A tap is a down and an up at the key centre 50 ms apart, followed by 200 ms before the next
     * key.
     */
    private void tap(int... codes) {
        for (int code : codes) {
            Keyboard.Key key = key(code);
            touch(MotionEvent.ACTION_DOWN, key.x + key.width / 2, key.y + key.height / 2);
            time += 50;
            touch(MotionEvent.ACTION_UP, key.x + key.width / 2, key.y + key.height / 2);
            time += 200;
        }
    }

    /** Drags a finger slowly through the centres of the keys, as a swipe does. */
    private void swipe(String letters) {
        Keyboard.Key key = key(letters.charAt(0));
        float x = key.x + key.width / 2;
        float y = key.y + key.height / 2;
        touch(MotionEvent.ACTION_DOWN, x, y);
        for (char letter : letters.substring(1).toCharArray()) {
            Keyboard.Key next = key(letter);
            float toX = next.x + next.width / 2;
            float toY = next.y + next.height / 2;
            // Moves in steps of at most 4 px along the longer axis: keys 90 px apart give 90 / 4 +
            // 1 = 23 steps of about 3.9 px, 20 ms each.
            int steps = (int) Math.max(Math.abs(toX - x), Math.abs(toY - y)) / 4 + 1;
            for (int i = 1; i <= steps; i++) {
                time += 20;
                touch(MotionEvent.ACTION_MOVE, x + (toX - x) * i / steps, y + (toY - y) * i / steps);
            }
            x = toX;
            y = toY;
        }
        // The finger lifts 20 ms after the last move, at the final key's centre.
        time += 20;
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private String text() {
        return editText.getText().toString();
    }

    /** The CandidateView, which the service shows in its candidates frame. */
    private LinearLayout candidates() {
        // The first child of the system's candidates area is the view returned by
        // onCreateCandidatesView.
        return (LinearLayout) ((ViewGroup) service.getWindow().findViewById(android.R.id.candidatesArea)).getChildAt(0);
    }

    private boolean candidatesShown() {
        return service.getWindow().findViewById(android.R.id.candidatesArea).getVisibility() == View.VISIBLE;
    }

    private String candidate(int index) {
        return ((TextView) candidates().getChildAt(index)).getText().toString();
    }

    /**
     * Shift upper-cases one letter only, delete removes the "i", and the mode key swaps to symbols
     * (where there is no q) and back to letters.
     */
    @Test
    public void tapsTypeLettersShiftDeleteEnterAndSymbols() throws Exception {
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        tap('h', 'i', ' ');
        assertEquals("hi ", text());
        tap(Keyboard.KEYCODE_SHIFT, 'h', 'i');
        assertEquals("hi Hi", text());
        // Multi-line text fields set IME_FLAG_NO_ENTER_ACTION, so Enter inserts a newline here.
        tap(Keyboard.KEYCODE_DELETE, '\n');
        assertEquals("hi H\n", text());
        tap(Keyboard.KEYCODE_MODE_CHANGE);
        assertNull(key('q'));
        tap('1', Keyboard.KEYCODE_MODE_CHANGE, 'a');
        assertEquals("hi H\n1a", text());
    }

    /**
     * The single-line field's editor info carries the done action, so Enter runs it through
     * performEditorAction and inserts nothing.
     */
    @Test
    public void enterRunsTheEditorsAction() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        final int[] action = {0};
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                action[0] = actionId;
                return true;
            }
        });
        tap('\n');
        assertEquals(EditorInfo.IME_ACTION_DONE, action[0]);
        assertEquals("", text());
    }

    /**
     * Traces onStartInput's switch: numbers get symbols without swipe, a password variation gets
     * letters without swipe, and plain text gets swipe.
     */
    @Test
    public void fieldTypeChoosesTheKeyboardAndSwipe() throws Exception {
        start(InputType.TYPE_CLASS_NUMBER);
        assertNull(key('q'));
        assertFalse(SoftKeyboard.swipeInputEnabled);
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        assertNotNull(key('q'));
        assertFalse(SoftKeyboard.swipeInputEnabled);
        start(InputType.TYPE_CLASS_TEXT);
        assertTrue(SoftKeyboard.swipeInputEnabled);
    }

    /**
     * Swiping through h, e, l and o commits the best match "hello" and a space. The key under the
     * finger at the end is not typed, because onKey returns while the swipe is armed.
     */
    @Test
    public void swipeCommitsTheWordAndNotTheLastKey() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        swipe("helo");
        assertEquals("hello ", text());
        // The swiped letters, ending in o, stay out of the log.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("check")) {
            assertFalse(item.msg, item.msg.contains("o"));
        }
        // The trail is drawn, then fades away.
        assertFalse(view.paths.isEmpty());
        // Each draw advances the fade, and 100 draws onto an off-screen bitmap are expected to
        // empty paths.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100; i++) {
            view.draw(canvas);
        }
        assertTrue(view.paths.isEmpty());
    }

    /**
     * "qgp" gives the pattern "q%p" and no word in order, so nothing is committed. "thre" commits
     * "three " and offers "tree"; tapping it deletes the six characters of "three " and commits
     * "tree ".
     */
    @Test
    public void swipeOffersTheOtherMatchesAndSpellingNoWordCommitsNothing() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        swipe("qgp");
        assertEquals("", text());
        swipe("thre");
        assertEquals("three ", text());
        assertTrue(candidatesShown());
        assertEquals("tree", candidate(0));
        candidates().getChildAt(0).performClick();
        assertEquals("tree ", text());
    }

    /**
     * Swipes that start or end on the space bar must not leave the view stuck, so a later tap
     * still types. The text is just "a", so neither swipe committed anything.
     */
    @Test
    public void swipesFromOrOntoTheSpaceBarLeaveTheKeysWorking() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        swipe(" cvb");
        swipe("then ");
        tap('a');
        assertEquals("a", text());
    }

    /**
     * With swipe disabled, the drag counts as one press, and only o, the key under the lifting
     * finger, is typed.
     */
    @Test
    public void swipeOffTypesOnlyTheLastKey() throws Exception {
        setting("ENABLE_SWIPE", false);
        start(InputType.TYPE_CLASS_TEXT);
        swipe("helo");
        assertEquals("o", text());
    }

    /**
     * "th" lists prefix matches in rank order. Picking the second replaces the two typed letters
     * with "that ".
     */
    @Test
    public void suggestionsFollowTheTypedLetters() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        tap('t', 'h');
        assertTrue(candidatesShown());
        assertEquals("the", candidate(0));
        assertEquals("that", candidate(1));
        candidates().getChildAt(1).performClick();
        assertEquals("that ", text());
    }

    /**
     * With suggestions off, updateCandidates yields no words and the candidates frame stays
     * hidden.
     */
    @Test
    public void suggestionsOffShowNoStrip() throws Exception {
        setting("SHOW_SUGGESTIONS", false);
        start(InputType.TYPE_CLASS_TEXT);
        tap('t', 'h');
        assertFalse(candidatesShown());
    }

    /**
     * With vibration off, the first tap records none. Turning the setting on without restarting
     * takes effect at the next press, because onPress reads the setting each time.
     */
    @Test
    public void vibrationFollowsItsSetting() throws Exception {
        setting("ENABLE_VIBRATION", false);
        start(InputType.TYPE_CLASS_TEXT);
        Vibrator vibrator = (Vibrator) service.getSystemService(Context.VIBRATOR_SERVICE);
        tap('a');
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        setting("ENABLE_VIBRATION", true);
        tap('a');
        assertTrue(shadowOf(vibrator).getMilliseconds() > 0);
    }

    /**
     * Holding the cancel key for a second counts as a long press, which must start
     * SettingsActivity.
     */
    @Test
    public void longPressOnCancelOpensTheSettings() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        Keyboard.Key cancel = key(Keyboard.KEYCODE_CANCEL);
        touch(MotionEvent.ACTION_DOWN, cancel.x + cancel.width / 2, cancel.y + cancel.height / 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(service).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
    }

    /**
     * A fast drag from the right edge to the left edge along the Enter row, 10 px every 5 ms, is a
     * left fling, which deletes one character: "hi" becomes "h".
     */
    @Test
    public void flingLeftDeletes() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        tap('h', 'i');
        Keyboard.Key enter = key('\n');
        float y = enter.y + enter.height / 2;
        touch(MotionEvent.ACTION_DOWN, view.getWidth() - 2, y);
        for (int x = view.getWidth() - 12; x > 0; x -= 10) {
            time += 5;
            touch(MotionEvent.ACTION_MOVE, x, y);
        }
        touch(MotionEvent.ACTION_UP, 2, y);
        assertEquals("h", text());
    }

    /**
     * The space key's icon matches the current subtype at start, and again after the subtype is
     * changed through the InputMethod interface.
     */
    @Test
    public void spaceKeyShowsTheSubtypeIcon() throws Exception {
        start(InputType.TYPE_CLASS_TEXT);
        assertEquals(info.getSubtypeAt(1).getIconResId(), shadowOf(key(' ').icon).getCreatedFromResId());
        inputMethod.changeInputMethodSubtype(info.getSubtypeAt(0));
        assertEquals(info.getSubtypeAt(0).getIconResId(), shadowOf(key(' ').icon).getCreatedFromResId());
    }
}
