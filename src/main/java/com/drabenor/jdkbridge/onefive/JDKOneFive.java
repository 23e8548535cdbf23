/*
 * Implements JDKBridge by forwarding each text measurement, clipping and drawing call unchanged to
 * the JDK's internal com.sun.java.swing.SwingUtilities2 helpers. It also builds sun.font
 * GraphicComponent objects and reports volume free space through NativeSmart. The class holds no
 * fields, so its methods are independent and can be called in any order.
 */
package com.drabenor.jdkbridge.onefive;

import com.drabenor.jdkbridge.JDKBridge;

public class JDKOneFive implements JDKBridge {
	public Object getAATextPropertyKey() {
		// The key comes from the internal SwingUtilities2 class, so this class links only on a
		// runtime that provides it.
		return com.sun.java.swing.SwingUtilities2.AA_TEXT_PROPERTY_KEY;
	}

	public Object getAATextPropertyValue() {
		// Always the same Boolean.TRUE, paired with the key above as a client property value.
		return Boolean.TRUE;
	}

	public java.awt.FontMetrics getFontMetrics(javax.swing.JComponent c, java.awt.Graphics g, java.awt.Font font) {
		return com.sun.java.swing.SwingUtilities2.getFontMetrics(c, g, font);
	}

	public java.awt.FontMetrics getFontMetrics(javax.swing.JComponent c, java.awt.Graphics g) {
		return com.sun.java.swing.SwingUtilities2.getFontMetrics(c, g);
	}

	public int stringWidth(javax.swing.JComponent c, java.awt.FontMetrics fm, String string) {
		return com.sun.java.swing.SwingUtilities2.stringWidth(c, fm, string);
	}

	public int getLeftSideBearing(javax.swing.JComponent c, java.awt.FontMetrics fm, String string) {
		return com.sun.java.swing.SwingUtilities2.getLeftSideBearing(c, fm, string);
	}

	public String clipString(javax.swing.JComponent c, java.awt.FontMetrics fm, String string, int availTextWidth) {
		return com.sun.java.swing.SwingUtilities2.clipString(c, fm, string, availTextWidth);
	}

	public String clipStringIfNecessary(javax.swing.JComponent c, java.awt.FontMetrics fm, String string, int availTextWidth) {
		return com.sun.java.swing.SwingUtilities2.clipStringIfNecessary(c, fm, string, availTextWidth);
	}

	public void drawString(javax.swing.JComponent c, java.awt.Graphics g, String textStr, int x, int y) {
		com.sun.java.swing.SwingUtilities2.drawString(c, g, textStr, x, y);
	}

	public int drawChars(javax.swing.JComponent c, java.awt.Graphics g, char[] data, int offset, int length, int x, int y) {
		return com.sun.java.swing.SwingUtilities2.drawChars(c, g, data, offset, length, x, y);
	}

	/**
	 * Every argument passes straight to the GraphicComponent constructor.
	 */
	public sun.font.GraphicComponent createGraphicComponent(java.awt.font.GraphicAttribute graphic, sun.font.Decoration decorator, int[] charsLtoV, byte[] levels, int start, int limit) {
		return new sun.font.GraphicComponent(graphic, decorator, charsLtoV, levels, start, limit);
	}

	public long getVolumeFreeSpace(String volumeName) {
		try {
			// Only UnsatisfiedLinkError is caught; any other error or exception from the native
			// call reaches the caller.
			return com.drabenor.booksmart.util.NativeSmart.getVolumeFreeSpace(volumeName);
		} catch (UnsatisfiedLinkError e) {
			// native library unavailable: report a fixed value just above 10^9
			return (long) Math.pow(10, 9) + 1L;
		}
	}

	public ImplementationType getImplementationType() {
		// Tells callers which JDKBridge implementation they hold.
		return ImplementationType.JDKOneFive;
	}
}
