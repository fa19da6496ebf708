package FenviRo;

import java.awt.Image;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Reads every skin picture once and keeps it, because the pictures are drawn on every frame. The
 * keys are the skin names that Game gives; the files have ASCII names.
 */
public class Images {

    private Map<String, Image> images = new HashMap<>();

    public Images() {
        images.put("Kámoši", read("kamosi.png"));
        images.put("Beaver", read("beaver.png"));
        images.put("Ahoj", read("ahoj.png"));
        images.put("Za mlada", read("za_mlada.png"));
    }

    private Image read(String file) {
        try {
            return ImageIO.read(Images.class.getResource("/" + file));
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Image getImage(String skinName) {
        return images.get(skinName);
    }

}
