/*
 * Renders the first argument through a JDKOneSix bridge into an ARGB image and prints what each
 * bridge call returns. It needs three arguments: the text, a clip width that must parse as an int,
 * and a path for the free-space query. Fewer arguments throw ArrayIndexOutOfBoundsException, and a
 * non-numeric width throws NumberFormatException. Both strings are drawn before the pixels are
 * counted, so the count covers both.
 */
import com.drabenor.jdkbridge.JDKBridge;
import com.drabenor.jdkbridge.onesix.JDKOneSix;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.font.ShapeGraphicAttribute;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;

import sun.font.Decoration;
import sun.font.GraphicComponent;

/* Calls each method of the bridge on TEXT WIDTH PATH and prints what they return. */
public class BridgeExample
	{
	public static void main(String[] args)
		{
		String text = args[0];
		int width = Integer.parseInt(args[1]);
		JDKBridge bridge = new JDKOneSix();
		JLabel label = new JLabel(text);
		label.putClientProperty(bridge.getAATextPropertyKey(), bridge.getAATextPropertyValue());
		// The image is one pixel wider than the label's preferred width and 60 high, leaving room
		// for the lines drawn at baselines 20 and 45.
		BufferedImage image = new BufferedImage(label.getPreferredSize().width + 1, 60, BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.getGraphics();
		// Puts the label's font on g first, so the later getFontMetrics call without a font
		// argument sees the same font as fm.
		g.setFont(label.getFont());
		FontMetrics fm = bridge.getFontMetrics(label, g, label.getFont());
		System.out.println("implementation: " + bridge.getImplementationType());
		System.out.println("antialiasing: " + bridge.getAATextPropertyKey() + " = " + label.getClientProperty(bridge.getAATextPropertyKey()));
		System.out.println("metrics: " + bridge.getFontMetrics(label, g).getFont() + " / " + fm.getFont());
		System.out.println("width: " + bridge.stringWidth(label, fm, text) + ", left side bearing: " + bridge.getLeftSideBearing(label, fm, text));
		System.out.println("clipped: \"" + bridge.clipString(label, fm, text, width) + "\", if necessary: \"" + bridge.clipStringIfNecessary(label, fm, text, width) + "\"");
		bridge.drawString(label, g, text, 0, 20);
		int next = bridge.drawChars(label, g, text.toCharArray(), 0, text.length(), 0, 45);
		int painted = 0;
		// A new TYPE_INT_ARGB image starts with every pixel at 0, so any non-zero pixel was
		// painted by the two draw calls above.
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				if (image.getRGB(x, y) != 0)
					painted++;
		System.out.println("painted pixels: " + painted + ", drawChars returned: " + next);
		ShapeGraphicAttribute graphic = new ShapeGraphicAttribute(new Rectangle(0, 0, 8, 8), ShapeGraphicAttribute.ROMAN_BASELINE, ShapeGraphicAttribute.FILL);
		// Null glyph-order and level arrays; the range 0 to text.length() spans every character of
		// the text.
		GraphicComponent component = bridge.createGraphicComponent(graphic, Decoration.getPlainDecoration(), null, null, 0, text.length());
		System.out.println("graphic component: " + component.getNumCharacters() + " characters, advance " + component.getAdvance());
		System.out.println("free space at " + args[2] + ": " + bridge.getVolumeFreeSpace(args[2]));
		}
	}
