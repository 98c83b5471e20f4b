/*
 * Opens the home screen as agent HS1001 and checks what it shows and where its controls lead. That
 * covers the dashboard figures and profile line, the five menu entries, the top-up card and the
 * refer card's share intent.
 */
package com.project.hsquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.project.hsquare.Profile_Details.TopUpActivity;
import com.project.hsquare.Sell.PayoutActivity;
import com.project.hsquare.Sell.SellManagement;
import com.project.hsquare.Sell.TeamWorkActivity;

import org.junit.Test;

public class HomeTest extends ScreenTest {

    private MainActivity home() {
        AppManager.putPrefeb("User_Id", "HS1001");
        return open(MainActivity.class);
    }

    @Test
    public void dashboardShowsTheFiguresWorkedOutFromTheData() throws InterruptedException {
        MainActivity home = home();
        // The figures hang together. Group A 4 plus Group B 2 gives Total Group 6, and self 520000
        // plus team 475000 gives the 995000 total.
        assertEquals("My Balance\n77175", text(home, R.id.Directmember));
        assertEquals("Matching Income\n595000", text(home, R.id.totalactivemem));
        assertEquals("Direct Income\n26250", text(home, R.id.totalteaam));
        assertEquals("Group A\n4", text(home, R.id.totelright));
        assertEquals("Group B\n2", text(home, R.id.payoutwallet));
        assertEquals("Total Group\n6", text(home, R.id.totalleft));
        assertEquals("520000", text(home, R.id.self_ba));
        assertEquals("475000", text(home, R.id.team_ba));
        assertEquals("995000", text(home, R.id.total_ba));
        assertEquals("940000", text(home, R.id.self_business_id));
        assertEquals("Ravi Kumar\nJoin date: 05-Jan-2024", text(home, R.id.tvName));
        assertTrue(showsPhoto(home.findViewById(R.id.ivUser_Image)));
    }

    @Test
    public void entriesOpenTheirMenus() {
        MainActivity home = home();
        int[] entries = {R.id.tabProfile, R.id.tabPayment, R.id.tabSell, R.id.tabTeam, R.id.tabPayout};
        Class<?>[] menus = {Profile.class, Payment_Details.class, SellManagement.class, TeamWorkActivity.class, PayoutActivity.class};
        // One activity is reused, so each tap is checked against the next started intent before
        // the following tap. entries and menus are parallel arrays.
        for (int i = 0; i < entries.length; i++) {
            tap(home, entries[i]);
            next(home, menus[i].asSubclass(android.app.Activity.class));
        }
    }

    @Test
    public void topUpCardOpensTopUpAndReferSharesTheReferralCode() {
        MainActivity home = home();
        tap(home, R.id.CardTopUp);
        next(home, TopUpActivity.class);
        tap(home, R.id.card_refer);
        // The refer card starts a chooser that wraps the share. The ACTION_SEND intent is read
        // from its EXTRA_INTENT, and its text must end with the stored agent id as the referral
        // code.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("referral code : HS1001"));
    }
}
