/*
 * Writes a 40x30 PNG filled with one opaque colour and opens the picture screen on it. It then
 * checks that the photo view holds a bitmap of the same width whose centre pixel has that colour.
 * Native graphics mode makes the PNG really be encoded and decoded.
 */
package com.fenvorix.file.master;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.fenvorix.file.master.view.activity.PictureViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureViewActivityTest {
    @Test
    public void showsThePicture() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        PictureViewActivity activity = Robolectric.buildActivity(PictureViewActivity.class,
                new Intent().putExtra("file", file)).setup().get();

        // The cast assumes the view shows a BitmapDrawable; another drawable type fails the test
        // with a ClassCastException.
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.photoView)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(0xff3366cc, shown.getPixel(20, 15));
    }
}
