/*
 * Builds a horizontal row of tappable text views, one per suggestion, and reports a tap to the
 * owning SoftKeyboard by the suggestion's position only. The service keeps the list itself and
 * resolves the index against it.
 */
package com.wellavio.keyboard;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The candidate strip: shows the suggestions in a row and hands a tapped one to the service.
 */
public class CandidateView extends LinearLayout {

    private final SoftKeyboard service;

    /**
     * Takes the service as its Context, so the resources and the new TextViews come from the input
     * method.
     */
    public CandidateView(SoftKeyboard service) {
        super(service);
        this.service = service;
        setBackgroundColor(getResources().getColor(R.color.candidate_background));
    }

    void setSuggestions(List<String> suggestions) {
        // Every call rebuilds the row from scratch, and an empty list leaves an empty strip.
        removeAllViews();
        int padding = getResources().getDimensionPixelSize(R.dimen.candidate_vertical_padding);
        for (int i = 0; i < suggestions.size(); i++) {
            // A per-iteration copy, so each listener keeps its own position. With index 2, a tap
            // calls pickSuggestion(2), which reads the service's list, so that list must be the
            // one shown here.
            final int index = i;
            TextView word = new TextView(getContext());
            word.setText(suggestions.get(i));
            // The first suggestion is the recommended one.
            word.setTextColor(getResources().getColor(i == 0 ? R.color.candidate_recommended : R.color.candidate_normal));
            word.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.candidate_font_height));
            // Horizontal padding is twice the vertical: 8 px top and bottom gives 16 px on each
            // side.
            word.setPadding(padding * 2, padding, padding * 2, padding);
            word.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    service.pickSuggestion(index);
                }
            });
            addView(word);
        }
    }
}
