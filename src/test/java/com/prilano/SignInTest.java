/*
 * Drives LoginActivity through its form and MainhomeActivity through its drawer. It checks the uid
 * that Utils reports and what the drawer header and menu show. Sign-in and sign-out answer
 * asynchronously, so the tests run the main looper with TestHost.waitFor until a finish or a toast
 * appears. TestHost.follow then launches the activity that was started last.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.settings2.LoginActivity;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.utils.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 and 6: signing in against the library and signing out. */
public class SignInTest extends AppTest {

    /**
     * Each call launches a new LoginActivity, so no field text carries over between submissions.
     * It returns straight after the click, without running the looper, so any answer from the
     * server is still pending.
     */
    private LoginActivity submit(String username, String password) {
        LoginActivity login = TestHost.launch(new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.edt_username)).setText(username);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /**
     * Reads the name line of the first header view in the drawer. The sign-out test expects an
     * empty string here once no user is stored.
     */
    private String headerName(MainhomeActivity main) {
        NavigationView nav = main.findViewById(R.id.sideNavView);
        return ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_username_from_side_nav)).getText().toString();
    }

    @Test
    public void signingInStoresTheUserAndTheDrawerShowsIt() {
        LoginActivity login = submit("somchai", "1234");
        // The activity is expected to finish only once the answer has been handled. The looper is
        // run until then, and the stored uid is read only afterwards.
        TestHost.waitFor(login::isFinishing);

        assertEquals("101", Utils.getUid());
        MainhomeActivity main = TestHost.follow(login);
        assertEquals("สมชาย ใจดี", headerName(main));
        NavigationView nav = main.findViewById(R.id.sideNavView);
        assertEquals("somchai@library.example", ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_email_from_side_nav)).getText().toString());
        assertTrue(nav.getMenu().findItem(R.id.menu_logout).isVisible());
    }

    @Test
    public void aWrongPasswordShowsTheLibrarysMessageAndStoresNothing() {
        LoginActivity login = submit("somchai", "9999");
        // A refused sign-in is expected to show a toast and leave the form open, so the wait is on
        // the toast text rather than on isFinishing.
        TestHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง", ShadowToast.getTextOfLatestToast());
        assertNull(Utils.getUid());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyFieldIsToldAtOnce() {
        // There is no wait here: the toast must already exist when the click returns, and no
        // activity may have been started. So the empty field is caught before any request is
        // answered.
        LoginActivity login = submit("somchai", "");

        assertEquals("กรุณากรอกชื่อผู้ใช้และรหัสผ่าน", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theBackKeyReturnsToTheSignedOutHome() {
        LoginActivity login = TestHost.launch(new Intent(app, LoginActivity.class));
        login.onBackPressed();

        assertTrue(login.isFinishing());
        MainhomeActivity main = TestHost.follow(login);
        assertTrue(((NavigationView) main.findViewById(R.id.sideNavView)).getMenu().findItem(R.id.menu_login).isVisible());
    }

    @Test
    public void signingOutAfterTheDialogReturnsSignedOut() {
        signInSomchai();
        MainhomeActivity main = TestHost.launch(new Intent(app, MainhomeActivity.class).putExtra("KEY_BUNDLE_URL", "mobile/"));
        ((NavigationView) main.findViewById(R.id.sideNavView)).getMenu().performIdentifierAction(R.id.menu_logout, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog's positive button starts sign-out. The wait is for the activity to
        // finish before the stored uid is checked.
        TestHost.waitFor(main::isFinishing);

        assertNull(Utils.getUid());
        MainhomeActivity signedOut = TestHost.follow(main);
        // After sign-out the header name is expected to be an empty string, not the last user's
        // name.
        assertEquals("", headerName(signedOut));
        assertTrue(((NavigationView) signedOut.findViewById(R.id.sideNavView)).getMenu().findItem(R.id.menu_login).isVisible());
    }
}
