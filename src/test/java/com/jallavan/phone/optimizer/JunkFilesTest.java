/*
 * Robolectric tests of the junk clean flow from card to file list: opening each list type, the
 * permission dialogs and their buttons, the scan and total size, leaving a list mid-load, and KB,
 * MB and GB formatting. DeleteFilesTest reuses the statics and helpers here. idleUntil polls
 * because the scans run on RxJava's io scheduler.
 */
package com.jallavan.phone.optimizer;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jallavan.phone.optimizer.models.FileItem;
import com.jallavan.phone.optimizer.ui.activities.MainActivity;
import com.jallavan.phone.optimizer.ui.adapters.FilesAdapter;
import com.jallavan.phone.optimizer.ui.fragments.HomeFragment;
import com.jallavan.phone.optimizer.ui.fragments.JunkFragment;
import com.jallavan.phone.optimizer.ui.fragments.ListFragment;

import app.ui.fragments.callbacks.TotalSizeCalculator;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JunkFilesTest {
    static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * TYPES, CARDS and TITLES are parallel arrays: index i pairs a card with the type and title
     * its list must show. For example, cvLogFiles pairs with ".log" and "Log files".
     */
    static final String[] TYPES = {".apk", ".log", ".tmp", "EMPTY_FOLDERS"};
    static final int[] CARDS = {R.id.cvApk, R.id.cvLogFiles, R.id.cvTempFiles, R.id.cvEmptyFolders};
    static final String[] TITLES = {"Apk files", "Log files", "Temp files", "Empty Folders"};
    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of idling plus a 10 ms sleep, about 5 s in all. The last assert then
        // fails the test if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static File write(String path, int bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Parent folders are made first, so nested paths such as Download/b.apk work.
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file exactly that many bytes without writing any data, and those
            // bytes are what the size totals count.
            out.setLength(bytes);
        }
        return file;
    }

    static ListFragment list(MainActivity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // One idle is tried first, and the poll then covers a list that opens later.
        idleUntil(() -> activity.getCurrentFragment() instanceof ListFragment);
        return (ListFragment) activity.getCurrentFragment();
    }

    /**
     * The user's answer to the pending request, delivered as the system delivers it.
     */
    static void answer(MainActivity activity, int result) {
        // Only a grant changes the app's permissions; a denial leaves them as they are.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        }
        // Takes the next recorded request-for-result intent, so a request must be pending when
        // this runs.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        // The result carries matching name and result arrays, which the activity turns into its
        // onRequestPermissionsResult call.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void openJunkClean() {
        activity.findViewById(R.id.junk_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardsOpenTheirListsWhenThePermissionIsHeld() throws Exception {
        // Granted once at the start, so no card click asks and each card opens its list directly.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        for (int i = 0; i < CARDS.length; i++) {
            openJunkClean();
            activity.findViewById(CARDS[i]).performClick();
            ListFragment list = list(activity);
            assertEquals(TYPES[i], list.fileType);
            assertEquals(TITLES[i], list.tvTitle.getText().toString());
            // Returns home after each list, so every round starts from the same screen.
            activity.showHomeFragment();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void withoutThePermissionACardAsksAndTheAnswerDecides() throws Exception {
        // With the rationale flag true, a denial brings up the plain denied dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        openJunkClean();
        activity.findViewById(R.id.cvLogFiles).performClick();
        // 1024 is the code AppUtils.requestStoragePermission uses.
        assertEquals(1024, shadowOf(activity).getLastRequestedPermission().requestCode);
        answer(activity, PackageManager.PERMISSION_DENIED);
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message(denied).startsWith("You have denied"));
        // Allow asks again: answer() finds the new request
        denied.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With the flag false, the next denial brings up the never ask again dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        answer(activity, PackageManager.PERMISSION_DENIED);
        AlertDialog neverAsk = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message(neverAsk).startsWith("You have selected never ask again"));
        neverAsk.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Allow on this dialog opens the app's details settings instead of asking again.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        neverAsk.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel only dismisses the dialog, as NeverAskCancelListener does.
        assertFalse(neverAsk.isShowing());

        // A new card click asks again, and this time a grant opens the .log list.
        activity.findViewById(R.id.cvLogFiles).performClick();
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(".log", list(activity).fileType);
    }

    private static String message(AlertDialog dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void junkFragmentOpensTheListsWithoutTheCheck() throws Exception {
        for (int i = 0; i < CARDS.length; i++) {
            // JunkFragment is placed directly with replaceFragment, not reached through the home
            // card.
            activity.replaceFragment(new JunkFragment(), "JunkFragment");
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(CARDS[i]).performClick();
            assertEquals(TYPES[i], list(activity).fileType);
        }
        // No permission was ever requested, even though this test never grants it.
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void listScansStorageForItsTypeAndShowsTheTotal() throws Exception {
        // Two .apk files of 1024 and 2048 bytes, one at the root and one nested, plus a .log that
        // must not be listed and an empty folder.
        write("a.apk", 1024);
        write("Download/b.apk", 2048);
        write("c.log", 10);
        new File(Environment.getExternalStorageDirectory(), "empty").mkdirs();
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);

        activity.showListFragment(".apk");
        ListFragment apk = list(activity);
        idleUntil(() -> apk.tvTotalSize.getVisibility() == View.VISIBLE);
        List<String> names = new ArrayList<>();
        for (FileItem item : apk.adapter.files) {
            names.add(item.name);
        }
        // Sorted because the order of a directory listing is not fixed.
        names.sort(null);
        assertEquals("[a.apk, b.apk]", names.toString());
        // 1024 + 2048 = 3072 bytes, below 1048576, so the total shows as 3.00 KB.
        assertEquals("Total Size = 3.00 KB", apk.tvTotalSize.getText().toString());
        assertEquals(View.VISIBLE, apk.llButtons.getVisibility());
        // Rows are laid out after the data arrives, so the test polls for both rows.
        idleUntil(() -> apk.rvFiles.getChildCount() == 2);
        View row = apk.rvFiles.getChildAt(0);
        assertNotNull(row.findViewById(R.id.checkBox));
        // The row icon also arrives later and is polled too.
        idleUntil(() -> ((ImageView) row.findViewById(R.id.ivIcon)).getDrawable() != null);

        activity.showListFragment("EMPTY_FOLDERS");
        ListFragment empty = list(activity);
        // Only the folder named empty is listed; Download holds b.apk, so it is searched but not
        // listed.
        idleUntil(() -> empty.adapter.files.size() == 1);
        assertEquals("empty", empty.adapter.files.get(0).name);

        activity.showListFragment(".tmp");
        ListFragment none = list(activity);
        // No .tmp file exists, so the list ends with no data and hidden buttons.
        idleUntil(() -> none.cvNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.llButtons.getVisibility());
    }

    /**
     * Back while the scan, then the total size, is still running: neither may reach the unbound
     * views of the list that is gone. RxJava hands such a crash to the error handler, which on a
     * device ends the app.
     */
    @Test
    public void leavingTheListWhileItLoadsDropsItsWork() throws Exception {
        // io() work now waits in this TestScheduler until triggerActions, so the test decides when
        // the scan and size calculation run.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava could not deliver are collected here, and the list must end up empty.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            write("a.apk", 10);
            shadowOf(activity.getApplication()).grantPermissions(STORAGE);
            activity.showListFragment(".apk");
            list(activity);
            // First case: back is pressed before the queued scan has run at all.
            backThenFinish(io);

            activity.showListFragment(".apk");
            ListFragment again = list(activity);
            // Second case: the queued scan runs, and the list shows its buttons before back is
            // pressed.
            io.triggerActions();
            idleUntil(() -> again.llButtons.getVisibility() == View.VISIBLE);
            backThenFinish(io);
            assertTrue(activity.getCurrentFragment() instanceof HomeFragment);
            assertEquals("[]", crashes.toString());
        } finally {
            // Restores the default schedulers and error handler even when an assertion fails, so
            // later tests are unaffected.
            RxJavaPlugins.reset();
        }
    }

    private void backThenFinish(TestScheduler io) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Queued io work runs only after the fragment is gone, and a final idle delivers whatever
        // it posts to the main looper.
        io.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void permissionPanelAsksAndScansOnGrant() throws Exception {
        write("x.tmp", 1);
        activity.showListFragment(".tmp");
        ListFragment list = list(activity);
        // Without the permission, the list shows its permission panel instead of scanning.
        assertEquals(View.VISIBLE, list.llPermission.getVisibility());
        activity.findViewById(R.id.btnAllowPermission).performClick();
        assertEquals(1024, shadowOf(activity).getLastRequestedPermission().requestCode);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        // After the grant, the list scans by itself and finds x.tmp.
        idleUntil(() -> list.adapter.files.size() == 1);
        assertEquals(View.GONE, list.llPermission.getVisibility());
    }

    @Test
    public void totalSizeTurnsIntoMbAndGbAtPowersOf1024() throws Exception {
        // 1048575 / 1024 = 1023.999, which rounds to 1024.00 KB. Exactly 1048576 and 1073741824
        // switch to 1.00 MB and 1.00 GB.
        assertEquals("1024.00 KB", totalOf(1048575));
        assertEquals("1.00 MB", totalOf(1048576));
        assertEquals("1.00 GB", totalOf(1073741824));
    }

    private String totalOf(int bytes) throws Exception {
        ListFragment fragment = new ListFragment();
        // The fragment is never attached; its adapter holds the one file item, and blockingFirst
        // runs the calculation on this thread.
        fragment.adapter = new FilesAdapter(activity);
        FileItem item = new FileItem();
        // Each call rewrites size.bin, so the three sizes never add up.
        item.path = write("size.bin", bytes).getPath();
        fragment.adapter.files.add(item);
        return Observable.create(new TotalSizeCalculator(fragment)).blockingFirst();
    }
}
