/*
 * Checks RecordsDao with the Robolectric application context: storing search keywords, listing
 * them in order, matching them by a fragment, and clearing them.
 */
package cn.com.lanvedex.module.takeout;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import cn.com.lanvedex.module.takeout.utils.RecordsDao;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Takeout search history: a keyword is kept once, latest last; similar words match by part. */
@RunWith(RobolectricTestRunner.class)
public class SearchRecordsTest {
    @Test
    public void keywordsAreKeptOnceAndMatchedByPart() {
        RecordsDao dao = new RecordsDao(RuntimeEnvironment.getApplication());
        dao.addRecords("米线");
        dao.addRecords("汉堡's");
        // Adding 米线 a second time still leaves two entries, with 米线 now behind 汉堡's, as the next
        // assertion expects.
        dao.addRecords("米线");
        assertEquals(Arrays.asList("汉堡's", "米线"), dao.getRecordsList());
        // The fragment contains a single quote, so the match has to work with a quote inside both
        // the query and the stored word.
        assertEquals(Arrays.asList("汉堡's"), dao.querySimlarRecord("堡'"));
        dao.deleteAllRecords();
        assertEquals(0, dao.getRecordsList().size());
    }
}
