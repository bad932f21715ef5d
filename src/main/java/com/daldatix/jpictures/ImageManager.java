package com.daldatix.jpictures;

import com.daldatix.jpictures.conditions.DefaultCondition;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * Resizes images to a size chosen by a replaceable Condition, which maps source width and height
 * to target ones; output is always JPEG.
 */
public class ImageManager {

    private Condition condition;

    /**
     * Создает базовый вариатн {@code ImageManager} с
     * функцией ресайза {@link DefaultCondition}
     */
    public ImageManager() {
        condition = new DefaultCondition();
    }

    /**
     * Создает {@code ImageManager} на функции ресайза {@code condition}
     * @param condition функция ресайза
     */
    public ImageManager(Condition condition){
        this.condition = condition;
    }

    /**
     * Преобразует исходный файл согласно условию, заданному в {@code condition}
     * @param inputStream InputStream исходной картинки
     * @return массив байтов уменьшенного изображения в формате JPEG
     * @throws IOException
     */
    public byte[] resizeImage(InputStream inputStream) throws IOException {
        // Читаем поток до конца: available() не гарантирует полный размер
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = inputStream.read(chunk, 0, chunk.length)) != -1) {
            buffer.write(chunk, 0, read);
        }
        byte[] b = buffer.toByteArray();

        return resizeImage(b);
    }

    /**
     * Преобразует исходный массив согласно условию, заданному в {@code condition}
     * @param b входящий массив изображения
     * @return массив байтов уменьшенного изображения в формате JPEG
     * @throws IOException
     */
    public byte[] resizeImage(byte[] b) throws IOException {
        Toolkit tk = Toolkit.getDefaultToolkit();
        Image image = tk.createImage(b);

        // ImageIcon waits until the asynchronously created image has loaded, so the width and
        // height read below are real.
        ImageIcon imageIcon = new ImageIcon(image);
        int w = imageIcon.getIconWidth();
        int h = imageIcon.getIconHeight();
        // The source size must be set before calculate(), and the new size is read only
        // afterwards.
        condition.setWidth(w);
        condition.setHeight(h);
        condition.calculate();

        Image scaled = imageIcon.getImage().getScaledInstance(condition.getNewWidth(), condition.getNewHeight(), Image.SCALE_DEFAULT);
        // Wrapping the scaled image waits for its asynchronous scaling to finish before it is
        // drawn below.
        ImageIcon sImageIcon = new ImageIcon(scaled);

        RenderedImage rendered;
        if (scaled instanceof RenderedImage) {
            rendered = (RenderedImage) scaled;
        } else {
            // The scaled image is usually not a RenderedImage, which ImageIO needs, so it is drawn
            // onto an RGB buffer without alpha for the JPEG writer.
            BufferedImage bufferedImage = new BufferedImage(condition.getNewWidth(), condition.getNewHeight(),
                    BufferedImage.TYPE_INT_RGB);
            Graphics graphics = bufferedImage.getGraphics();
            graphics.drawImage(sImageIcon.getImage(), 0, 0, null);
            bufferedImage.flush();
            rendered = bufferedImage;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ImageIO.write(rendered, "jpg", baos);

        return baos.toByteArray();
    }
}
