/* Stand-in for the NativeX SDK (see MonetizationManager): the placements the app uses. */
package com.nativex.monetization.enums;

public enum NativeXAdPlacement {
    Store_Open
}
