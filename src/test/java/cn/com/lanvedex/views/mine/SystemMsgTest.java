/*
 * Checks that the system message list loads two rows and that tapping one opens MessageActivity
 * with that message's title. The rows arrive after sign-in, so the test waits on the adapter's
 * count. It then measures and lays out the list so the rows exist as views before one is clicked.
 * The intent the list started is replayed into a new MessageActivity to read the title it shows.
 */
package cn.com.lanvedex.views.mine;

import static cn.com.lanvedex.views.distribution.DistributionTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.views.distribution.DistributionTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The system messages are listed and one opens in full. */
@RunWith(RobolectricTestRunner.class)
public class SystemMsgTest {

    @Test
    public void messagesAreListedAndOneOpens() throws Exception {
        DistributionTest.signIn();
        SystemMsgActivity list = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.noticeRecylerView);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        // Index 1 is the second message, whose title 分销佣金结算规则更新 is checked on the opened screen.
        rows.getChildAt(1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        MessageActivity message = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        assertEquals("分销佣金结算规则更新", ((TextView) message.findViewById(R.id.title)).getText().toString());
    }
}
