/*
 * Checks the two payout reports for agent HS1001 against the Backend's stored payout and reward
 * rows. Dates are entered through pickDate, whose month counts from 0, and results are read from
 * the cards each list binds.
 */
package com.project.hsquare.Sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.project.hsquare.AppManager;
import com.project.hsquare.R;
import com.project.hsquare.ScreenTest;

import org.junit.Before;
import org.junit.Test;

public class PayoutTest extends ScreenTest {

    @Before
    public void signIn() {
        AppManager.putPrefeb("User_Id", "HS1001");
    }

    @Test
    public void binaryIncomeListsThePayoutRowsInTheRange() {
        BinaryIncomeActivity income = open(BinaryIncomeActivity.class);
        // Months 3 and 4 are April and May, so the range runs from 1 Apr to 31 May 2024. The
        // Backend keeps a payout whose FromDate is on or after the start and whose ToDate is on or
        // before the end.
        pickDate(income, R.id.FromDate, 2024, 3, 1);
        pickDate(income, R.id.ToDate, 2024, 4, 31);
        tap(income, R.id.llSearch);
        assertFalse(shown(income, R.id.animation));
        assertEquals(2, rows(income, R.id.binary_recyclerview));
        View card = row(income, R.id.binary_recyclerview, 1);
        // Name, mobile and PAN come from the agent's own record, which the Backend adds to each
        // payout row. The amounts below are stored figures.
        assertEquals("Ravi Kumar", text(card, R.id.AgentName));
        assertEquals("9876500001", text(card, R.id.tvmobileno));
        assertEquals("ABCPK1001A", text(card, R.id.PanCardno));
        assertEquals("125000", text(card, R.id.tvDirectBussiness));
        assertEquals("120000", text(card, R.id.leftBusiness));
        assertEquals("125000", text(card, R.id.RightBusiness));
        assertEquals("245000", text(card, R.id.matchingIncome));
        assertEquals("1538", text(card, R.id.TDS));
        assertEquals("1537", text(card, R.id.AdminCharge));
    }

    @Test
    public void binaryIncomeWantsBothDatesAndToastsWhenTheRangeHasNone() {
        BinaryIncomeActivity income = open(BinaryIncomeActivity.class);
        tap(income, R.id.llSearch);
        // With neither date set, the error is expected on FromDate. ToDate's error is checked only
        // once FromDate holds a date.
        assertEquals("Please Select From Date", ((TextView) income.findViewById(R.id.FromDate)).getError().toString());
        pickDate(income, R.id.FromDate, 2025, 0, 1);
        tap(income, R.id.llSearch);
        assertEquals("Please Select To Date", ((TextView) income.findViewById(R.id.ToDate)).getError().toString());
        pickDate(income, R.id.ToDate, 2025, 0, 31);
        tap(income, R.id.llSearch);
        // January 2025 has no payout, so the Backend replies with Status false and an empty List
        // that carries no message. This toast text comes from the screen itself.
        assertEquals("Error no data found !!", toast());
        assertTrue(shown(income, R.id.animation));
    }

    @Test
    public void rewardIncomeListsTheRewardsOnOpenAndInThePickedRange() {
        RewardIncomeActivity rewards = open(RewardIncomeActivity.class);
        // The list fills on open with no dates sent. The Backend's within treats a missing or
        // empty bound as open, so every reward of HS1001 comes back.
        assertEquals(2, rows(rewards, R.id.Reward_recyclerview));
        View card = row(rewards, R.id.Reward_recyclerview, 0);
        assertEquals("Ravi Kumar", text(card, R.id.name));
        assertEquals("HS1001", text(card, R.id.membername));
        assertEquals("520000", text(card, R.id.LBusiness));
        assertEquals("125000", text(card, R.id.RBusiness));
        assertEquals("125000", text(card, R.id.MBusiness));
        assertEquals("Smart phone", text(card, R.id.Reward));
        assertEquals("31-May-2024", text(card, R.id.Date));

        pickDate(rewards, R.id.fromdate, 2024, 5, 1);
        pickDate(rewards, R.id.todate, 2024, 11, 31);
        // The range from 1 Jun to 31 Dec 2024 drops the reward dated 31-May-2024 and leaves one.
        tap(rewards, R.id.search);
        assertEquals(1, rows(rewards, R.id.Reward_recyclerview));
        assertEquals("Goa trip", text(row(rewards, R.id.Reward_recyclerview, 0), R.id.Reward));
    }
}
