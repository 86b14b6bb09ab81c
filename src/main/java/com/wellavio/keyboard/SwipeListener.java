/*
 * Implemented by SoftKeyboard, which turns the swiped letters into a committed word.
 */
package com.wellavio.keyboard;

/**
 * Receives the letters of a finished swipe from {@link LatinKeyboardView}.
 */
public interface SwipeListener {
    void onWordSwiped(String swipeText);
}
