/*
 * Draws a fading finger trail over the soft keyboard and turns a drag across letter keys into a
 * string of their labels. onTouchEvent decides for each event whether swiping applies, then passes
 * one-finger events to handleSwipeEvent. handleSwipeEvent builds the string on moves, extends the
 * trail through recordSwipePoint, and on lift hands an armed string of three or more letters to
 * the SwipeListener. onDraw paints each trail segment with its own alpha from the parallel alphas
 * list and, while fading is set, lowers those alphas and keeps redrawing. The three-argument
 * constructor also sets up a fling detector that classifies a fast, long stroke as a swipe in one
 * of four directions.
 */
package com.wellavio.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.ArrayList;

import com.wellavio.keyboard.wordlist.WordDatabase;

public class LatinKeyboardView extends KeyboardView {

    /**
     * Key code sent to the action listener when the cancel key is long-pressed, in place of the
     * key's own code.
     */
    static final int KEYCODE_OPTIONS = -100;
    /**
     * Static, so shared by every instance: it is set once the swiped string reaches two letters
     * and cleared on lift, and a word is reported only while it is set.
     */
    public static boolean wordSwipeArmed = false;
/**
 * Static; set when the swiped string reaches exactly three letters.
 */
public static boolean threeLetterSwipe = false;
    /**
     * Sets up the trail paint as a round-capped stroke one fiftieth of the display width wide,
     * e.g. 21 px on a 1080 px wide screen because of integer division.
     */
    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        paths = new ArrayList<Path>();
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(displayWidth / 50);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(context.getResources().getColor(R.color.key_text_color));
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Parameters that determine the gesture recognizer behavior.
     *
     * @see GestureDetector.SimpleOnGestureListener#onFling(MotionEvent, MotionEvent, float, float)
     */
    protected float minFlingVelocity;

    /**
     * When true, a fling is accepted only if the smoothed velocity in motionHistory is at least a
     * quarter of the reported fling velocity in the same direction.
     */
    protected boolean flingVelocityCheck;

    SwipeListener swipeListener;
    /**
     * Alpha (0 to 255) for the path at the same index in paths; the two lists are always added to
     * and removed from together.
     */
    ArrayList<Integer> alphas = new ArrayList<Integer>();
    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Scales the minimum fling speed by screen density, e.g. 500 at density 2.0 gives 1000
        // pixels per second.
        minFlingVelocity = (int) (SWIPE_MIN_VELOCITY * getResources().getDisplayMetrics().density);
        flingVelocityCheck = SWIPE_FLING_VELOCITY_CHECK;
       
       

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent mev, MotionEvent mev2, float velocityX, float velocityY) {
                // While gestureBlocked is set, every fling is left to other handlers.
                if (gestureBlocked) {
                    return false;
                }

                final float absX = Math.abs(velocityX);
                final float absY = Math.abs(velocityY);
                float deltaX = mev2.getX() - mev.getX();
                float deltaY = mev2.getY() - mev.getY();
                // A fling counts only after travelling more than half the view's width
                // (horizontal) or half its height (vertical) from the down point.
                int travelX = getWidth() / 2; // Half the keyboard width
                int travelY = getHeight() / 2; // Half the keyboard height

                MotionHistory history = motionHistory;
                final float[] xs = history.xs;
                final float[] ys = history.ys;
                final long[] times = history.times;
                float x0 = xs[0];
                float y0 = ys[0];
                long t0 = times[0];
                float accumX = 0;
                float accumY = 0;

                // Find out how many past events have been recorded.
                int numPastEvents = 0;
                // Samples fill from index 0, so the first zero timestamp marks the end of recorded
                // samples and at most NUM_PAST are used.
                while (numPastEvents < MotionHistory.NUM_PAST) {
                    if (times[numPastEvents] == 0) break;
                    numPastEvents++;
                }

                // Now compute smoothed (averaged) velocity over time.
                for (int i = 1; i < numPastEvents; i++) {
                    // Each sample's velocity is measured from sample 0, and the running value is
                    // the mean of the new value and the old one, so later samples weigh more; e.g.
                    // vx of 100, 200, 400 gives 100, 150, 275. Samples with no time gap are
                    // skipped to avoid dividing by zero.
                    int dt = (int) (times[i] - t0);
                    if (dt == 0) continue;

                    float dx = xs[i] - x0;
                    float vx = (dx / dt) * 1000; // pixels/sec
                    // A running value of exactly zero is treated as unset and replaced by the next
                    // sample's velocity.
                    if (accumX == 0) accumX = vx;
                    else accumX = (vx + accumX) * 0.5f;

                    float dy = ys[i] - y0;
                    float vy = (dy / dt) * 1000; // pixels/sec
                    if (accumY == 0) accumY = vy;
                    else accumY = (vy + accumY) * 0.5f;
                }

                // Clamps to plus or minus Float.MAX_VALUE, so an infinite result becomes the
                // largest finite value.
                history.velocityX = accumX < 0.0f ?
                        Math.max(accumX, -Float.MAX_VALUE) :
                        Math.min(accumX, Float.MAX_VALUE);

                history.velocityY = accumY < 0.0f ?
                        Math.max(accumY, -Float.MAX_VALUE) :
                        Math.min(accumY, Float.MAX_VALUE);

                // Each branch needs speed past minFlingVelocity in one direction, more motion
                // along that axis than across it, and travel past half the view. A downward swipe
                // also needs horizontal speed under half the vertical speed.
                if (velocityX > minFlingVelocity && absY < absX && deltaX > travelX) {
                    // A fling whose smoothed velocity is under a quarter of the reported one is
                    // rejected and swipeHandled records it; e.g. a 2000 px/s right fling needs a
                    // smoothed velocityX of at least 500.
                    if (flingVelocityCheck && history.velocityX < velocityX/4) {
                        swipeHandled = true;
                        return false;
                    }
                    // swipeRight, swipeLeft, swipeUp and swipeDown are KeyboardView hooks that
                    // pass the direction on to the keyboard action listener.
                    swipeRight();
                    return true;
                } else if (velocityX < -minFlingVelocity && absY < absX && deltaX < -travelX) {
                    if (flingVelocityCheck && history.velocityX > velocityX/4) {
                        swipeHandled = true;
                        return false;
                    }
                    swipeLeft();
                    return true;
                } else if (velocityY < -minFlingVelocity && absX < absY && deltaY < -travelY) {
                    if (flingVelocityCheck && history.velocityY > velocityY/4) {
                        swipeHandled = true;
                        return false;
                    }
                    swipeUp();
                    return true;
                } else if (velocityY > minFlingVelocity && absX < absY/2 && deltaY > travelY) {
                    if (flingVelocityCheck && history.velocityY < velocityY/4) {
                        swipeHandled = true;
                        return false;
                    }
                    swipeDown();
                    return true;
                }
                
                return false;
            }
        });

        // Long presses are left to KeyboardView's own key handling, which onLongPress below
        // adjusts.
        gestureDetector.setIsLongpressEnabled(false);
    }

    @Override
    protected boolean onLongPress(Keyboard.Key key) {
        // Long-pressing the cancel key reports KEYCODE_OPTIONS; every other key keeps the default
        // long-press behaviour.
        if (key.codes[0] == Keyboard.KEYCODE_CANCEL) {
            getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
            return true;
        } else {
            return super.onLongPress(key);
        }
    }

    WordDatabase wordDataBase;

    void setDataBase(WordDatabase wordDataBase)
    {
        this.wordDataBase=wordDataBase;
    }

 

    /**
     * Requires the current keyboard to be a SpaceIconKeyboard; it puts the subtype's icon on the
     * space key and redraws all keys so the icon appears.
     */
    void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
        ((SpaceIconKeyboard) getKeyboard()).setSpaceIcon(getResources().getDrawable(subtype.getIconResId()));
        invalidateAllKeys();
    }

    Paint paint;
    String currentLabel;
    String previousLabel;
    ArrayList<Path> paths;
    Path currentPath = new Path();
    AccessibilityManager accessibilityManager;
    long startTime;
    /**
     * Position of the last one-finger event passed on, used as the point of the synthetic up sent
     * when a second finger lands.
     */
    private float lastX;
    private float lastY;
    String swipeText;
    Context context;
    SharedPreferences preferences;
    boolean swipeEnabled;

    /**
     * Movement along each axis since the current trail segment began, summed as absolute steps.
     */
    float swipeDistanceX = 0;
    float swipeDistanceY = 0;

    int counter = 0;
    /**
     * While true, onDraw lowers every segment's alpha each frame and keeps scheduling redraws.
     */
    boolean fading = false;
    /**
     * Previous trail point, which recordSwipePoint uses to measure each step.
     */
    float pointX;
    float pointY;
    private int lastPointerCount = 1;
    @Override
    public boolean onTouchEvent(MotionEvent me) {

        // KeyboardView still handles every event for normal key presses; the swipe logic runs
        // alongside it, and the event is always reported as consumed.
        super.onTouchEvent(me);
        int pointerCount = me.getPointerCount();
        int action = me.getAction();
        long now = me.getEventTime();
        // The swipe preference is read on every event, so a change takes effect on the next touch;
        // it defaults to on.
        swipeEnabled = preferences.getBoolean(context.getPackageName() + ".ENABLE_SWIPE", true);

        // check if its not just punctuation or number key
        int[] nearestKeys = getKeyboard().getNearestKeys((int)me.getX(),(int)  me.getY());
        // Swipe only applies when the touch is inside a key whose label is one ASCII letter.
        // Digits, punctuation and unlabeled keys disable it and start the trail fading, but
        // lifting the finger over them still ends the swipe.
        boolean swipeAllowed = false;
        for (int i = 0; i < nearestKeys.length; i++) {
            Keyboard.Key key = getKeyboard().getKeys().get(nearestKeys[i]);
            // Only a key that actually contains the point counts, and if several contain it, the
            // last one checked decides.
            if(key.isInside((int)me.getX(), (int)me.getY())){
                if (key.label != null) {
                    swipeAllowed = ((String) key.label).matches("[a-zA-Z]");
                }
            }
        }
        // If either switch is off, or the finger is over a non-letter key and not lifting, the
        // trail starts fading and handleSwipeEvent gets nothing.
        if (swipeEnabled && SoftKeyboard.swipeInputEnabled && (swipeAllowed || action == MotionEvent.ACTION_UP)) {
            // A change in finger count becomes synthetic events, so handleSwipeEvent only ever
            // sees one pointer. Dropping back to one finger starts a new swipe at the current
            // point, and adding fingers ends the swipe at the last tracked point.
            if (pointerCount != lastPointerCount) {
                if (pointerCount == 1) {
                    // Send a down event first, as we simulate this on the first
                    // finger down.
                    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, me.getX(), me.getY(), me.getMetaState());
                    handleSwipeEvent(down);
                    down.recycle();
                    // A lift that also brings the count to one is passed through after the
                    // synthetic down.
                    if (action == MotionEvent.ACTION_UP) {
                        handleSwipeEvent(me);
                    }
                } else {
                    // Send an up event for the last pointer.
                    MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, lastX, lastY, me.getMetaState());
                    handleSwipeEvent(up);
                    up.recycle();
                }
            } else {
                // Events with more than one finger and no change in count are not passed on.
                if (pointerCount == 1) {
                    handleSwipeEvent(me);
                    lastX = me.getX();
                    lastY = me.getY();
                }
            }
            lastPointerCount = pointerCount;
        } else {
            fading = true;
            invalidate();
        }
            return true;
       
    }

    private boolean handleSwipeEvent(MotionEvent me) {
        switch (me.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down starts a new trail: new lists, one fully opaque segment, and fading
                // stopped.
                paths = new ArrayList<Path>();
                alphas = new ArrayList<Integer>();
                currentPath = new Path();
                fading = false;

                currentPath.reset();
                paths.add(currentPath);
                alphas.add(255);
                Log.i("book", "secs are " + startTime);

                pointX = (int) me.getX();
                pointY = (int) me.getY();
                currentPath.moveTo(pointX, pointY);
                // Adds a zero-length segment at the start point.
                currentPath.lineTo(me.getX(), me.getY());
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:

                // Finds the key under the finger and appends its label when it differs from the
                // last key seen, ignoring case; e.g. dragging over h, h, e, l gives "hel".
                int[] nearestKeys = getKeyboard().getNearestKeys((int)me.getX(),(int)  me.getY());
                for (int i = 0; i < nearestKeys.length; i++) {
                    Keyboard.Key key = getKeyboard().getKeys().get(nearestKeys[i]);

                    if(key.isInside((int)me.getX(), (int)me.getY())) {
                        if (key.label != null) {
                            currentLabel = (String) key.label;
                            if(swipeText==null)
                            {
                                swipeText = currentLabel;
                                Log.d("check", "if");
                            }
                            else
                            {
                                if(!currentLabel.equalsIgnoreCase(previousLabel)) {
                                    swipeText = swipeText.concat(currentLabel);
                                    Log.d("check","else");
                                }
                                // Two letters arm the word swipe, and the trail is extended only
                                // once the string has more than one letter.
                                if(swipeText.length()==2){
                                    wordSwipeArmed=true;
                                }
                                if(swipeText.length()==3){
                                    threeLetterSwipe =true;
                                }
                                if(swipeText.length()>1) {
                                    recordSwipePoint(me);
                                    invalidate();
                                }
                            }
                            previousLabel=currentLabel;
                        }
                        // Stops at the first key that contains the point.
                        break;
                    }
                }



                break;

            case MotionEvent.ACTION_CANCEL:
                Log.d("check", "ACTION_CANCEL");
                break;

            case MotionEvent.ACTION_UP:
                // A lift re-enables key previews, starts the fade and reports the word only if it
                // is armed and has at least three letters; the swipe state is then cleared for the
                // next touch.
                setPreviewEnabled(true);
                fading = true;
                swipeDistanceX = 0;
                swipeDistanceY = 0;
                invalidate();
                if(wordSwipeArmed) {
                    if (swipeText != null && swipeText.length()>2) {
                        swipeListener.onWordSwiped(swipeText);
                    }
                }
                wordSwipeArmed = false;
                swipeText = null;
                cursor = null;
                break;
        }
        return true;
    }

    Cursor cursor;

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        if(paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                // Each segment is drawn with the alpha at its index in alphas.
                paint.setAlpha(alphas.get(i));
                c.drawPath(paths.get(i), paint);
            }
        }
        // Fading lowers each alpha by 4 per frame and drops a segment once its alpha is 10 or
        // less; e.g. a segment at 255 reaches 7 after 62 frames and is removed on the next.
        // invalidate keeps the frames coming.
        if(fading){
            for(int i = 0; i < paths.size(); i++){
                int alpha = alphas.get(i);
                if (alpha > 10) {
                    alpha = alpha - 4;
                    alphas.set(i, alpha);
                }else{
                    //Remove the path from the list
                    paths.remove(i);
                    alphas.remove(i);
                }
            }
            invalidate();
        }
    }
    /**
     * Extends the current segment to the new point. Once the summed movement passes 150 px on both
     * axes, it starts a new segment, so the trail is built from short pieces that fade separately.
     */
    private void recordSwipePoint(MotionEvent me){
        swipeDistanceX = swipeDistanceX + Math.abs(me.getX() - pointX);
        swipeDistanceY = swipeDistanceY + Math.abs(me.getY() - pointY);
        currentPath.lineTo(me.getX(), me.getY());
        pointX = me.getX();
        // E.g. steps of 40 px right and 40 px down start a new segment on the fourth step, when
        // both sums reach 160.
        if(Math.abs(swipeDistanceX) > 150 && Math.abs(swipeDistanceY) > 150){
            //start a new path
            currentPath = new Path();
            currentPath.moveTo(me.getX(), me.getY());
            currentPath.lineTo(me.getX(), me.getY());
            paths.add(currentPath);
            swipeDistanceX = 0;
            swipeDistanceY = 0;
            alphas.add(255);
        }
        //Cleanup - need to make trail shorter
        if(paths.size()>2){
            for(int i = 0; i < paths.size(); i++){
                int alpha = alphas.get(i);
                if (alpha > 10) {
                    alpha = alpha -2;
                    alphas.set(i, alpha);
                }else{
                    //Remove the path from the list
                    paths.remove(i);
                    alphas.remove(i);
                }
            }
        }
        pointY = me.getY();
    }


    /**
     * Must be called before a swipe of three or more letters ends, since the lift hands the word
     * to this listener.
     */
    void setSwipeListener(SwipeListener listener){
        swipeListener = listener;
    }

    /**
     * Fixed-size buffer of recent touch samples that onFling reads, where a zero time marks an
     * empty slot.
     */
    private static final class MotionHistory {

        static final int NUM_PAST = 4;

        // Recent motion samples.
        final float[] xs = new float[NUM_PAST];
        final float[] ys = new float[NUM_PAST];
        final long[] times = new long[NUM_PAST];

     
        /**
         * Smoothed velocities in pixels per second, written by onFling.
         */
        float velocityX;
        float velocityY;

      
        private MotionHistory() {
        }
    }

    /**
     * When true, onFling rejects every fling.
     */
    private boolean gestureBlocked;

    GestureDetector gestureDetector;

    /**
     * The velocity for a touch to be considered a swipe.
     * It is measured in pixels per second.
     */
    public static final int SWIPE_MIN_VELOCITY = 500;

    /**
     * Set when a fling was rejected by the velocity check.
     */
    boolean swipeHandled = false;

    // Set to true to compare the mean velocity over recent movement
    // events against the fling velocity.
    public static final boolean SWIPE_FLING_VELOCITY_CHECK = true;

    private MotionHistory motionHistory = new MotionHistory();

}
