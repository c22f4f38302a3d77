package com.garretia.app.event;

/**
 * Posted on the bus when the user logs in or out.
 */
public class LoginStateEvent {
}
