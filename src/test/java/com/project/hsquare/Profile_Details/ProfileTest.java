/*
 * Drives the profile screens as agent HS1002 against the Backend that ScreenTest starts fresh for
 * each test. Each test opens a screen, types into its fields, taps a button and then reads back
 * labels, toasts, field errors or the next started activity. The Backend keeps an edited profile
 * or a changed password for the rest of its run, so a second screen or a new sign-in within the
 * same test checks them. Connection faults come from stopping the Backend before a screen sends
 * its request.
 */
package com.project.hsquare.Profile_Details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.project.hsquare.AppManager;
import com.project.hsquare.Auth.Login;
import com.project.hsquare.Auth.WelcomeActivity;
import com.project.hsquare.Profile;
import com.project.hsquare.R;
import com.project.hsquare.ScreenTest;

import org.junit.Before;
import org.junit.Test;

public class ProfileTest extends ScreenTest {

    /**
     * JUnit runs ScreenTest's startBackend first, so Splash has already set up AppManager's
     * preferences when this id is stored.
     */
    @Before
    public void signIn() {
        AppManager.putPrefeb("User_Id", "HS1002");
    }

    @Test
    public void menuOpensEachProfileScreenAndWelcomeCloses() {
        Profile profile = open(Profile.class);
        // rows and screens are paired by index, so tapping rows[i] must start screens[i], and both
        // arrays must keep the same length.
        int[] rows = {R.id.llViewProfile, R.id.llEditProfile, R.id.llchangepass, R.id.llForgetPassword, R.id.llwelcome};
        Class<?>[] screens = {ViewProfileActivity.class, EditProfileActivity.class, ChangePasswordActivity.class,
                ForgetTransactionActivity.class, WelcomeActivity.class};
        Activity screen = null;
        for (int i = 0; i < rows.length; i++) {
            tap(profile, rows[i]);
            screen = next(profile, screens[i].asSubclass(Activity.class));
        }
        tap(screen, R.id.BackBtn);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void viewProfileFillsEveryField() throws InterruptedException {
        ViewProfileActivity view = open(ViewProfileActivity.class);
        assertEquals("Anita Sharma", text(view, R.id.user_name));
        // tvreg_date is expected to show the sponsor's name, which the Backend's GetProfile sends
        // as sponsorname, and not a date.
        assertEquals("Ravi Kumar", text(view, R.id.tvreg_date));
        assertEquals("9876500002", text(view, R.id.tvMobile));
        assertEquals("anita@example.com", text(view, R.id.tvEmail));
        assertEquals("Female", text(view, R.id.tvGender));
        assertEquals("4 Lake Road", text(view, R.id.tvAddress));
        assertEquals("Madhya Pradesh", text(view, R.id.tvstate));
        assertEquals("Indore", text(view, R.id.tvcity));
        assertEquals("10020030002", text(view, R.id.tvBankAccount));
        assertEquals("HDFC0000202", text(view, R.id.tvBankIfsc));
        assertEquals("HDFC Bank", text(view, R.id.tvBankName));
        assertEquals("4000 1000 0002", text(view, R.id.tvAadharNumber));
        // The Backend answers Photo/HS1002 with its photo.png, so finding the purple centre pixel
        // shows that this image reached the view.
        assertTrue(showsPhoto(view.findViewById(R.id.ivUserProfile)));
    }

    @Test
    public void editedProfileShowsInViewProfile() {
        EditProfileActivity edit = open(EditProfileActivity.class);
        assertEquals("Anita Sharma", text(edit, R.id.etName));
        assertEquals("Indore", text(edit, R.id.etCity));
        type(edit, R.id.etName, "Anita Sharma Rao");
        type(edit, R.id.etCity, "Ujjain");
        tap(edit, R.id.rlUpdate);
        assertEquals("Profile updated", toast());
        assertTrue(edit.isFinishing());

        // A fresh screen fetches the profile again. The form was prefilled, so the untouched
        // mobile was sent back unchanged.
        ViewProfileActivity view = open(ViewProfileActivity.class);
        assertEquals("Anita Sharma Rao", text(view, R.id.user_name));
        assertEquals("Ujjain", text(view, R.id.tvcity));
        assertEquals("9876500002", text(view, R.id.tvMobile));
    }

    @Test
    public void editProfileNeedsANameAndAMobile() {
        EditProfileActivity edit = open(EditProfileActivity.class);
        type(edit, R.id.etName, " ");
        tap(edit, R.id.rlUpdate);
        assertEquals("Enter your name", toast());
        type(edit, R.id.etName, "Anita");
        type(edit, R.id.etMobile, "");
        tap(edit, R.id.rlUpdate);
        assertEquals("Enter your mobile number", toast());
        assertFalse(edit.isFinishing());
    }

    private ChangePasswordActivity change(String old, String now) {
        ChangePasswordActivity change = open(ChangePasswordActivity.class);
        type(change, R.id.old_pass, old);
        type(change, R.id.new_pass, now);
        tap(change, R.id.rlUpdate);
        return change;
    }

    /**
     * True when Login starts any activity after the tap. For a wrong password the Backend's
     * GetLogin reports status false.
     */
    private boolean signsIn(String password) {
        return shadowOf(signIn("HS1002", password)).getNextStartedActivity() != null;
    }

    @Test
    public void changedPasswordSignsInAndTheOldOneNoLonger() {
        // ChangePassword replaces the stored password only when oldpassword matches, so afterwards
        // the new password signs in and the old one fails.
        ChangePasswordActivity change = change("anita@123", "anita@456");
        next(change, Login.class);
        assertTrue(change.isFinishing());
        assertTrue(signsIn("anita@456"));
        assertFalse(signsIn("anita@123"));
    }

    @Test
    public void changePasswordWantsBothFieldsAndTheRightOldOne() {
        change("", "x");
        assertEquals("Enter old password", toast());
        change("x", "");
        assertEquals("Enter new password", toast());
        ChangePasswordActivity change = change("wrong", "anita@456");
        assertEquals("Old password does not match", toast());
        assertNull(shadowOf(change).getNextStartedActivity());
    }

    @Test
    public void forgetTransactionPasswordFlagsAnEmptyIdAndToastsTheMessage() {
        ForgetTransactionActivity forget = open(ForgetTransactionActivity.class);
        tap(forget, R.id.rlgetpasswd);
        assertEquals("Please Enter Your User Id", ((EditText) forget.findViewById(R.id.tv_userid)).getError().toString());
        type(forget, R.id.tv_userid, "HS1002");
        tap(forget, R.id.rlgetpasswd);
        // The Backend appends the last four digits of HS1002's stored mobile, 9876500002, which
        // gives 0002.
        assertEquals("Transaction password sent to your mobile ending 0002", toast());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void viewProfileHidesTheLoaderAndSaysWhyWhenNothingComes() {
        // The test expects no agent HS9999, so GetProfile answers with unknown()'s Msg, which the
        // screen toasts.
        AppManager.putPrefeb("User_Id", "HS9999");
        ViewProfileActivity view = open(ViewProfileActivity.class);
        assertEquals("No agent with this id", toast());
        assertFalse(shown(view, R.id.skLoader));
        backend.stop();
        view = open(ViewProfileActivity.class);
        assertEquals("Unable to connect, please try again", toast());
        assertFalse(shown(view, R.id.skLoader));
    }

    @Test
    public void connectionFaultGivesEachProfileButtonBack() {
        backend.stop();
        // assertRetryable also resets the toasts, so a later screen's check cannot pass on an
        // earlier toast.
        assertRetryable(change("anita@123", "anita@456"), R.id.tvUpdate, R.id.skLoader);
        ForgetTransactionActivity forget = open(ForgetTransactionActivity.class);
        type(forget, R.id.tv_userid, "HS1002");
        tap(forget, R.id.rlgetpasswd);
        assertRetryable(forget, R.id.getpasswd, R.id.skLoader);
        EditProfileActivity edit = open(EditProfileActivity.class);
        type(edit, R.id.etName, "Anita");
        type(edit, R.id.etMobile, "9876500002");
        tap(edit, R.id.rlUpdate);
        assertRetryable(edit, R.id.tvUpdate, R.id.skLoader);
    }
}
