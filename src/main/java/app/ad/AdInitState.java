/*
 * Static flag that GroMoreService.initSdk sets after initializing the mediation SDK.
 */
package app.ad;

public final class AdInitState {
    public static boolean initialized;
}
