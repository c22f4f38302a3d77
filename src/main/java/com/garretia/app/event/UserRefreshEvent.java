package com.garretia.app.event;

/**
 * Posted on the bus when the stored account changes.
 */
public class UserRefreshEvent {
}
