/*
 * Pins formatFileSize output. Units step by 1024 and sizes under 1024 stay in bytes. The decimal
 * place differs by case: 102400 gives 100.0 K while 153600 gives 150 K.
 */
package com.fenvorix.file.master;

import static org.junit.Assert.assertEquals;

import app.file.scan.FileUtilsKt;

import org.junit.Test;

public class FileUtilsTest {
    @Test
    public void sizesAreShownInBinaryUnits() {
        assertEquals("1023 B", FileUtilsKt.formatFileSize(1023));
        assertEquals("100.0 K", FileUtilsKt.formatFileSize(102400));
        assertEquals("150 K", FileUtilsKt.formatFileSize(153600));
        assertEquals("1.0 M", FileUtilsKt.formatFileSize(1048576));
        assertEquals("1.0 GB", FileUtilsKt.formatFileSize(1073741824L));
    }
}
