/*
 * On a tap, takes the upload activity out of upload mode by calling setUploadMode with false. The
 * tapped view is not used.
 */
package app.audio.info;

import android.view.View;

import com.fenvorix.file.master.view.activity.UploadActivity;

public final class UploadClickListener implements View.OnClickListener {
    public final UploadActivity activity;

    public UploadClickListener(UploadActivity uploadActivity) {
        this.activity = uploadActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UploadActivity.setUploadMode(this.activity, false);
    }
}
