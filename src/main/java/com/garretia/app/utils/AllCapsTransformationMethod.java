package com.garretia.app.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the text of an EditText upper-cased; the text itself stays as typed.
 */
public class AllCapsTransformationMethod extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
