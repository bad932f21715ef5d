/*
 * Runs the program's entry point on a real file: an 800x600 JPEG written under the fixed directory
 * must come back as a 200x150 copy with the small_ prefix.
 */
package com.daldatix.jpictures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class AppTest {

    @Test
    void mainWritesSmallCopyOfFixedFile() throws Exception {
        File source = new File("c:\\Temp\\" + App.img);
        File result = new File("c:\\Temp\\small_" + App.img);
        try {
            ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", source);
            App.main(new String[0]);
            BufferedImage small = ImageIO.read(result);
            assertEquals(200, small.getWidth());
            assertEquals(150, small.getHeight());
        } finally {
            // Runs in finally, so both files are removed even when an assertion fails.
            source.delete();
            result.delete();
        }
    }
}
