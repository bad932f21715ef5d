/*
 * Shrinks one fixed image from the Temp folder with ImageManager's default condition, then saves
 * the resulting JPEG bytes beside it under a small_ prefix.
 */
package com.daldatix.jpictures;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class App
{
    static String img = "img_0942.jpg";

    public static void main( String[] args ) throws Exception {
        ImageManager imageManager = new ImageManager();
        byte[] b;
        try (FileInputStream fileInputStream = new FileInputStream("c:\\Temp\\" + img)) {
            b = imageManager.resizeImage(fileInputStream);
        }

        // The input stream is already closed here; only b holds the resized image.
        try (FileOutputStream fileOutputStream = new FileOutputStream("c:\\Temp\\small_" + img)) {
            fileOutputStream.write(b);
            fileOutputStream.flush();
        }
    }
}
