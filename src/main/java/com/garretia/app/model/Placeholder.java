package com.garretia.app.model;

/**
 * Posted on the bus when the user logs out, so the main screens leave the tabs that need an account.
 */
public class Placeholder {
}
