/*
 * Checks, for agent HS1001, that the three sales menus open their report screens. It also checks
 * that the booking and team-business reports list what the Backend derives from its booking,
 * payment and cancellation rows.
 */
package com.project.hsquare.Sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.project.hsquare.AppManager;
import com.project.hsquare.R;
import com.project.hsquare.ScreenTest;

import org.junit.Before;
import org.junit.Test;

public class SellTest extends ScreenTest {

    @Before
    public void signIn() {
        AppManager.putPrefeb("User_Id", "HS1001");
    }

    @Test
    public void menusOpenTheirReports() {
        // Each menu is opened once, and rows and screens are indexed [menu][row] in step, two rows
        // per menu. next checks and opens every screen a tap starts.
        Activity[] menus = {open(SellManagement.class), open(TeamWorkActivity.class), open(PayoutActivity.class)};
        int[][] rows = {{R.id.llBookingDetails, R.id.llBusinessReport}, {R.id.llMydownline, R.id.llMyrightDirect},
                {R.id.llBinaryIncomeReport, R.id.llRewardIncome}};
        Class<?>[][] screens = {{BookingDetails.class, Business_Report.class}, {MyDownLineActivity.class, MyDirectTeamActivity.class},
                {BinaryIncomeActivity.class, RewardIncomeActivity.class}};
        for (int m = 0; m < menus.length; m++) {
            for (int i = 0; i < 2; i++) {
                tap(menus[m], rows[m][i]);
                next(menus[m], screens[m][i].asSubclass(Activity.class));
            }
        }
    }

    /**
     * Searches from day 1 of fromMonth to day 28 of toMonth, with months from 0, so 2 and 5 mean 1
     * Mar to 28 Jun. The same screen is returned so that searches can be chained.
     */
    private BookingDetails search(BookingDetails bookings, int fromMonth, int toMonth, int year) {
        pickDate(bookings, R.id.FromDate, year, fromMonth, 1);
        pickDate(bookings, R.id.ToDate, year, toMonth, 28);
        tap(bookings, R.id.llSearch);
        return bookings;
    }

    @Test
    public void bookingDetailsListsTheAgentsBookingsInTheRange() {
        BookingDetails bookings = search(open(BookingDetails.class), 2, 5, 2024);
        assertEquals("01-Mar-2024", text(bookings, R.id.FromDate));
        assertTrue(shown(bookings, R.id.direct_layout));
        assertEquals(2, rows(bookings, R.id.rlBooking));
        View card = row(bookings, R.id.rlBooking, 0);
        assertEquals("B102", text(card, R.id.booking_Id));
        assertEquals("Neha Joshi", text(card, R.id.customername));
        assertEquals("Green Valley", text(card, R.id.sitedet));
        assertEquals("200000", text(card, R.id.Paidamount));
        assertEquals("Cheque", text(card, R.id.paymode));
        // The Backend filters on the booking date but shows the date of the booking's last payment
        // row, so a July pay date appears for a booking made in range.
        assertEquals("15-Jul-2024", text(card, R.id.paydate));
        // The Backend marks a booking Due when its clear payments fall below its plot cost and no
        // cancellation of it is approved.
        assertEquals("Due", text(card, R.id.paymentstatus));
        assertEquals("B103", text(row(bookings, R.id.rlBooking, 1), R.id.booking_Id));
    }

    @Test
    public void bookingDetailsHidesTheListForARangeWithNoBookings() {
        BookingDetails bookings = search(open(BookingDetails.class), 2, 5, 2024);
        assertTrue(shown(bookings, R.id.direct_layout));
        // A second search on the same screen, 1 Jan to 28 Feb 2025, finds nothing and must hide
        // the list that the first search showed.
        assertFalse(shown(search(bookings, 0, 1, 2025), R.id.direct_layout));
    }

    @Test
    public void businessReportListsTheTeamsBookings() {
        Business_Report report = open(Business_Report.class);
        assertFalse(shown(report, R.id.direct_layout));
        // No search is made, so the report loads on open. It lists every uncancelled booking of
        // all agents below HS1001 on both sides, where amt is the booking's clear payments and
        // paydate its booking date.
        assertEquals(4, rows(report, R.id.rlBusiness_report));
        View card = row(report, R.id.rlBusiness_report, 0);
        assertEquals("Anita Sharma", text(card, R.id.agname));
        assertEquals("B104", text(card, R.id.bookingid));
        assertEquals("Kiran Rao", text(card, R.id.custname));
        assertEquals("Sunrise Enclave", text(card, R.id.projectname));
        assertEquals("S-9", text(card, R.id.plotno));
        assertEquals("400000", text(card, R.id.amt));
        assertEquals("10-Apr-2024", text(card, R.id.paydate));
    }
}
