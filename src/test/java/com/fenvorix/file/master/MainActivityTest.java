/*
 * Checks the folder list screen. open() starts MainActivity and waits until its folder field is
 * set. rows() turns each attached row into "title | subtitle", and tap() clicks a row by title and
 * returns the intent the activity started. Files are written into Robolectric's emulated external
 * storage with file(). Subtitles end with today's date, so TODAY is formatted once per run in the
 * same yyyy-MM-dd form.
 */
package com.fenvorix.file.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvorix.file.master.view.activity.AudioActivity;
import com.fenvorix.file.master.view.activity.BarcodeActivity;
import com.fenvorix.file.master.view.activity.MainActivity;
import com.fenvorix.file.master.view.activity.PictureViewActivity;
import com.fenvorix.file.master.view.activity.UploadActivity;
import com.fenvorix.file.master.view.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * A 1000dp tall screen gives room for the short lists in these tests to be laid out at once, since
 * rows() reads only attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Creates any missing parent folders, then writes size zero bytes, replacing a file of the
     * same name. The byte count lets a test predict the size text.
     */
    static File file(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Opens MainActivity as the system would and waits for its scan to be shown. */
    static MainActivity open(Intent intent) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Ends once folder is non-null or after 500 rounds, sleeping 10 ms and draining the looper
        // each round so posted work runs. The extra 100 ms afterwards lets the list lay out its
        // rows.
        for (int i = 0; i < 500 && activity.folder == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    static List<String> rows(MainActivity activity) {
        List<String> rows = new ArrayList<>();
        // Only children the RecyclerView has attached are read, so rows off screen are missing and
        // the order is the on-screen order.
        for (int i = 0; i < list(activity).getChildCount(); i++) {
            rows.add(((TextView) list(activity).getChildAt(i).findViewById(R.id.tvTitle)).getText() + " | "
                    + ((TextView) list(activity).getChildAt(i).findViewById(R.id.tvSubtitle)).getText());
        }
        return rows;
    }

    /** Taps the row with this title and returns the screen it starts. */
    static Intent tap(MainActivity activity, String title) {
        // Matching on the title plus " |" keeps "Music" from matching a row such as "Music2". If
        // no row matches, nothing is clicked and the returned intent is null.
        for (int i = 0; i < list(activity).getChildCount(); i++) {
            if (rows(activity).get(i).startsWith(title + " |")) {
                list(activity).getChildAt(i).performClick();
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startListsFoldersThenFilesOfTheStorageRoot() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        file(new File(root, "Music"), "a.mp3", 10);
        file(new File(root, "Music"), "b.mp3", 10);
        new File(root, "Empty").mkdirs();
        file(root, "small.txt", 12);
        file(root, "big.bin", 1536);
        // 3 * 1048576 bytes is three binary megabytes and should show as "3.0 M", just as 1536
        // bytes shows as 1.5 K.
        file(root, "huge.bin", 3 * 1048576);

        List<String> rows = rows(open(new Intent()));

        // Sets are compared because only the grouping is fixed: the two folders come first and the
        // three files after, in any order within each group. A folder's subtitle gives its entry
        // count, so Empty shows 0.
        assertEquals(new HashSet<>(Arrays.asList("Music | 2 项  " + TODAY, "Empty | 0 项  " + TODAY)),
                new HashSet<>(rows.subList(0, 2)));
        assertEquals(new HashSet<>(Arrays.asList("small.txt | 12 B  " + TODAY, "big.bin | 1.5 K  " + TODAY,
                "huge.bin | 3.0 M  " + TODAY)), new HashSet<>(rows.subList(2, 5)));
    }

    @Test
    public void tappingAFolderOpensItInANewScreen() throws Exception {
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        file(music, "a.mp3", 10);
        MainActivity activity = open(new Intent());

        Intent intent = tap(activity, "Music");

        // A folder opens in another MainActivity rather than in place, and the started intent
        // alone is enough to list that folder.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList("a.mp3 | 10 B  " + TODAY), rows(open(intent)));
    }

    @Test
    public void tappingAFileOpensTheScreenForItsType() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The cases expect the type to come from the last extension, ignoring case. photo.PNG is a
        // picture and clip.old.mp4 a video, while an unknown extension or a name ending in a dot
        // goes to the share screen.
        String[][] cases = {{"photo.PNG", PictureViewActivity.class.getName()}, {"song.mp3", AudioActivity.class.getName()},
                {"clip.old.mp4", VideoActivity.class.getName()}, {"notes.txt", BarcodeActivity.class.getName()},
                {"archive.tar.", BarcodeActivity.class.getName()}};
        for (String[] c : cases) {
            file(root, c[0], 10);
        }
        MainActivity activity = open(new Intent());

        for (String[] c : cases) {
            Intent intent = tap(activity, c[0]);
            assertEquals(c[0], c[1], intent.getComponent().getClassName());
            // Each started screen must receive the tapped File in the "file" extra.
            assertEquals(new File(root, c[0]), intent.getSerializableExtra("file"));
        }
    }

    @Test
    public void uploadButtonOpensUploadForTheShownFolder() throws Exception {
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        // The "path" extra opens a folder other than the storage root.
        MainActivity activity = open(new Intent().putExtra("path", music.getPath()));

        activity.findViewById(R.id.btnUpload).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), intent.getComponent().getClassName());
        // The upload screen receives the shown folder itself, not a file inside it, in the "file"
        // extra.
        assertEquals(music, intent.getSerializableExtra("file"));
    }

    @Test
    public void anEmptyFolderListsNothing() throws Exception {
        File empty = new File(Environment.getExternalStorageDirectory(), "Empty");
        empty.mkdirs();

        MainActivity activity = open(new Intent().putExtra("path", empty.getPath()));

        assertEquals(empty, activity.folder);
        // Checked on the adapter count, since an empty list has no children for rows() to read.
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void theScrollPositionIsRestoredWhenTheFolderIsOpenedAgain() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Sixty files, of 0 to 59 bytes, make the list taller than the screen so a fling can move
        // it.
        for (int i = 0; i < 60; i++) {
            file(root, "file" + i + ".txt", i);
        }
        MainActivity activity = open(new Intent());
        // A downward fling at 4000 pixels per second. Five seconds of looper time let the scroll
        // settle before the first visible row is read.
        list(activity).fling(0, 4000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int first = ((LinearLayoutManager) list(activity).getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(first > 0);

        // A second activity on the same folder must open at the same first visible row, so the
        // scroll position has to outlive the first activity.
        MainActivity again = open(new Intent());

        assertEquals(first, ((LinearLayoutManager) list(again).getLayoutManager()).findFirstVisibleItemPosition());
    }
}
