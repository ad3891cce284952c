package obvaza.wfb.ui;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemColor;

/**
 * A simple panel that draws an image. Only one image can be set for the panel
 * and its size is determined by the size of the image.
 */

public class ImagePanel extends Canvas {

	private Image image;
	private int offsetX;
	private int offsetY;
	private Color background = SystemColor.control;
	private boolean doubleBuffered = true;

	private Image buffer;

	protected int width;
	protected int height;

	/**
	 * Constructs a new instance of ImagePanel with the specified image.
	 *
	 * @param image The Image that will be drawn on the ImagePanel.
	 */

	public ImagePanel(Image image) {
		// The size comes from the image at construction. The image must not be null, and an image
		// not yet loaded reports -1.
		super();
		this.image = image;
		this.width = this.image.getWidth(null);
		this.height = this.image.getHeight(null);
	}

	/**
	 * Sets the color painted behind the image and repaints the panel at once.
	 */

	public final void setBackground(Color background) {
		this.background = background;
		// Paints immediately instead of queuing a repaint; with no graphics context yet, paint
		// does nothing.
		this.paint(this.getGraphics());
	}

	/**
	 * Sets the component's own AWT background color.
	 */

	public final void setBackgroundDirect(Color background) {
		super.setBackground(background);
	}

	/**
	 * Sets the current image to be drawn on the panel. If its size differs from the
	 * old one, the panel is resized.
	 */

	public final void setImage(Image image) {
		// A null image is ignored and the panel keeps the previous one.
		if (this.image == image) {
			return;
		}
		if (image == null) {
			return;
		}
		this.image = image;
		if (width != image.getWidth(null) || height != image.getHeight(null)) {
			width = image.getWidth(null);
			height = image.getHeight(null);
			setSize(width, height);
			buffer = null;
		}
	}

	public final void setOffset(int x, int y) {
		offsetX = x;
		offsetY = y;
	}

	/**
	 * Paints the component. This implementation overrides the paint method of
	 * Canvas and makes use of a memory buffer to avoid flickering when the
	 * canvas is painted.
	 */

	public final void paint(Graphics g) {
		if (g == null) {
			return;
		}
		Graphics offScreen;
		if (doubleBuffered) {
			// The off-screen buffer is made at the first paint after the size is set, with that size.
			if (buffer == null)
				buffer = createImage(width, height);
			offScreen = buffer.getGraphics();
			offScreen.setColor(background);
			offScreen.fillRect(0, 0, width, height);
			if (image != null) {
				offScreen.drawImage(image, offsetX, offsetY, null);
			}
			g.drawImage(buffer, 0, 0, null);
			offScreen.dispose();
			g.dispose();
		} else {
			g.setColor(background);
			g.fillRect(0, 0, width, height);
			if (image != null) {
				g.drawImage(image, offsetX, offsetY, null);
			}
			g.dispose();
		}
	}

	/**
	 * Paints synchronously on the calling thread, including the repeater thread, instead of going
	 * through the AWT update queue.
	 */
	public final void repaint() {
		this.paint(this.getGraphics());
	}

}
