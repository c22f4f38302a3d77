/*
 * Checks isValidPassword at lengths on either side of six and sixteen, with a space, with Chinese
 * characters and with the empty string.
 */
package com.garretia.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordUtilsTest {
    @Test
    public void aPasswordIsSixToSixteenLettersOrDigits() {
        assertTrue(PasswordUtils.isValidPassword("abc123"));
        assertTrue(PasswordUtils.isValidPassword("Abcdef1234567890"));
        assertFalse(PasswordUtils.isValidPassword("abc12"));
        assertFalse(PasswordUtils.isValidPassword("Abcdef12345678901"));
        // A space or a Chinese character fails even at an allowed length: "abc 123" has seven
        // characters and "密码123456" has eight.
        assertFalse(PasswordUtils.isValidPassword("abc 123"));
        assertFalse(PasswordUtils.isValidPassword("密码123456"));
        assertFalse(PasswordUtils.isValidPassword(""));
    }
}
