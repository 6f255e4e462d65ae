/* Stand-in for the NativeX SDK (see MonetizationManager): hears what happens to a placement's ad. */
package com.nativex.monetization.listeners;

import com.nativex.monetization.enums.NativeXAdPlacement;

public interface OnAdEventListener {
    void onEvent(NativeXAdPlacement placement, String event);
}
