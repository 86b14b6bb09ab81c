/*
 * Robolectric tests of MainActivity's buttons, rating dialog, back flow and ad callbacks. Ad and
 * offer-wall calls are observed only through log messages counted by logged, the input-method
 * picker through PickerShadow, and started activities through the activity's shadow. setUp resets
 * the picker flag and builds a fresh activity, and the rating state lives in the "rate" shared
 * preferences file.
 */
package com.wellavio.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import com.google.ads.InterstitialAd;
import com.lorbemex.rate.RateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.PickerShadow.class)
public class MainActivityTest {

    /** Robolectric does not record the input-method picker, so this shadow does. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Static so the test can read it after the click; setUp resets it so each test starts
         * unset.
         */
        static boolean pickerShown;

        /**
         * Replaces the framework method: it records the call and shows nothing.
         */
        @Implementation
        protected void showInputMethodPicker() {
            pickerShown = true;
        }
    }

    private MainActivity activity;

    @Before
    public void setUp() {
        PickerShadow.pickerShown = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Counts the log entries of one tag whose message starts with the given text. It is
     * package-private and static so SettingsActivityTest can reuse it; two offer-wall messages
     * give 2.
     */
    static int logged(String tag, String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(message)) {
                count++;
            }
        }
        return count;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The latest alert dialog the shadow recorded, which these tests take to be the rating dialog.
     */
    private AlertDialog rateDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Clicks a dialog button, then runs the queued main-looper work so that results posted by the
     * click exist before the assertions.
     */
    private void press(int button) {
        rateDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the flag stored by the rating flow; it is false while unset.
     */
    private boolean rated() {
        return activity.getSharedPreferences("rate", Context.MODE_PRIVATE).getBoolean("rate", false);
    }

    /**
     * Each button is checked against a different observation: an intent action, the picker flag,
     * and a component class name.
     */
    @Test
    public void buttonsOpenInputMethodSettingsPickerAndKeyboardSettings() {
        click(R.id.enable_button);
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextStarted().getAction());
        click(R.id.select_button);
        assertTrue(PickerShadow.pickerShown);
        click(R.id.settings_button);
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * The store button and the menu both open the offer wall, so the count goes from 1 to 2.
     */
    @Test
    public void storeAndMenuOpenTheOfferWall() {
        click(R.id.store_button);
        assertEquals(1, logged("MobileCore", "showOfferWall"));
        click(R.id.menu);
        assertEquals(2, logged("MobileCore", "showOfferWall"));
    }

    /**
     * Startup initialises the offer wall and the icon ad once each and creates the home
     * interstitial. The ad callbacks are then driven by hand: receiving an ad shows it, and
     * presenting its screen opens the offer wall.
     */
    @Test
    public void startInitialisesTheAdsAndTheCallbacksAct() {
        assertEquals(1, logged("MobileCore", "init"));
        assertEquals(1, logged("IconAd", "icon ad"));
        assertNotNull(activity.homeInterstitial);
        // The interstitial finds no ad; while the activity stays, that shows nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, logged("MobileCore", "showOfferWall"));
        // Calling the listener methods directly stands in for the ad library's callbacks.
        activity.onReceiveAd(activity.interstitialAd);
        assertEquals(1, logged("InterstitialAd", "show"));
        activity.onPresentScreen(activity.interstitialAd);
        assertEquals(1, logged("MobileCore", "showOfferWall"));
    }

    /**
     * The negative button is the top-rating choice. It starts a view intent for this package's
     * store listing, sets the rated flag and keeps the activity open.
     */
    @Test
    public void rateFiveStarOpensTheStoreAndMarksRated() {
        click(R.id.rate_button);
        press(DialogInterface.BUTTON_NEGATIVE);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.wellavio.keyboard", intent.getDataString());
        assertTrue(rated());
        assertFalse(activity.isFinishing());
    }

    /**
     * The neutral button thanks the user with a toast and marks rated without starting any
     * activity.
     */
    @Test
    public void needWorkThanksAndMarksRated() {
        click(R.id.rate_button);
        press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Thanks for your Feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(rated());
        assertNull(nextStarted());
    }

    /**
     * The positive button only dismisses the dialog and stores no flag.
     */
    @Test
    public void cancelMarksNothing() {
        click(R.id.rate_button);
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(rated());
        assertFalse(rateDialog().isShowing());
    }

    /**
     * An unrated back press shows the dialog, and rating keeps the same interstitial. After the
     * preferences are cleared and the activity rebuilt, back followed by dismissing loads a new
     * interstitial.
     */
    @Test
    public void backBeforeRatingAsksAndOnlyRateSkipsTheInterstitial() {
        // Apps targeting Nougat may not open world-writeable preferences; here no app opens the store.
        activity.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
        // With checkActivities on, the shadow rejects intents that no activity can handle, so
        // rating must still set its flag when no store app exists.
        shadowOf(activity.getApplication()).checkActivities(true);
        InterstitialAd first = activity.interstitialAd;
        activity.onBackPressed();
        assertTrue(rateDialog().isShowing());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(rated());
        assertSame(first, activity.interstitialAd);

        // Clearing the rate file lets the rebuilt activity see an unrated user.
        activity.getSharedPreferences("rate", Context.MODE_PRIVATE).edit().clear().commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        first = activity.interstitialAd;
        activity.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertNotSame(first, activity.interstitialAd);
    }

    /**
     * markRated sets the flag up front, so back skips the dialog, loads a fresh interstitial and
     * finishes.
     */
    @Test
    public void backWhenRatedLoadsAnInterstitialAndFinishes() {
        RateDialog.markRated(activity);
        InterstitialAd first = activity.interstitialAd;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNotSame(first, activity.interstitialAd);
        // With no ad to show while finishing, the offer wall stands in.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("MobileCore", "showOfferWall"));
    }
}
