/*
 * Tests the shop information screen opened from the personal center. main and center are kept in
 * fields so a test can check the center after the shop screen closes. ownShop logs in, opens the
 * screen and checks the name, address and phone it shows. One test uploads a shop picture. The
 * other edits the name, then the region and address, and finally checks that the center reloads
 * when the shop screen is left.
 */
package com.bribezo.personal;

import static com.bribezo.StubServerRule.text;
import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.MainActivity;
import com.bribezo.main.personal.PersonalCenterTest;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopInfoTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    private MainActivity main;
    private View center;

    private ShopInfoActivity ownShop() throws Exception {
        main = LoginActivityTest.loginToMain();
        center = PersonalCenterTest.center(main);
        ShopInfoActivity shop = Robolectric.buildActivity(ShopInfoActivity.class,
                PersonalCenterTest.open(main, center, R.id.rl_shop_normal)).setup().get();
        assertEquals("王记便利店", text(shop, R.id.shop_name_content));
        assertEquals("北京市东城区东直门大街1号", text(shop, R.id.top_address_content));
        assertEquals("13800000001", text(shop, R.id.shop_phone_content));
        return shop;
    }

    @Test
    public void newShopPictureIsUploadedAndSaved() throws Exception {
        ShopInfoActivity shop = ownShop();
        PersonalProfileTest.pickPicture(shop, PersonalProfileTest.click(shop, R.id.shop_cover));
        JsonObject member = stub.server.memberById("1001");
        // The picture path moves off the stored shop/1001.png once the upload is saved, and the
        // member's copy and the nested shop's copy must then match.
        waitFor(() -> !member.get("shop_img").getAsString().equals("shop/1001.png"));
        assertEquals(member.get("shop_img"), member.getAsJsonObject("shop").get("shop_img"));
    }

    @Test
    public void nameAndAreaAreEditedAndTheCenterReloadsWhenTheShopScreenCloses() throws Exception {
        ShopInfoActivity shop = ownShop();
        PersonalProfileTest.editText(shop, R.id.rl_shop_name, "王记超市");
        waitFor(() -> text(shop, R.id.shop_name_content).equals("王记超市"));

        ShadowActivity.IntentForResult edit = PersonalProfileTest.click(shop, R.id.rl_shop_region);
        ModifyShopInfoActivity form = Robolectric.buildActivity(ModifyShopInfoActivity.class, edit.intent).setup().get();
        // The region form loads its district list from the server; both districts must be there
        // before the picker can offer the second one.
        waitFor(() -> form.districts.size() == 2);
        form.findViewById(R.id.rl_region).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) picker.findViewById(android.R.id.content);
        // The picker dialog is walked by position: the content's first child holds a title bar and
        // a row of columns. The third column is set to index 1, then the second view of the title
        // bar is clicked to confirm.
        ViewGroup columns = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        ((NumberPicker) columns.getChildAt(2)).setValue(1);
        ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        // Only the third column was moved, and the shown region becomes 北京市西城区.
        assertEquals("北京市西城区", text(form, R.id.tv_region));
        ((TextView) form.findViewById(R.id.et_address)).setText("西单北大街2号");
        form.findViewById(R.id.save).performClick();
        waitFor(form::isFinishing);
        // Handing the form's result back makes the shop screen show the region and street joined
        // with no separator.
        shadowOf(shop).receiveResult(edit.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> text(shop, R.id.top_address_content).equals("北京市西城区西单北大街2号"));
        JsonObject member = stub.server.memberById("1001");
        // The picked district is stored as area_id 38.
        assertEquals("38", member.get("area_id").getAsString());

        // Points change on the server after the center has loaded, so the center can only show
        // 1500 if it fetches again when back closes the shop screen.
        member.addProperty("member_points", "1500");
        shop.onBackPressed();
        waitFor(() -> ((TextView) center.findViewById(R.id.total_point_content)).getText().toString().equals("1500"));
    }
}
