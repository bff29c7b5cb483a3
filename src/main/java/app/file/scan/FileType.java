/*
 * Names the file categories, from audio to apps and torrents, ending with OTHER.
 */
package app.file.scan;

public enum FileType {
    AUDIO,
    DOCUMENT,
    ZIP,
    IMAGE,
    VIDEO,
    WEB,
    TORRENT,
    APK,
    OTHER;

}
