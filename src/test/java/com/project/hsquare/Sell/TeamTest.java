/*
 * Checks the downline and direct-team lists. There is no @Before, so each test stores its own
 * agent id before opening a screen, because open settles the screen's first request at once.
 */
package com.project.hsquare.Sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.project.hsquare.AppManager;
import com.project.hsquare.R;
import com.project.hsquare.ScreenTest;

import org.junit.Test;

public class TeamTest extends ScreenTest {

    private MyDownLineActivity downline(String agent) {
        AppManager.putPrefeb("User_Id", agent);
        return open(MyDownLineActivity.class);
    }

    @Test
    public void downlineListsTheMembersOnTheChosenSide() {
        MyDownLineActivity downline = downline("HS1001");
        assertEquals(4, rows(downline, R.id.mydown_recyclerview));
        // Spinner position 1 is expected to select side R. The Backend then returns that side's
        // direct members with everyone below them on either side, which is 2 of the 4.
        choose(downline, R.id.spinnerStatus, 1);
        tap(downline, R.id.search);
        assertEquals(2, rows(downline, R.id.mydown_recyclerview));
        View card = row(downline, R.id.mydown_recyclerview, 0);
        assertEquals("Suresh Yadav", text(card, R.id.agentname));
        assertEquals("HS1003", text(card, R.id.agentid));
        assertEquals("15-Feb-2024", text(card, R.id.date));
        assertEquals("HS1001", text(card, R.id.SponsorId));
        assertEquals("Ravi Kumar", text(card, R.id.IntroName));
        assertEquals("9876500003", text(card, R.id.mobile));
        // Business counts only this member's own clear payments on uncancelled bookings, not those
        // of the member's team.
        assertEquals("125000", text(card, R.id.Business));
        assertEquals("R", text(card, R.id.position));
        assertEquals("HS1006", text(row(downline, R.id.mydown_recyclerview, 1), R.id.agentid));
    }

    @Test
    public void downlineSendsThePickedDates() {
        MyDownLineActivity downline = downline("HS1001");
        // The range is 1 Mar to 30 Apr 2024, and the Backend keeps the members whose join date
        // falls within it.
        pickDate(downline, R.id.fromdate, 2024, 2, 1);
        pickDate(downline, R.id.todate, 2024, 3, 30);
        tap(downline, R.id.search);
        assertEquals(2, rows(downline, R.id.mydown_recyclerview));
        assertEquals("HS1004", text(row(downline, R.id.mydown_recyclerview, 0), R.id.agentid));
        assertEquals("HS1005", text(row(downline, R.id.mydown_recyclerview, 1), R.id.agentid));
    }

    @Test
    public void downlineWithNoMembersToastsTheBackendsMsg() {
        // The test expects no agent below HS1006. In that case the Backend adds Msg "No members
        // found on this side" to its empty list, and the screen toasts it on open.
        MyDownLineActivity downline = downline("HS1006");
        assertTrue(shown(downline, R.id.animation));
        assertEquals("No members found on this side", toast());
    }

    @Test
    public void directTeamListsTheMembersSponsoredDirectly() {
        AppManager.putPrefeb("User_Id", "HS1001");
        MyDirectTeamActivity team = open(MyDirectTeamActivity.class);
        // Only agents whose sponsorid is HS1001 are listed, in the order of the data file, and
        // none further down.
        assertEquals(3, rows(team, R.id.dir_recyclerview));
        String[][] members = {{"HS1002", "Anita Sharma"}, {"HS1003", "Suresh Yadav"}, {"HS1007", "Arjun Mehta"}};
        for (int i = 0; i < members.length; i++) {
            View card = row(team, R.id.dir_recyclerview, i);
            assertEquals(members[i][0], text(card, R.id.AgentId));
            assertEquals(members[i][1], text(card, R.id.Agent_name));
        }
    }
}
