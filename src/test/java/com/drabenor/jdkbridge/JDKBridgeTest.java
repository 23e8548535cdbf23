/*
 * Runs JUnit 4 checks against JDKOneSix through the JDKBridge interface. The fields build a label,
 * a 200 by 40 ARGB image with its Graphics, and metrics for a plain 14-point SansSerif font. Tests
 * such as drawing depend on that shared setup, and JUnit creates a new instance for each test, so
 * every test starts with a blank image.
 */
package com.drabenor.jdkbridge;

import static org.junit.Assert.*;

import com.drabenor.jdkbridge.onesix.JDKOneSix;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.ShapeGraphicAttribute;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JLabel;

import org.junit.Test;

import sun.font.Decoration;
import sun.font.GraphicComponent;

public class JDKBridgeTest
	{
	private final JDKBridge bridge = new JDKOneSix();
	private final JLabel label = new JLabel("Bridge");
	private final BufferedImage image = new BufferedImage(200, 40, BufferedImage.TYPE_INT_ARGB);
	private final Graphics g = image.getGraphics();
	/**
	 * These metrics use an explicit SansSerif font, not the label's own font.
	 */
	private final FontMetrics fm = bridge.getFontMetrics(label, g, new Font(Font.SANS_SERIF, Font.PLAIN, 14));

	@Test
	public void antialiasingPair()
		{
		assertEquals(RenderingHints.KEY_TEXT_ANTIALIASING, bridge.getAATextPropertyKey());
		Object value = bridge.getAATextPropertyValue();
		// A null value is also accepted.
		assertTrue(value == null || RenderingHints.KEY_TEXT_ANTIALIASING.isCompatibleValue(value));
		}

	@Test
	public void fontMetrics()
		{
		Font font = new Font(Font.SERIF, Font.BOLD, 20);
		assertEquals(font, bridge.getFontMetrics(label, g, font).getFont());
		assertEquals(g.getFont(), bridge.getFontMetrics(label, g).getFont());
		}

	@Test
	public void stringWidth()
		{
		assertEquals(fm.stringWidth("Bridge"), bridge.stringWidth(label, fm, "Bridge"));
		assertEquals(0, bridge.stringWidth(label, fm, ""));
		}

	@Test
	public void leftSideBearingRestsOnFirstCharacter()
		{
		// Comparing "W" with "Wxyz" shows that the bearing depends only on the first character.
		assertEquals(bridge.getLeftSideBearing(label, fm, "W"), bridge.getLeftSideBearing(label, fm, "Wxyz"));
		assertEquals(0, bridge.getLeftSideBearing(label, fm, ""));
		}

	@Test
	public void clipping()
		{
		String clipped = bridge.clipString(label, fm, "A text far too long for the width", 80);
		// The clipped text serves as the failure message.
		assertTrue(clipped, clipped.endsWith("..."));
		assertTrue(bridge.stringWidth(label, fm, clipped) <= 80);
		// assertSame requires the very same String instance when the text already fits.
		assertSame("Fits", bridge.clipStringIfNecessary(label, fm, "Fits", 200));
		}

	@Test
	public void drawing()
		{
		// Sets g to fm's font so the drawn width matches what fm measures.
		g.setFont(fm.getFont());
		bridge.drawString(label, g, "Bridge", 5, 20);
		int painted = 0;
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				if (image.getRGB(x, y) != 0)
					painted++;
		assertTrue(painted > 0);
		char[] data = "xBridge".toCharArray();
		// An offset of 1 and a length of 6 skip the leading 'x' and draw "Bridge". The expected
		// return is the start x of 7 plus the width of "Bridge", which is the pen position after
		// the text.
		assertEquals(7 + fm.stringWidth("Bridge"), bridge.drawChars(label, g, data, 1, 6, 7, 30));
		}

	@Test
	public void graphicComponent()
		{
		ShapeGraphicAttribute graphic = new ShapeGraphicAttribute(new Rectangle(0, 0, 12, 6),
				ShapeGraphicAttribute.ROMAN_BASELINE, ShapeGraphicAttribute.FILL);
		// The range 2 to 5 covers 3 characters, so the advance should be 3 times the graphic's own
		// advance.
		GraphicComponent component = bridge.createGraphicComponent(graphic, Decoration.getPlainDecoration(),
				null, null, 2, 5);
		assertEquals(3, component.getNumCharacters());
		assertEquals(3 * graphic.getAdvance(), component.getAdvance(), 0f);
		}

	@Test
	public void volumeFreeSpace()
		{
		// The temp directory must report some free space, while a null name and a missing path
		// both give -1.
		assertTrue(bridge.getVolumeFreeSpace(System.getProperty("java.io.tmpdir")) > 0);
		assertEquals(-1, bridge.getVolumeFreeSpace(null));
		assertEquals(-1, bridge.getVolumeFreeSpace(new File("no", "such-volume").getAbsolutePath()));
		}

	@Test
	public void implementationType()
		{
		assertEquals(JDKBridge.ImplementationType.JDKOneSix, bridge.getImplementationType());
		}
	}
