/*
 * Checks ImageManager's resizing under its default rule, SimpleCondition and a caller's own
 * Condition. Each case builds a blank PNG in memory, passes it to resizeImage as a stream or a
 * byte array, and checks that the result is JPEG data of the expected width and height.
 */
package com.daldatix.jpictures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.daldatix.jpictures.conditions.SimpleCondition;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class ImageManagerTest {

    private static byte[] image(int w, int h) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private static void assertJpeg(int w, int h, byte[] jpeg) throws IOException {
        // Java bytes are signed, so each is masked with 0xFF before the two are joined into
        // 0xFFD8, the JPEG start-of-image marker.
        assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | (jpeg[1] & 0xFF), "JPEG start of image");
        BufferedImage read = ImageIO.read(new ByteArrayInputStream(jpeg));
        // Comparing "WxH" strings shows both sides in one failure message.
        assertEquals(w + "x" + h, read.getWidth() + "x" + read.getHeight());
    }

    @Test
    void defaultConditionShrinksThenKeepsSmallImage() throws IOException {
        ImageManager manager = new ImageManager();
        // For 300x900 the larger side 900 becomes 200, and 300 becomes 300*200/900 = 66.67,
        // truncated to 66; 100x80 comes back unchanged.
        assertJpeg(66, 200, manager.resizeImage(new ByteArrayInputStream(image(300, 900))));
        assertJpeg(100, 80, manager.resizeImage(new ByteArrayInputStream(image(100, 80))));
    }

    @Test
    void simpleConditionShrinksOnlyWhenBothSidesAreOver() throws IOException {
        ImageManager manager = new ImageManager(new SimpleCondition());
        assertJpeg(180, 120, manager.resizeImage(image(900, 600)));
        // 500x300 gives 166x100, and 900x100 stays as it is.
        assertJpeg(166, 100, manager.resizeImage(image(500, 300)));
        assertJpeg(900, 100, manager.resizeImage(image(900, 100)));
    }

    @Test
    void callersOwnConditionChoosesSize() throws IOException {
        ImageManager manager = new ImageManager(new Condition() {
            @Override
            public void calculate() {
                setNewWidth(getWidth() / 2);
                setNewHeight(getHeight() / 2);
            }
        });
        assertJpeg(50, 40, manager.resizeImage(image(100, 80)));
    }
}
