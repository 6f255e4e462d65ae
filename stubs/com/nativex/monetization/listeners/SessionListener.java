/* Stand-in for the NativeX SDK (see MonetizationManager): hears how a session start ends. */
package com.nativex.monetization.listeners;

public interface SessionListener {
    void createSessionCompleted(boolean success, boolean secondarySessionCreated, String error);
}
