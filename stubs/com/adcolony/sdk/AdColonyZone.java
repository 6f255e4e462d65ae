/* Stand-in for the AdColony SDK (see AdColony): the zone a request was not filled for. */
package com.adcolony.sdk;

public class AdColonyZone {
}
