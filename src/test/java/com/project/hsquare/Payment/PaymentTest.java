/*
 * Checks the payment screens against the backend's data for fixed agents. It covers the menu's
 * five rows, the cancellation and cash searches, and the cheque, defaulter and due EMI lists. The
 * open overload stores the agent as User_Id before opening, since each screen queries for that id.
 * List checks read the row count and the fields of chosen cards. The empty cases check that the
 * screen's empty view appears instead.
 */
package com.project.hsquare.Payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.project.hsquare.AppManager;
import com.project.hsquare.Payment_Details;
import com.project.hsquare.R;
import com.project.hsquare.ScreenTest;

import org.junit.Test;

public class PaymentTest extends ScreenTest {

    private <T extends Activity> T open(String agent, Class<T> screen) {
        AppManager.putPrefeb("User_Id", agent);
        return open(screen);
    }

    @Test
    public void menuOpensEachPaymentScreen() {
        Payment_Details menu = open("HS1001", Payment_Details.class);
        // rows and screens are parallel, so the team business row is expected to open
        // CancellationDetails. Changing either array means changing both.
        int[] rows = {R.id.cheque_status, R.id.cash_payment, R.id.team_business_details, R.id.due_emi_details, R.id.Defaulters_list};
        Class<?>[] screens = {ChequeStatusActivity.class, CashPayment.class, CancellationDetails.class, DueEmiDetails.class, DefaultList.class};
        for (int i = 0; i < rows.length; i++) {
            tap(menu, rows[i]);
            next(menu, screens[i].asSubclass(Activity.class));
        }
    }

    /**
     * direct_layout is the empty view, so none being true means the search found nothing.
     */
    private void search(CancellationDetails details, int status, boolean none) {
        choose(details, R.id.spinnerStatus, status);
        tap(details, R.id.llSearch);
        assertEquals(none, shown(details, R.id.direct_layout));
    }

    @Test
    public void cancellationStatusAllMatchesAnyStatusButOneStatusOnlyItself() {
        CancellationDetails details = open("HS1003", CancellationDetails.class);
        // For HS1003, status position 0 finds nothing while positions 1 and 2 each find rows.
        // Repeating 0 in between shows that each search replaces the last result.
        search(details, 0, true);
        search(details, 1, false);
        search(details, 0, true);
        search(details, 2, false);
    }

    @Test
    public void cashPaymentListsTheMatchingCashPayments() {
        CashPayment cash = open("HS1001", CashPayment.class);
        // Plan position 2 with status position 4 and no booking id gives five payments, and the
        // first is B102.
        choose(cash, R.id.PlanType, 2);
        choose(cash, R.id.Status, 4);
        tap(cash, R.id.llSearch);
        assertFalse(shown(cash, R.id.animation));
        assertEquals(5, rows(cash, R.id.cash_recyclerview));
        View card = row(cash, R.id.cash_recyclerview, 0);
        assertEquals("Ravi Kumar", text(card, R.id.AgentName));
        assertEquals("B102", text(card, R.id.booking_Id));
        assertEquals("Neha Joshi", text(card, R.id.customername));
        assertEquals("Green Valley / A-15", text(card, R.id.sitedet));
        assertEquals("50000", text(card, R.id.Paidamount));
        assertEquals("Cash", text(card, R.id.paymode));
        assertEquals("15-Mar-2024", text(card, R.id.paydate));
        assertEquals("Clear", text(card, R.id.paymentstatus));
    }

    private CashPayment search(CashPayment cash, String booking, int plan, int status) {
        type(cash, R.id.booking_Id, booking);
        choose(cash, R.id.PlanType, plan);
        choose(cash, R.id.Status, status);
        tap(cash, R.id.llSearch);
        return cash;
    }

    @Test
    public void cashPaymentFiltersByBookingPlanAndStatusAndShowsTheEmptyViewForNone() {
        CashPayment cash = open("HS1001", CashPayment.class);
        // Adding booking id B102 to the same plan and status narrows five rows to three. An empty
        // id drops the booking filter again, so plan 1 with status 3 yields only B108. Plan 0 with
        // status 4 yields none and shows the animation.
        assertEquals(3, rows(search(cash, "B102", 2, 4), R.id.cash_recyclerview));
        assertEquals(1, rows(search(cash, "", 1, 3), R.id.cash_recyclerview));
        assertEquals("B108", text(row(cash, R.id.cash_recyclerview, 0), R.id.booking_Id));
        assertFalse(shown(cash, R.id.animation));
        assertTrue(shown(search(cash, "", 0, 4), R.id.animation));
    }

    @Test
    public void chequeStatusListsTheAgentsChequesOnOpen() {
        ChequeStatusActivity cheques = open("HS1001", ChequeStatusActivity.class);
        assertFalse(shown(cheques, R.id.direct_layout));
        assertEquals(5, rows(cheques, R.id.cheque_recyclerview));
        // Card 3 checks a pending cheque for B102 among the agent's five.
        View card = row(cheques, R.id.cheque_recyclerview, 3);
        assertEquals("B102", text(card, R.id.booking_Id));
        assertEquals("Cheque", text(card, R.id.paymode));
        assertEquals("Pending", text(card, R.id.paymentstatus));
    }

    @Test
    public void chequeStatusFalseShowsTheEmptyView() {
        // For HS1002 the screen shows the empty view and no rows.
        ChequeStatusActivity cheques = open("HS1002", ChequeStatusActivity.class);
        assertTrue(shown(cheques, R.id.direct_layout));
        assertEquals(0, rows(cheques, R.id.cheque_recyclerview));
    }

    @Test
    public void defaultersListShowsTheBookingsBehindOnTheirInstalments() {
        DefaultList defaulters = open("HS1001", DefaultList.class);
        // HS1001 has two defaulting bookings. The first card is checked field by field, from the
        // customer and booking ids through plot cost, amount and date.
        assertEquals(2, rows(defaulters, R.id.dir_recyclerview));
        View card = row(defaulters, R.id.dir_recyclerview, 0);
        assertEquals("Neha Joshi", text(card, R.id.name));
        assertEquals("C202", text(card, R.id.customerid));
        assertEquals("B102", text(card, R.id.bookingid));
        assertEquals("Ravi Kumar", text(card, R.id.agname));
        assertEquals("Green Valley", text(card, R.id.project));
        assertEquals("A-15", text(card, R.id.Plotno));
        assertEquals("EMi Plan", text(card, R.id.plantype));
        assertEquals("600000", text(card, R.id.plotcost));
        assertEquals("300000", text(card, R.id.Amt));
        assertEquals("15-Mar-2024", text(card, R.id.date1));
        assertEquals("30000", text(row(defaulters, R.id.dir_recyclerview, 1), R.id.Amt));
    }

    @Test
    public void dueEmiDetailsShowsEachBookingWithMoneyDue() {
        DueEmiDetails due = open("HS1001", DueEmiDetails.class);
        // layout is this screen's empty view, hidden once rows arrive.
        assertFalse(shown(due, R.id.layout));
        assertEquals(2, rows(due, R.id.DueEmi_recyclerview));
        View card = row(due, R.id.DueEmi_recyclerview, 1);
        assertEquals("Rahul Das", text(card, R.id.name));
        assertEquals("B103", text(card, R.id.bookingid));
        assertEquals("Ravi Kumar", text(card, R.id.agname));
        assertEquals("Sunrise Enclave", text(card, R.id.projectname));
        assertEquals("S-7", text(card, R.id.plotno));
        // The card's figures agree: due equals payable minus paid, 360000 − 240000 = 120000, over
        // 4 instalments.
        assertEquals("360000", text(card, R.id.payablamount));
        assertEquals("240000", text(card, R.id.Paidamount));
        assertEquals("120000", text(card, R.id.dueamount));
        assertEquals("4", text(card, R.id.noofinst));
    }

    @Test
    public void dueEmiDetailsStatusFalseShowsTheEmptyView() {
        // For HS1006 the empty layout shows in place of the list.
        DueEmiDetails due = open("HS1006", DueEmiDetails.class);
        assertTrue(shown(due, R.id.layout));
    }
}
