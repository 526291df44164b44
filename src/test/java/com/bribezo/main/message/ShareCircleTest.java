/*
 * Robolectric tests of the merchants' share circle, reached from the message tab: liking,
 * commenting, paging and publishing a post with a picture. Results are read from fresh row views
 * and from the stub server. A like, a comment, or a pause and resume each reload the first page,
 * so the row count falls back to 10 after each one. Publishing checks the required title, the
 * picture's compression into a Base64 string, and that the new post heads the list on return.
 */
package com.bribezo.main.message;

import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.main.message.MessageTabTest.item;
import static com.bribezo.main.message.MessageTabTest.next;
import static com.bribezo.main.message.MessageTabTest.open;
import static com.bribezo.main.message.MessageTabTest.row;
import static com.bribezo.main.message.MessageTabTest.rowText;
import static com.bribezo.main.message.MessageTabTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.common.bean.Api55ShareList;
import com.bribezo.common.bean.ApiLikeData;
import com.bribezo.common.http.RetrofitProvider;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShareCircleTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void postsShowLikesAndCommentsAndAMemberLikesOnce() throws Exception {
        final MerchantShareListActivity list =
                open(MessageTabTest.messageTab(), R.id.rl_merchant_share, MerchantShareListActivity.class).get();
        waitFor(() -> rows(list) == 2);
        assertEquals("进货经验", rowText(list, 0, R.id.tv_title));
        // Row 1's liked-by text already holds one shop name from the seed.
        assertEquals("钱氏杂货", rowText(list, 1, R.id.tv_people_like));

        row(list, 0).findViewById(R.id.ibtn_like).performClick();
        // After the tap, the first post's liked-by text shows the logged-in member's shop name.
        waitFor(() -> rowText(list, 0, R.id.tv_people_like).equals("王记便利店"));
        // A second like of the same share, asked straight from the API client, is refused with
        // code 400.
        ApiLikeData again = RetrofitProvider.getInstance().like("2").toBlocking().single();
        assertEquals(400, again.getCode());

        row(list, 0).findViewById(R.id.ibtn_comment).performClick();
        InputMethodManager keyboard = (InputMethodManager) list.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping comment opens the soft keyboard for the comment box; publishing must close it
        // again.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        ((EditText) list.findViewById(R.id.et_comment_content)).setText("好经验");
        list.findViewById(R.id.tv_publish_comment).performClick();
        waitFor(() -> ((ListView) row(list, 0).findViewById(R.id.lv_comments)).getAdapter() != null);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        ListView comments = (ListView) row(list, 0).findViewById(R.id.lv_comments);
        // Comment rows show the author and the text joined by a colon.
        assertEquals("王记便利店:好经验", ((TextView) comments.getAdapter().getView(0, null, comments)
                .findViewById(R.id.tv_author_name)).getText().toString());
        // The earlier like still shows after the comment's reload.
        assertEquals("王记便利店", rowText(list, 0, R.id.tv_people_like));
    }

    @Test
    public void aLikeACommentOrAReturnReloadsTheFirstPageAndALongCommentShowsWhole() throws Exception {
        // Ten more shares make two pages: 10 rows on the first and 2 on the second.
        StubServerRule.grow(stub.server.seed.getAsJsonArray("shares"), "share_id", 10);
        ActivityController<MerchantShareListActivity> controller =
                open(MessageTabTest.messageTab(), R.id.rl_merchant_share, MerchantShareListActivity.class);
        final MerchantShareListActivity list = controller.get();
        waitFor(() -> rows(list) == 10);
        MessageTabTest.loadMore(list);
        waitFor(() -> rows(list) == 12);
        row(list, 0).findViewById(R.id.ibtn_like).performClick();
        // The like reloads the first page, so the two appended rows are dropped.
        waitFor(() -> rows(list) == 10);

        MessageTabTest.loadMore(list);
        waitFor(() -> rows(list) == 12);
        row(list, 0).findViewById(R.id.ibtn_comment).performClick();
        ((EditText) list.findViewById(R.id.et_comment_content))
                .setText("货架按品类重新摆放以后，顾客找东西快了很多，回头客也多了，推荐大家都试一试，效果真的很明显。");
        list.findViewById(R.id.tv_publish_comment).performClick();
        // The comment reloads the first page in the same way.
        waitFor(() -> rows(list) == 10);
        ListView shares = (ListView) list.findViewById(R.id.listview);
        // Scrolling to the top and idling lets the list lay out real child views, which are needed
        // to measure the nested comment list.
        shares.setSelection(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ListView comments = (ListView) shares.getChildAt(0).findViewById(R.id.lv_comments);
        assertEquals(2, comments.getChildCount());
        // Both comments are laid out, and the second, the long one, ends within the nested list's
        // height, so it is shown whole.
        assertTrue(comments.getChildAt(1).getBottom() <= comments.getHeight());

        MessageTabTest.loadMore(list);
        waitFor(() -> rows(list) == 12);
        // A return to the screen also reloads the first page, and paging must carry on after it.
        controller.pause().resume();
        waitFor(() -> rows(list) == 10);
        MessageTabTest.loadMore(list);
        waitFor(() -> rows(list) == 12);
    }

    @Test
    public void aPostWithAPictureJoinsTheCircle() throws Exception {
        ActivityController<MerchantShareListActivity> controller =
                open(MessageTabTest.messageTab(), R.id.rl_merchant_share, MerchantShareListActivity.class);
        final MerchantShareListActivity list = controller.get();
        // The first menu item opens the publish screen.
        list.onOptionsItemSelected(shadowOf(list).getOptionsMenu().getItem(0));
        final PublishShareActivity publish = next(list, PublishShareActivity.class).get();
        publish.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A commit without a title is refused with the title toast.
        assertEquals("请填写分享标题", ShadowToast.getTextOfLatestToast());

        // a picture whose file is gone is not read: the share would go without it
        publish.findViewById(R.id.rl_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("image_path", new File(publish.getCacheDir(), "gone.png").getPath()));
        // Compression runs on threads named luban; joining them waits until the missing file has
        // been dealt with before the result is checked.
        for (Thread compressor : Thread.getAllStackTraces().keySet()) {
            if (compressor.getName().equals("luban")) {
                compressor.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // No picture was read, so nothing is held for sending.
        assertNull(publish.imageBase64);

        MessageTabTest.pickPicture(publish);
        waitFor(() -> publish.imageBase64 != null);
        // a second pick: until it is compressed, the first one's picture is not held for sending
        MessageTabTest.pickPicture(publish);
        // The new pick clears imageBase64 at once, before its own compression finishes.
        assertNull(publish.imageBase64);
        waitFor(() -> publish.imageBase64 != null);
        ((EditText) publish.findViewById(R.id.et_share_title_content)).setText("新到一批饮料");
        ((EditText) publish.findViewById(R.id.et_share_content)).setText("夏天饮料走得快，早点备货");
        publish.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The publish screen closes once the post is accepted.
        waitFor(publish::isFinishing);

        controller.pause().resume();
        // Returning reloads the list: the new post comes first of three, under the member's shop
        // name, with the picture path the stub stored.
        waitFor(() -> rows(list) == 3);
        assertEquals("新到一批饮料", rowText(list, 0, R.id.tv_title));
        assertEquals("王记便利店", rowText(list, 0, R.id.tv_author_name));
        assertEquals("share/1.jpg", ((Api55ShareList.DataBeanX.DataBean) item(list, 0)).getShare_img());

        // the new post's row, reused for a post without a picture, shows none
        View first = row(list, 0);
        final ImageView picture = first.findViewById(R.id.iv_share_img);
        // The image loads asynchronously; waiting for a drawable shows the picture was set before
        // the row is reused.
        waitFor(() -> picture.getDrawable() != null);
        ListView listView = list.findViewById(R.id.listview);
        // The post at position 1 has no picture: the adapter reuses the given view and must clear
        // the picture left over from row 0.
        assertEquals(first, listView.getAdapter().getView(1, first, listView));
        assertNull(picture.getDrawable());
    }
}
