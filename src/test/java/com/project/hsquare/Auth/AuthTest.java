/*
 * Exercises login, registration and password recovery through the screens, against the base
 * class's backend. The helpers open, type, tap, choose and signIn drive the UI, and next asserts
 * which activity was started. Each flow is checked on success and on refusal; on refusal, User_Id
 * must stay empty and no screen may start. The last test stops the backend and checks that every
 * button is restored after a failed call.
 */
package com.project.hsquare.Auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.project.hsquare.AppManager;
import com.project.hsquare.MainActivity;
import com.project.hsquare.R;
import com.project.hsquare.ScreenTest;

import org.junit.Test;

public class AuthTest extends ScreenTest {

    @Test
    public void loginStoresTheUserAndOpensHome() {
        // HS1001 with ravi@123 is an account the backend accepts. Success shows both in the stored
        // User_Id and in MainActivity being started.
        Login login = signIn("HS1001", "ravi@123");
        assertEquals("HS1001", AppManager.getPrefeb("User_Id"));
        next(login, MainActivity.class);
    }

    @Test
    public void loginFlagsEmptyFieldsAndRefusesAWrongPassword() {
        Login login = signIn("", "");
        assertEquals("Please Enter Your Id", ((EditText) login.findViewById(R.id.etMobile)).getError().toString());
        // Only the first missing field is flagged per tap. Once the id is typed, the same button
        // reveals the password error.
        type(login, R.id.etMobile, "HS1001");
        tap(login, R.id.rllogin);
        assertEquals("Please Enter Your Password", ((EditText) login.findViewById(R.id.etPassword)).getError().toString());

        login = signIn("HS1001", "wrong");
        assertEquals("Unable To Login With This Credential", toast());
        assertEquals("", AppManager.getPrefeb("User_Id"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * A known sponsor reveals the rest of the form and an unknown one keeps it hidden, as the
     * tests below check, so every registration starts here.
     */
    private RegistrationActivity checkSponsor(String sponsor) {
        RegistrationActivity registration = open(RegistrationActivity.class);
        type(registration, R.id.reg_sponcerid, sponsor);
        tap(registration, R.id.tvCheck);
        return registration;
    }

    /**
     * side is the position picked in the direction choice. Position 0 leaves no side and draws the
     * "Enter direction" toast.
     */
    private void fill(RegistrationActivity registration, String name, String mobile, int side) {
        type(registration, R.id.reg_name, name);
        type(registration, R.id.reg_mobile, mobile);
        choose(registration, R.id.direction, side);
        tap(registration, R.id.rlSubmit);
    }

    @Test
    public void registrationUnderAKnownSponsorSignsInWithTheNewPassword() {
        RegistrationActivity registration = checkSponsor("HS1002");
        assertTrue(shown(registration, R.id.Check));
        assertTrue(shown(registration, R.id.llAdvanceOuter));
        fill(registration, "Kavita Rao", "9876500099", 2);
        assertEquals("Your registration has been successful.", toast());
        // With sponsor HS1002 and side 2, the backend hands out HS1008. Registration stores it
        // along with a User_Pass preference, and signing in with that pair reaches home.
        String id = AppManager.getPrefeb("User_Id");
        assertEquals("HS1008", id);
        next(registration, Login.class);

        next(signIn(id, AppManager.getPrefeb("User_Pass")), MainActivity.class);
    }

    @Test
    public void registrationChecksTheSponsorAndTheRequiredFields() {
        RegistrationActivity registration = checkSponsor("HS9999");
        assertTrue(shown(registration, R.id.Uncheck));
        assertFalse(shown(registration, R.id.llAdvanceOuter));
        assertFalse(shown(registration, R.id.rlSubmit));

        registration = checkSponsor("HS1001");
        // With both fields empty, only the name is flagged. Once the name is filled, the mobile
        // error shows, and only with both filled does the side check run.
        fill(registration, "", "", 0);
        assertEquals("Please Enter Your Name", ((EditText) registration.findViewById(R.id.reg_name)).getError().toString());
        fill(registration, "Kavita Rao", "", 0);
        assertEquals("Please Enter Your Mobile Number", ((EditText) registration.findViewById(R.id.reg_mobile)).getError().toString());
        fill(registration, "Kavita Rao", "9876500099", 0);
        assertEquals("Enter direction", toast());
    }

    @Test
    public void refusedRegistrationToastsTheBackendsMessage() {
        RegistrationActivity registration = checkSponsor("HS1001");
        // The backend already holds mobile 9876500002, so its refusal text is toasted word for
        // word.
        fill(registration, "Kavita Rao", "9876500002", 1);
        assertEquals("This mobile number is already registered", toast());
        assertEquals("", AppManager.getPrefeb("User_Id"));
        assertNull(shadowOf(registration).getNextStartedActivity());
    }

    @Test
    public void forgetPasswordReturnsToLoginForAKnownIdOnly() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        tap(forget, R.id.tvSubmit);
        assertEquals("Enter Your User Id", toast());
        type(forget, R.id.etuser_id, "HS9999");
        tap(forget, R.id.tvSubmit);
        assertEquals("Unable To Login With This Credential", toast());
        assertNull(shadowOf(forget).getNextStartedActivity());
        type(forget, R.id.etuser_id, "HS1003");
        tap(forget, R.id.tvSubmit);
        next(forget, Login.class);
    }

    @Test
    public void connectionFaultGivesEachButtonBack() {
        RegistrationActivity registration = checkSponsor("HS1002");
        // Stopping the backend after the sponsor check makes the following submit, login and
        // recovery calls fail. Each assertRetryable names that screen's button label and its
        // loader.
        backend.stop();
        fill(registration, "Kavita Rao", "9876500099", 2);
        assertRetryable(registration, R.id.tvSubmit, R.id.spinKitReg);

        Login login = signIn("HS1001", "ravi@123");
        assertRetryable(login, R.id.tvLogin, R.id.skLoader);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", AppManager.getPrefeb("User_Id"));

        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.etuser_id, "HS1003");
        tap(forget, R.id.tvSubmit);
        assertRetryable(forget, R.id.tvSubmit, R.id.skLoader);
    }
}
