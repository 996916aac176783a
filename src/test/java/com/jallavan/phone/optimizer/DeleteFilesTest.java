/*
 * Robolectric tests of the file list's ticking, deletion and exit buttons. Each test starts from
 * ten 100-byte .log files in emulated external storage, reached through the real path: Junk Clean,
 * then the Log files card. The helpers click and drain the main looper, and answer also waits for
 * the loader overlay to hide.
 */
package com.jallavan.phone.optimizer;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jallavan.phone.optimizer.models.FileItem;
import com.jallavan.phone.optimizer.ui.activities.MainActivity;
import com.jallavan.phone.optimizer.ui.fragments.HomeFragment;
import com.jallavan.phone.optimizer.ui.fragments.ListFragment;
import com.jallavan.phone.optimizer.ui.fragments.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.jallavan.phone.optimizer.JunkFilesTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeleteFilesTest {
    MainActivity activity;
    ListFragment list;
    List<File> files = new ArrayList<>();

    @Before
    public void openAListOfTenFiles() throws Exception {
        for (int i = 0; i < 10; i++) {
            files.add(JunkFilesTest.write("logs/f" + i + ".log", 100));
        }
        activity = Robolectric.setupActivity(MainActivity.class);
        // Granted after start-up but before the card click, so the card opens its list directly.
        shadowOf(activity.getApplication()).grantPermissions(JunkFilesTest.STORAGE);
        activity.findViewById(R.id.junk_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.cvLogFiles).performClick();
        list = JunkFilesTest.list(activity);
        // The visible total size is the sign that loading has finished, so the rows exist before
        // any test touches them.
        idleUntil(() -> list.tvTotalSize.getVisibility() == View.VISIBLE);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CheckBox box(int row) {
        return list.rvFiles.getChildAt(row).findViewById(R.id.checkBox);
    }

    private AlertDialog confirmDelete() {
        click(R.id.btnDelete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    private void answer(AlertDialog dialog, int button) throws Exception {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits for flLoader to be GONE, so the checks that follow see the finished delete.
        idleUntil(() -> list.flLoader.getVisibility() == View.GONE);
    }

    @Test
    public void rowTapAndSelectAllTickAndClear() {
        // A row tap toggles that row's box. The second tap on row 1 clears it, and row 0 is never
        // ticked.
        list.rvFiles.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(box(1).isChecked());
        assertFalse(box(0).isChecked());
        list.rvFiles.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(box(1).isChecked());

        // Select all works as a toggle: the first click ticks all ten files and the second clears
        // them.
        click(R.id.icSelectAll);
        assertEquals(10, list.adapter.getSelectedFiles().size());
        assertTrue(box(0).isChecked() && box(1).isChecked());
        click(R.id.icSelectAll);
        assertEquals(0, list.adapter.getSelectedFiles().size());
        assertFalse(box(0).isChecked());
    }

    @Test
    public void deleteNeedsATickAndConfirmationThenDropsTheTickedFiles() throws Exception {
        // With nothing ticked, Delete shows a toast and opens no confirmation dialog.
        click(R.id.btnDelete);
        assertEquals("Please select files", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        list.rvFiles.getChildAt(1).performClick();
        // The path is read before deleting, because the adapter's list changes afterwards.
        File ticked = new File(list.adapter.files.get(1).path);
        // The negative answer keeps all ten files on disk and all ten rows.
        answer(confirmDelete(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(10, files.stream().filter(File::exists).count());
        assertEquals(10, list.adapter.getItemCount());

        answer(confirmDelete(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(ticked.exists());
        assertEquals(9, files.stream().filter(File::exists).count());
        // Nine files are left but the adapter holds eleven items, because NATIVE_AD_SETUP rows now
        // sit at positions 0 and 8.
        assertEquals(11, list.adapter.getItemCount());
        assertEquals("NATIVE_AD_SETUP", list.adapter.files.get(0).type);
        assertEquals("NATIVE_AD_SETUP", list.adapter.files.get(8).type);
        for (FileItem item : list.adapter.files) {
            assertFalse(ticked.getPath().equals(item.path));
        }
    }

    @Test
    public void deletingEverythingPlaysFireworksThenShowsNoData() throws Exception {
        click(R.id.icSelectAll);
        answer(confirmDelete(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, files.stream().filter(File::exists).count());
        // Robolectric's idle runs the 2 s animation to its end
        assertTrue(list.fireWorks.getProgress() > 0.9f);
        assertEquals(View.GONE, list.fireWorks.getVisibility());
        // With nothing left, the buttons hide and the no-data card shows.
        assertEquals(View.GONE, list.llButtons.getVisibility());
        assertEquals(View.VISIBLE, list.cvNoData.getVisibility());
    }

    @Test
    public void cancelGoesBackAndFinishGoesHome() {
        // Cancel pops back to the MainFragment the card was opened from.
        click(R.id.btnCancel);
        assertTrue(activity.getCurrentFragment() instanceof MainFragment);

        activity.showListFragment(".log");
        shadowOf(Looper.getMainLooper()).idle();
        list = (ListFragment) activity.getCurrentFragment();
        // Showing cvNoData directly puts the list in its empty state without deleting any file.
        list.cvNoData.setVisibility(View.VISIBLE);
        click(R.id.finish);
        // Finish clears the back stack down to HomeFragment, so one more back finishes the
        // activity.
        assertTrue(activity.getCurrentFragment() instanceof HomeFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
