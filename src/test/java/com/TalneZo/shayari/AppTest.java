/*
 * Drives the app's screens end to end under Robolectric against a live local backend, checking
 * login, the home lists, link opening and coin credits. Helpers seed preferences, register
 * installed packages, and pump the main looper until network answers arrive. Each balance is read
 * back directly from the backend to confirm the credit. Reward timers are checked by advancing the
 * looper clock one second short of the delay and then past it.
 */
package com.TalneZo.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

public class AppTest extends StubBackend {

    /**
     * These must equal the preference names login writes, or the seeded login and email go unseen.
     */
    private static final String LOGIN = "one_Tile_Login_com.itechstudioworld.spintoearn", EMAIL = "com.itechstudioworld.spintoearn_saveEmailID";

    // Volley and Glide answer on the main looper: run it, a few ms at a time, until the condition holds
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Runs up to 300 rounds of 10 ms looper time plus 10 ms real sleep, about 3 s of each; the
        // sleep gives Volley's worker threads time to post their answers.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Fails the test if the condition never held within those rounds.
        assertTrue(condition.call());
    }

    private static int coin(String email) throws Exception {
        // Asks the backend for the account directly, bypassing the app, so the result is the
        // balance the server stored.
        try (Scanner answer = new Scanner(new URL("http://127.0.0.1:18080/user?email=" + email).openStream())) {
            // The \A delimiter makes next() return the whole body as one token.
            return new JSONObject(answer.useDelimiter("\\A").next()).getJSONArray("result").getJSONObject(0).getInt("coin");
        }
    }

    private static void logIn(String email) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the activity started next already sees the account as
        // logged in.
        context.getSharedPreferences(LOGIN, Context.MODE_PRIVATE).edit().putString("login_status", "on").commit();
        context.getSharedPreferences(EMAIL, Context.MODE_PRIVATE).edit().putString("saveemail", email).commit();
    }

    private static void install(String packageName) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Makes getPackageInfo succeed, which app_download treats as installed.
        packages.installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        // Registers a launcher activity for the package so a launch intent for it resolves.
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
    }

    private static String stored(String prefs, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(prefs, Context.MODE_PRIVATE).getString(key, null);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity activity) {
        // Takes the next queued started intent off the queue, so a second call returns the
        // following one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idleSeconds(int seconds) {
        // Advances the main looper's clock and runs every task due in that time, such as delayed
        // reward timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    // home with all five lists laid out from the server's answers
    private static home openHome() throws Exception {
        // Home and its coin calls run as this account.
        logIn("asha@example.com");
        final home screen = Robolectric.setupActivity(home.class);
        // Each wait expects the backend to answer with two items per list.
        for (final int list : new int[]{R.id.banner_recycler, R.id.post_recycler, R.id.notification_recycler, R.id.app_download_recycler, R.id.open_and_earn_recycler}) {
            waitFor(() -> ((RecyclerView) screen.findViewById(list)).getChildCount() == 2);
        }
        return screen;
    }

    private static View item(home screen, int list, int position) {
        // The view holder is null until that position has been laid out, so this is used only
        // after openHome has waited.
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String splashTarget() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The update layout must be hidden on start.
        assertEquals(View.GONE, main.findViewById(R.id.show_update_layput).getVisibility());
        // Three seconds of looper time pass before the started intent is read.
        idleSeconds(3);
        return started(main).getComponent().getClassName();
    }

    private static login logInWith(String email, String password) {
        login screen = Robolectric.setupActivity(login.class);
        ((EditText) screen.findViewById(R.id.login_email_et)).setText(email);
        ((EditText) screen.findViewById(R.id.login_password_et)).setText(password);
        // The click runs at once: blank fields toast immediately, otherwise the answer arrives
        // later through the queue.
        screen.findViewById(R.id.login_btn).performClick();
        return screen;
    }

    private static void waitForCoinAdded() throws Exception {
        waitFor(() -> "Coin Added.".equals(ShadowToast.getTextOfLatestToast()));
    }

    // A reward timer adds nothing a second early; at its time the server holds the new balance
    private static void assertCoinAddedAfter(int seconds, int balance) throws Exception {
        // One second short of the delay, the balance must still be the starting 50.
        idleSeconds(seconds - 1);
        assertEquals(50, coin("asha@example.com"));
        // Passing the last second fires the timer; the toast and the new balance then arrive over
        // the network.
        idleSeconds(1);
        waitForCoinAdded();
        waitFor(() -> balance == coin("asha@example.com"));
    }

    @Test
    public void splashOpensLoginOrHome() {
        // With nothing stored the splash goes to login; after a login is seeded it goes to home.
        assertEquals(login.class.getName(), splashTarget());
        logIn("asha@example.com");
        assertEquals(home.class.getName(), splashTarget());
    }

    @Test
    public void rightAccountStoresLoginAndOpensHome() throws Exception {
        final login screen = logInWith("ravi@example.com", "secret2");
        // login calls finish only after a match, so waiting on isFinishing waits for the answer.
        waitFor(screen::isFinishing);
        assertEquals(home.class.getName(), started(screen).getComponent().getClassName());
        assertEquals("on", stored(LOGIN, "login_status"));
        assertEquals("ravi@example.com", stored(EMAIL, "saveemail"));
    }

    @Test
    public void emptyFieldOrWrongPasswordStoresNothing() throws Exception {
        // An empty password toasts without sending any request.
        logInWith("ravi@example.com", "");
        assertEquals("Enter Email And Password", ShadowToast.getTextOfLatestToast());
        login screen = logInWith("ravi@example.com", "secret1");
        waitFor(() -> "Wrong Email Or Password".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong password, no activity has started and no preference has been stored.
        assertNull(started(screen));
        assertNull(stored(LOGIN, "login_status"));
        assertNull(stored(EMAIL, "saveemail"));
    }

    @Test
    public void homeListsShowTheServersItemsAndAboutOpens() throws Exception {
        home screen = openHome();
        // Position 1 of each list checks that the second server item is bound too.
        assertEquals("Sad Shayari", text(item(screen, R.id.post_recycler, 1), R.id.show_post_title));
        assertEquals("10", text(item(screen, R.id.post_recycler, 1), R.id.show_completed_amount));
        assertEquals("Bonus", text(item(screen, R.id.notification_recycler, 1), R.id.show_notifition_title));
        assertEquals("40", text(item(screen, R.id.app_download_recycler, 1), R.id.show_download_amount_tv));
        // The open-and-earn item shows its open time in seconds, wrapped in its label.
        assertEquals("Open Time: 100 s", text(item(screen, R.id.open_and_earn_recycler, 0), R.id.show_open_time));

        screen.findViewById(R.id.about_btn).performClick();
        // Builds the about screen from the intent home started and reads the version it shows.
        about page = Robolectric.buildActivity(about.class, started(screen)).setup().get();
        assertEquals("1.2.3", text(page.getWindow().getDecorView(), R.id.show_version_name));
    }

    @Test
    public void bannerOpensItsLinkAndNotificationHidesMissingImage() throws Exception {
        home screen = openHome();
        item(screen, R.id.banner_recycler, 0).performClick();
        Intent next = started(screen);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The first banner opens its link; the second has none, so only a toast appears and
        // nothing starts.
        assertEquals("https://example.com/offer", next.getDataString());
        item(screen, R.id.banner_recycler, 1).performClick();
        assertEquals("Don't Have Any Link", ShadowToast.getTextOfLatestToast());
        assertNull(started(screen));

        // A notification with an image shows it, and one without hides the image view.
        assertEquals(View.VISIBLE, item(screen, R.id.notification_recycler, 0).findViewById(R.id.show_notficition_image).getVisibility());
        assertEquals(View.GONE, item(screen, R.id.notification_recycler, 1).findViewById(R.id.show_notficition_image).getVisibility());
    }

    @Test
    public void openAndEarnLaunchesAnInstalledAppAndAddsCoinAfter100s() throws Exception {
        // A first home under another account; the test waits for its list and for its latest
        // dialog to close before going on.
        logIn("gone@example.com");
        home gone = Robolectric.setupActivity(home.class);
        waitFor(() -> ((RecyclerView) gone.findViewById(R.id.open_and_earn_recycler)).getChildCount() == 2);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Only the first offer's package is installed, so its button reads open and the second
        // reads Install.
        install("com.example.gamma");
        home screen = openHome();
        View installed = item(screen, R.id.open_and_earn_recycler, 0);
        assertEquals("open", text(installed, R.id.open_and_install_btn));
        assertEquals("Install", text(item(screen, R.id.open_and_earn_recycler, 1), R.id.open_and_install_btn));

        View open = installed.findViewById(R.id.open_and_install_btn);
        open.performClick();
        assertEquals("com.example.gamma", started(screen).getComponent().getPackageName());
        // The first click launched the installed app; after the second click, the credit must land
        // at 100 seconds, taking 50 to 250.
        open.performClick();
        assertCoinAddedAfter(100, 250);
    }

    @Test
    public void postOpensWithItsLinksAndAddsCoinAfterItsTime() throws Exception {
        home screen = openHome();
        item(screen, R.id.post_recycler, 0).performClick();
        // Opens the post screen from the intent the first post item started.
        open_post_url post = Robolectric.buildActivity(open_post_url.class, started(screen)).setup().get();
        assertEquals("Love Shayari", text(post.getWindow().getDecorView(), R.id.post_title_tv));
        post.findViewById(R.id.open_post_btn).performClick();
        assertEquals("https://example.com/love", started(post).getDataString());
        post.findViewById(R.id.open_main_post_btn).performClick();
        // This post has an empty main link, so that button only toasts.
        assertEquals("Don't Have Any Link", ShadowToast.getTextOfLatestToast());

        // The post's timer is 10 seconds, and its credit takes the balance from 50 to 70.
        assertCoinAddedAfter(10, 70);
    }

    @Test
    public void appOpensDownloadLinkOrAddsCoinWhenInstalled() throws Exception {
        home screen = openHome();
        item(screen, R.id.app_download_recycler, 0).performClick();
        app_download app = Robolectric.buildActivity(app_download.class, started(screen)).setup().get();
        assertEquals("Alpha Notes", text(app.getWindow().getDecorView(), R.id.app_title_tv));
        app.findViewById(R.id.app_download_btn).performClick();
        // Before the package is installed, the button opens the download link.
        assertEquals("https://example.com/alpha", started(app).getDataString());

        install("com.example.alpha");
        // Once the package is installed, the same button sends the coins instead, taking 50 to 80.
        app.findViewById(R.id.app_download_btn).performClick();
        waitForCoinAdded();
        assertEquals(80, coin("asha@example.com"));
    }
}
