/*
 * Lists one directory level for a `FileSearcher` and reports the entries through its listener on
 * the main dispatcher. If there is no directory to scan, it sends an error callback instead.
 */
package app.file.scan

import android.os.Environment
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class FileScanTask(private val state: FileSearcher) {

    suspend fun scan() {
        // An unset directory defaults to external storage, so the error branch below runs only if
        // that default is also null.
        if (state.extra == null) state.extra = Environment.getExternalStorageDirectory()
        Log.e("TAG", "start: ${state.extra}")
        state.extra?.let {
            // `listFiles()` returns null for an unreadable path. Nothing is added in that case,
            // but the listener is still called.
            val files = when (it) {
                is String -> File(it).listFiles()
                is File -> it.listFiles()
                else -> File("/storage/0").listFiles()
            }
            // Directories and other files are collected into separate lists
            files?.forEach { file ->
                if (file.isDirectory) {
                    // The shared lists are appended to and never cleared here, so repeated scans
                    // on one state accumulate entries.
                    state.foundFolders.add(file)
                } else {
                    state.foundFiles.add(file)
                }
            }
            withContext(Dispatchers.Main) {
                state.listener?.onFilesFound(state.foundFiles, state.foundFolders)
            }
        } ?: withContext(Dispatchers.Main) {
            state.listener?.onError("获取扫描目录时出现错误")
        }
    }
}
