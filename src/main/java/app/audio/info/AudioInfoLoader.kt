/*
 * Reads the title, artist and embedded cover picture of the audio file at `path`, and shows them
 * in the `AudioActivity`'s views. `load()` extracts the metadata on whatever dispatcher the caller
 * uses, and switches to the main dispatcher only to update each view.
 */
package app.audio.info

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.widget.ImageView
import com.fenvorix.file.master.R
import com.fenvorix.file.master.view.activity.AudioActivity
import com.fenvorix.file.master.view.widget.MarqueeTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioInfoLoader(private val activity: AudioActivity, private val path: String) {

    suspend fun load() {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)

            val titleValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
            // A null or empty tag falls back to the placeholder text. A file tagged only with an
            // artist therefore shows as "<placeholder> - Artist".
            val title: String = if (TextUtils.isEmpty(titleValue)) "未知" else titleValue
            val artistValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
            val artist =
                if (TextUtils.isEmpty(artistValue)) "未知" else artistValue
            val info = String.format("%s - %s", title, artist)
            withContext(Dispatchers.Main) {
                activity.findViewById<MarqueeTextView>(R.id.tvTitle).text =
                    info
            }

            val art = retriever.embeddedPicture
            // Files without embedded art leave the cover view unchanged.
            if (art != null) {
                val bitmap = BitmapFactory.decodeByteArray(art, 0, art.size)
                withContext(Dispatchers.Main) {
                    activity.findViewById<ImageView>(R.id.ivCover).setImageBitmap(bitmap)
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including after `setDataSource` throws, so the retriever's
            // native resources are always freed.
            retriever.release()
        }
    }
}
