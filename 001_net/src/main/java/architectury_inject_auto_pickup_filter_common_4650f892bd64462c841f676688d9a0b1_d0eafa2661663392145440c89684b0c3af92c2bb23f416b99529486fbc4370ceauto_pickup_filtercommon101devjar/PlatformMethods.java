/*
 * Reports the platform this build targets; getCurrentTarget always returns the fixed string
 * "forge".
 */
package architectury_inject_auto_pickup_filter_common_4650f892bd64462c841f676688d9a0b1_d0eafa2661663392145440c89684b0c3af92c2bb23f416b99529486fbc4370ceauto_pickup_filtercommon101devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() { return "forge"; }
}
