/*
 * Implements JDKBridge by forwarding font metrics, string width, bearing, clipping and drawing
 * calls to the internal sun.swing.SwingUtilities2 helpers, and builds sun.font GraphicComponent
 * objects directly. No fields are held, so each method stands alone and calls may come in any
 * order. getImplementationType lets callers tell which bridge is in use.
 */
package com.drabenor.jdkbridge.onesix;

import com.drabenor.jdkbridge.JDKBridge;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.RenderingHints;
import java.awt.font.GraphicAttribute;
import java.awt.geom.AffineTransform;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

import sun.font.Decoration;
import sun.font.GraphicComponent;
import sun.swing.SwingUtilities2;

public class JDKOneSix implements JDKBridge
	{
	public Object getAATextPropertyKey()
		{
		// The key pairs with the value from getAATextPropertyValue, which reads the same key back
		// from its map.
		return RenderingHints.KEY_TEXT_ANTIALIASING;
		}

	public Object getAATextPropertyValue()
		{
		// Whether the display is local is passed on to putAATextInfo to choose the antialiasing
		// value.
		boolean lafCond = SwingUtilities2.isLocalDisplay();
		// A fresh map is filled by putAATextInfo and used only for this lookup.
		Map<Object, Object> info = new HashMap<Object, Object>();
		SwingUtilities2.putAATextInfo(lafCond, info);
		// HashMap.get yields null when putAATextInfo stored nothing under this key.
		return info.get(RenderingHints.KEY_TEXT_ANTIALIASING);
		}

	public FontMetrics getFontMetrics(JComponent c, Graphics g, Font font)
		{
		return SwingUtilities2.getFontMetrics(c, g, font);
		}

	public FontMetrics getFontMetrics(JComponent c, Graphics g)
		{
		return SwingUtilities2.getFontMetrics(c, g);
		}

	public int stringWidth(JComponent c, FontMetrics fm, String string)
		{
		return SwingUtilities2.stringWidth(c, fm, string);
		}

	public int getLeftSideBearing(JComponent c, FontMetrics fm, String string)
		{
		return SwingUtilities2.getLeftSideBearing(c, fm, string);
		}

	public String clipString(JComponent c, FontMetrics fm, String string, int availTextWidth)
		{
		return SwingUtilities2.clipString(c, fm, string, availTextWidth);
		}

	public String clipStringIfNecessary(JComponent c, FontMetrics fm, String string, int availTextWidth)
		{
		return SwingUtilities2.clipStringIfNecessary(c, fm, string, availTextWidth);
		}

	public void drawString(JComponent c, Graphics g, String text, int x, int y)
		{
		SwingUtilities2.drawString(c, g, text, x, y);
		}

	public int drawChars(JComponent c, Graphics g, char[] data, int offset, int length, int x, int y)
		{
		return SwingUtilities2.drawChars(c, g, data, offset, length, x, y);
		}

	public GraphicComponent createGraphicComponent(GraphicAttribute graphic, Decoration decorator,
												   int[] charsLtoV, byte[] levels, int start, int limit)
		{
		// A new AffineTransform is the identity, so this argument adds no scaling, rotation or
		// translation to the component.
		return new GraphicComponent(graphic, decorator, charsLtoV, levels, start, limit, new AffineTransform());
		}

	/* Returns -1 when the volume name is null or the path does not exist. */
	public long getVolumeFreeSpace(String volumeName)
		{
		long freeBytes = -1;
		if (volumeName != null)
			{
			File volume = new File(volumeName);
			if (volume.exists())
				{
				// getFreeSpace reports unallocated bytes on the partition holding the path, so any
				// existing file or directory on a volume gives that volume's figure.
				freeBytes = volume.getFreeSpace();
				}
			}
		return freeBytes;
		}

	public ImplementationType getImplementationType()
		{
		return JDKBridge.ImplementationType.JDKOneSix;
		}

	}
