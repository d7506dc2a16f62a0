/*
 * Builds the three cascading columns of a delivery-time picker (day, hour, ten-minute slot) from a
 * list of day codes. setOptions3Data calls setOptions2Data, which calls setOptions1Data, and each
 * call clears and refills a shared static list. The three levels therefore stay aligned only when
 * they are rebuilt from the same input. Each method returns the static list itself, so a later
 * call rewrites the lists an earlier caller still holds.
 */
package cn.com.lanvedex.module.errand.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*
* 时间选择器
*
*
* */
public class TimeSelectUtils {
    private static List<String> options1Items = new ArrayList<>();
    private static List<List<String>> options2Items = new ArrayList<>();
    private static List<List<List<String>>> options3Items = new ArrayList<>();

    public static List<String> setOptions1Data(List<String> takeTimeData) {
        options1Items.clear();
        for (int i = 0; i < takeTimeData.size(); i++) {
            // Codes "-1" to "4" map to labels, and any other code is skipped, so options1Items can
            // be shorter than the input.
            if (takeTimeData.get(i).equals("-1")) {
                options1Items.add("立即送达");
            } else if (takeTimeData.get(i).equals("0")) {
                options1Items.add("今天");
            } else if (takeTimeData.get(i).equals("1")) {
                options1Items.add("明天");
            } else if (takeTimeData.get(i).equals("2")) {
                options1Items.add("后天");
            } else if (takeTimeData.get(i).equals("3")) {
                options1Items.add("第4天");
            } else if (takeTimeData.get(i).equals("4")) {
                options1Items.add("第5天");
            }

        }
        return options1Items;
    }

    public static List<List<String>> setOptions2Data(List<String> takeTimeData) {
        options2Items.clear();
        setOptions1Data(takeTimeData);
        // The second level is keyed off the labels, not the raw codes, so it has exactly one hour
        // list per kept day.
        for (int i = 0; i < options1Items.size(); i++) {//添加二级数据
            List<String> options2Items_01 = new ArrayList<>();
            if (options1Items.get(i).equals("立即送达")) {
                // Immediate delivery gets one blank entry so its hour column is not empty.
                options2Items_01.add("");
            } else if (options1Items.get(i).equals("今天")) {
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                // Today's hours start two hours after the current hour; at 22:15 the loop starts
                // at 24 and today gets an empty list.
                for (int h = hour + 2; h < 24; h++) {
                    options2Items_01.add(h + "");
                }
            } else {
                for (int h = 0; h < 24; h++) {//时
                    options2Items_01.add(h + "");
                }
            }
            options2Items.add(options2Items_01);
        }
        return options2Items;
    }

    public static List<List<List<String>>> setOptions3Data(List<String> takeTimeData) {
        options3Items.clear();
        setOptions2Data(takeTimeData);
        for (int i = 0; i < options1Items.size(); i++) {
            List<List<String>> options3Items_01 = new ArrayList<>();
            // The running index j2 counts hours across every day's hour list, not only day i's
            // list.
            for (int j = 0; j < options2Items.size(); j++) {
                for (int j2 = 0; j2 < options2Items.get(j).size(); j2++) {
                    List<String> options3Items_02 = new ArrayList<>();
                    if (options1Items.get(i).equals("立即送达")) {
                        options3Items_02.add("");
                    } else if (options1Items.get(i).equals("今天")) {
                        double min = Calendar.getInstance().get(Calendar.MINUTE);
                        // The current minute is floored to its ten-minute slot; at minute 37, mins
                        // is 3, so the first hour offers "30", "40" and "50".
                        int mins = (int) Math.floor(min / 10);
                        // The picker reads these lists by today's own hour index, which is the
                        // running index here, so only index 0 (today's first hour) is trimmed.
                        if (j == 0 && j2 == 0) {
                            for (int f = mins; f < 6; f++) {
                                options3Items_02.add(f + "0");
                            }
                        } else {
                            for (int g = 0; g < 6; g++) {
                                options3Items_02.add(g + "0");
                            }
                        }

                    } else {
                        for (int f = 0; f < 6; f++) {
                            options3Items_02.add(f + "0");
                        }
                    }
                    options3Items_01.add(options3Items_02);
                }
            }
            options3Items.add(options3Items_01);
        }
        return options3Items;
    }
}
