/*
 * Keyboard that remembers its space key while the layout XML is parsed, so the key's icon can be
 * replaced later, for example with the current subtype's icon.
 */
package com.wellavio.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;

/**
 * A keyboard whose space key can show an icon, such as the current subtype's.
 */
public class SpaceIconKeyboard extends Keyboard {

    private Key spaceKey;

    public SpaceIconKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        Key key = super.createKeyFromXml(res, parent, x, y, parser);
        // Checks the primary code only. If several keys carry a space, the last one parsed is
        // kept.
        if (key.codes[0] == ' ') {
            spaceKey = key;
        }
        return key;
    }

    /**
     * Works only once the constructor has parsed a layout containing a space key.
     */
    void setSpaceIcon(final Drawable icon) {
        spaceKey.icon = icon;
    }
}
