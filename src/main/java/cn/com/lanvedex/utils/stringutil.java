/*
 * Trims a location fix to the place name the city picker shows.
 */
package cn.com.lanvedex.utils;

/**
 * Text helpers of the city picker.
 */
public class stringutil {
    /**
     * The place to show for a location fix: the county when the district is one (e.g. "宾川县" gives
     * "宾川"), else the city without its trailing "市" (e.g. "大理市" gives "大理").
     */
    public static String extractLocation(final String city, final String district) {
        // Only the last character is dropped: "宾川县" has length 3 and substring(0, 2) keeps "宾川"; a
        // district without "县", or a null one, falls through to the city test.
        return district != null && district.contains("县") ? district.substring(0, district.length() - 1)
                : city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
