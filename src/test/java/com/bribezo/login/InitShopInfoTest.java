/*
 * Covers the shop setup screen that a member without shop info reaches after login. The member
 * picks a region from area lists loaded from the server, picks a gallery photo that is compressed
 * and uploaded, then enters a name and address and commits. The server stores the shop, and the
 * member is then held for review. completeShop is static so that RegisterTest can finish a freshly
 * registered member's shop the same way.
 */
package com.bribezo.login;

import static com.bribezo.StubServerRule.next;
import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.login.RegisterTest.click;
import static com.bribezo.login.RegisterTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.base.SelectImageActivity;
import com.bribezo.common.bean.AreaBean;
import com.bribezo.common.bean.ShopState;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class InitShopInfoTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Member 1002 (shop info not complete) logs in and is sent to the shop setup. */
    private InitShopInfoActivity shopSetup() throws Exception {
        final LoginActivity login = LoginActivityTest.login("13800000002", "123456");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        final InitShopInfoActivity init = next(login, InitShopInfoActivity.class);
        // The region picker is built from these lists, so nothing may be picked until the
        // provinces have loaded.
        waitFor(() -> init.provinces.size() > 0);
        return init;
    }

    /** The picker's column views: its root holds the button bar, then the three columns. */
    private static ViewGroup pickerRoot(Dialog picker) {
        // Relies on the dialog's layout: the first child of its content view is the picker's root.
        return (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Picks 北京市东城区 and a gallery photo, names the shop 李记小超市 at 东四北大街1号 and commits. */
    static InitShopInfoResultActivity completeShop(final InitShopInfoActivity init) throws Exception {
        click(init, R.id.rl_region);
        ViewGroup picker = pickerRoot(ShadowDialog.getLatestDialog());
        // Child 1 of the root is the row of columns; its third column, index 2, holds the
        // districts.
        NumberPicker districts = (NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(2);
        // With the first province and its first city selected by default, the district column
        // lists that city's two districts.
        assertArrayEquals(new String[]{"东城区", "西城区"}, districts.getDisplayedValues());
        ((ViewGroup) picker.getChildAt(0)).getChildAt(1).performClick();
        // a city under the central government is shown without its province
        assertEquals("北京市东城区", ((TextView) init.findViewById(R.id.tv_region)).getText().toString());

        // the gallery hands back a photo of about 1 MB, which is compressed before it goes up
        click(init, R.id.fl_camera);
        // The camera tap starts the image selector; the test builds that screen itself from the
        // started intent and feeds results back by hand.
        Intent pick = shadowOf(init).getNextStartedActivity();
        SelectImageActivity select = Robolectric.buildActivity(SelectImageActivity.class, pick).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 of the selector's chooser dialog is the gallery, which asks for content with
        // ACTION_GET_CONTENT.
        Intent gallery = shadowOf(select).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Uri photo = Uri.parse("content://gallery/images/7");
        // Registering the bytes under the content URI lets the selector's content resolver open
        // the picked photo.
        shadowOf(select.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(noisyPng()));
        shadowOf(select).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        assertTrue(select.isFinishing());
        // The selector's result code and data are handed back to the setup screen, which then
        // compresses the photo and uploads it.
        shadowOf(init).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitFor(() -> "店铺图片上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The compressed copy lands in the cache directory; exactly one file must be there, and it
        // must be under 300 KB (307,200 bytes).
        File[] compressed = new File(init.getCacheDir(), "luban_disk_cache").listFiles();
        assertEquals(1, compressed.length);
        assertTrue(compressed[0].length() < 300 * 1024);

        type(init, R.id.et_name, "李记小超市");
        type(init, R.id.et_address, "东四北大街1号");
        click(init, R.id.commit);
        waitFor(() -> shadowOf(init).peekNextStartedActivity() != null);
        return next(init, InitShopInfoResultActivity.class);
    }

    @Test
    public void ownerCompletesTheShopInfoAndWaitsForReview() throws Exception {
        InitShopInfoResultActivity result = completeShop(shopSetup());
        JsonObject shop = stub.server.memberById("1002").getAsJsonObject("shop");
        // The server keeps the id of the picked district, 37, and stores the image under the path
        // it assigned.
        assertEquals("37", shop.get("area_id").getAsString());
        assertEquals("shop/1.jpg", shop.get("shop_img").getAsString());
        assertEquals("李记小超市", shop.get("shop_name").getAsString());

        click(result, R.id.btn_back_login);
        assertEquals(LoginActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        ShadowToast.reset();
        // The same member logging in again now gets only the waiting-for-review toast.
        LoginActivityTest.login("13800000002", "123456");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(ShopState.WAIT_VERIFY.mValue, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void areaListsLinkProvincesToTheirCitiesAndDistricts() throws Exception {
        InitShopInfoActivity init = shopSetup();
        // The three lists are nested by index: cities.get(i) holds province i's cities and
        // districts.get(i).get(j) holds the districts of city j in province i. So
        // districts.get(1).get(0).get(1) is the second district of the second province's only
        // city, with id 42.
        assertEquals("[北京, 天津]", init.provinces.toString());
        assertEquals("[[北京市], [天津市]]", init.cities.toString());
        assertEquals("[[[东城区, 西城区]], [[和平区, 河西区]]]", init.districts.toString());
        AreaBean hexi = init.districts.get(1).get(0).get(1);
        assertEquals("42", hexi.getId());
    }

    /** A PNG of random pixels, too large to be sent as it is. */
    private static byte[] noisyPng() {
        // The fixed seed gives the same image on every run, and random pixels barely compress, so
        // the PNG stays large.
        Random random = new Random(7);
        int[] pixels = new int[600 * 600];
        for (int i = 0; i < pixels.length; i++) {
            // Each pixel is fully opaque: 0xFF000000 OR'd with a random 24-bit colour.
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 600 × 600 bitmap holds 360,000 pixels, which gives the photo that the upload path must
        // shrink.
        Bitmap.createBitmap(pixels, 600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
