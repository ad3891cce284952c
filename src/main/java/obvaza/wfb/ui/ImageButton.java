package obvaza.wfb.ui;

import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

/**
 * A generic button class that draws its keyface from an image and uses two colors
 * for indicating its up and down states. A second image can be given for the
 * disabled state.
 */

public class ImageButton extends ImagePanel {

	private final Vector listeners = new Vector(2);

	private String command;
	/**
	 * Keeps the enabled image so it can be restored after the disabled image was shown.
	 */
	private Image enabledImage;
	private Image disabledImage;
	private Color normalColor = Color.white;
	private Color pressedColor = Color.gray;
	private boolean enabled = true;
	private boolean pressed = false;
	private boolean autoRepeat = false;
	private Repeater repeater;

	/**
	 * Constructs a new ImageButton instance.
	 *
	 * @param image The image of the button, can be set at any time using the setImage method.
	 */

	public ImageButton(Image image) {
		super(image);
		this.enabledImage = image;

		addMouseListener(new MouseAdapter() {

			public final void mousePressed(MouseEvent e) {
				if (isEnabledOf(ImageButton.this))
					pressFrom(ImageButton.this);
			}

			public final void mouseReleased(MouseEvent e) {
				if (isEnabledOf(ImageButton.this)) {
					if (isPressedOf(ImageButton.this)) {
						releaseFrom(ImageButton.this);
						ImageButton.this.repaint();
					}
					// With auto repeat the repeater does the firing, so release fires only for
					// plain buttons and only inside the 0..width-1, 0..height-1 area; releasing
					// outside cancels.
					if (!isAutoRepeatOf(ImageButton.this))
						if (e.getPoint().x < width && e.getPoint().x > -1 &&
								e.getPoint().y < height && e.getPoint().y > -1) {
							fireFrom(ImageButton.this);
						}
				}
			}
		});

		addMouseMotionListener(new MouseMotionListener() {

			public final void mouseMoved(MouseEvent e) {}

			// Dragging out of the button releases it and dragging back in presses it again, which
			// with auto repeat starts a new repeater.
			public final void mouseDragged(MouseEvent e) {
				if (isEnabledOf(ImageButton.this)) {
					if (e.getPoint().x < width && e.getPoint().x > -1 &&
							e.getPoint().y < height && e.getPoint().y > -1) {
						if (!isPressedOf(ImageButton.this))
							pressFrom(ImageButton.this);
					} else {
						if (isPressedOf(ImageButton.this))
							releaseFrom(ImageButton.this);
					}
				}
			}

		});
	}

	/**
	* Constructs a new ImageButton with a second image for the disabled state.
	*
	* @param upImage Image to draw when enabled.
	* @param downImage Image to draw when disabled.
	*/

	public ImageButton(Image upImage, Image downImage) {
		this(upImage);
		this.disabledImage = downImage;
	}

	/**
	 * Fires action events repeatedly while the button is held down, until asked to stop.
	 */

	private final class Repeater extends Thread {
		private volatile boolean stopRequested = false;

		public void requestStop() {
			stopRequested = true;
		}

		/**
		 * Fires once at once, then about every 40 ms while pressed. The stop flag is checked after
		 * each 20 ms sleep, so a stop takes effect within about 20 ms. An exception is printed and
		 * the loop resumes.
		 */
		public void run() {
			fireFrom(ImageButton.this);
			while (true) {
				try {
					while (!stopRequested) {
						Thread.sleep(20);
						if (stopRequested)
							return;
						Thread.sleep(20);
						if (stopRequested)
							return;
						if (isPressedOf(ImageButton.this))
							fireFrom(ImageButton.this);
					}
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Simulates visually the down (pressed) state of the button.
	 */

	private final void press() {
		setOffset(1, 1);
		setBackground(pressedColor);
		pressed = true;
		// Any running repeater is asked to stop first so that only one keeps firing.
		if (autoRepeat) {
			stopRepeat();
			repeater = new Repeater();
			repeater.start();
		}
	}

	/**
	 * Turns off the pressed state of the button.
	 */

	private final void release() {
		setOffset(0, 0);
		setBackground(normalColor);
		pressed = false;
		stopRepeat();
	}

	/**
	 * Only requests a stop; the thread ends at its next check.
	 */
	public final void stopRepeat() {
		if (repeater != null) {
			repeater.requestStop();
		}
	}

	/**
	 * Sets the normal color of the button's background. The normal color is used when the
	 * button is in normal (non-down) state.
	 */

	public final void setNormalColor(Color color) {
		this.normalColor = color;
		setBackgroundDirect(color);
		// Sets both the AWT background and the colour painted behind the image, and repaints at
		// once.
		super.setBackground(color);
	}

	/**
	 * Sets the color of the button background when it is in down (pressed) state.
	 */

	public final void setPressedColor(Color color) {
		this.pressedColor = color;
	}

	/**
	 * Turns autorepeat function on and off. If set to true, the button will raise
	 * action events regularly when being down.
	 */

	public void setAutoRepeat(boolean flag) {
		autoRepeat = flag;
	}

	/**
	 * Turns on enabled state of the button. If set to false then the button won't accept any
	 * user commands.
	 */

	public final void setEnabled(boolean enabled) {
		// The AWT enabled flag is always passed on; images change only on a real change. Disabling
		// also clears the pressed state and stops auto repeat.
		super.setEnabled(enabled);
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				super.setImage(enabledImage);
			} else {
				super.setImage(disabledImage);
				release();
			}
			super.repaint();
		}
	}

	public final void addActionListener(ActionListener listener) {
		listeners.addElement(listener);
	}

	/**
	 * Synchronized because the repeater thread and the AWT thread can both fire.
	 */
	private final synchronized void fireAction() {
		ActionEvent event = new ActionEvent(ImageButton.this, -1, command);
		for (int i = 0; i < listeners.size(); i++) {
			((ActionListener) listeners.elementAt(i)).actionPerformed(event);
		}
	}

	/**
	 * Static accessors used from the anonymous listeners and the repeater thread.
	 */
	static boolean isEnabledOf(ImageButton button) {
		return button.enabled;
	}

	static void pressFrom(ImageButton button) {
		button.press();
	}

	static boolean isPressedOf(ImageButton button) {
		return button.pressed;
	}

	static void releaseFrom(ImageButton button) {
		button.release();
	}

	static boolean isAutoRepeatOf(ImageButton button) {
		return button.autoRepeat;
	}

	static void fireFrom(ImageButton button) {
		button.fireAction();
	}

}
