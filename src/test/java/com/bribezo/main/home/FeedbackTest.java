/*
 * Follows the feedback form reached from the message tab, using the message tab test's helpers to
 * open screens, pick a picture and read list rows. A picked picture is compressed on a background
 * "luban" thread into the form's encodedImage, and a submit with text uploads it and finishes the
 * form. The feedback list then shows the new entry first. A picture deleted mid-compression must
 * stay deleted, and a cancelled re-pick keeps the shown picture.
 */
package com.bribezo.main.home;

import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.main.message.MessageTabTest.item;
import static com.bribezo.main.message.MessageTabTest.open;
import static com.bribezo.main.message.MessageTabTest.rowText;
import static com.bribezo.main.message.MessageTabTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.common.bean.Api26_01FeedbackList;
import com.bribezo.main.MainActivity;
import com.bribezo.main.message.FeedbackListActivity;
import com.bribezo.main.message.MessageTabTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void feedbackWithAPictureIsCompressedUploadedAndListed() throws Exception {
        MainActivity main = MessageTabTest.messageTab();
        final FeedbackActivity feedback = open(main, R.id.rl_add_feedback, FeedbackActivity.class).get();
        feedback.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting with empty content only shows a toast and keeps the form open.
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        MessageTabTest.pickPicture(feedback);
        // Compression runs off the main thread, and encodedImage is set only when it is done.
        waitFor(() -> feedback.encodedImage != null);
        // Luban re-encoded the PNG as a JPEG (base64 of FF D8 FF)
        assertTrue(feedback.encodedImage.contains(",/9j/"));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("积分到账提醒太多");
        feedback.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(feedback::isFinishing);
        assertEquals("感谢反馈", ShadowToast.getTextOfLatestToast());

        final FeedbackListActivity list = open(main, R.id.rl_feedback, FeedbackListActivity.class).get();
        // The list starts with two feedbacks, so three rows means the new one arrived. It shows at
        // row 0 with the image path the server gave the upload.
        waitFor(() -> rows(list) == 3);
        assertEquals("积分到账提醒太多", rowText(list, 0, R.id.tv_message_content));
        assertEquals("feedback/1.jpg",
                ((Api26_01FeedbackList.DataBean.FeedbackListBean) item(list, 0)).getFeedback_img());
    }

    @Test
    public void aPictureDeletedWhileCompressingStaysDeletedAndACancelledPickKeepsTheShownOne() throws Exception {
        final FeedbackActivity feedback =
                open(MessageTabTest.messageTab(), R.id.rl_add_feedback, FeedbackActivity.class).get();
        MessageTabTest.pickPicture(feedback);
        // The delete click comes right after the pick, while the compression thread may still be
        // running.
        feedback.findViewById(R.id.iv_delete).performClick();
        // Joining every thread named "luban" waits for compression to end. The idle that follows
        // delivers its result to the main thread, and that result must not bring the deleted
        // picture back.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("luban".equals(thread.getName())) {
                thread.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TextUtils.isEmpty(feedback.encodedImage));

        MessageTabTest.pickPicture(feedback);
        waitFor(() -> feedback.encodedImage != null);
        // The upload area starts the picker for a result, and the test answers it with a cancel
        // and no data.
        feedback.findViewById(R.id.rl_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        // After the cancel, the delete icon for the earlier picture is still visible.
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.iv_delete).getVisibility());
    }
}
